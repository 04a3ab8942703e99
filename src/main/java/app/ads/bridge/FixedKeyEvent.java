/*
 * A Request built from the caller's URL and iv, with the second and fourth constructor arguments
 * fixed for every instance.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class FixedKeyEvent extends Request {
    public FixedKeyEvent(String url, String iv) {
        super(
                url,
                StringFog.decrypt("", ""),
                iv,
                StringFog.decrypt("", "")
        );
    }
}
