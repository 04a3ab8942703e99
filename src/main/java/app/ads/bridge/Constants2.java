package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Constants2 {
    public static final String TAG = StringFog.decrypt("", "");
}
