/*
 * AdMob adapter: its computed name is the MobileAds version string, one fixed class key resolves
 * to VersionInfo, and every other key goes to the base class lookup.
 */
package app.ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdMobAdapter extends AdapterBase {
  public static final String CLASS_KEY = StringFog.decrypt("", "");

  public AdMobAdapter(String name) {
    super(name);
  }

  @Override
  public final String computeName() {
    return MobileAds.getVersion().toString();
  }

  @Override
  public final Class loadClass(String key) {
    if (key.equals(CLASS_KEY)) {
      return VersionInfo.class;
    } else {
      return super.loadClass(key);
    }
  }
}
