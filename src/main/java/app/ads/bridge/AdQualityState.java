package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The identity the ad quality check was enabled under; invalidated once it no longer matches.
public final class AdQualityState {
    public static final String TAG = StringFog.decrypt("", "");
    public static final AdQualityState instance = new AdQualityState();
    public boolean invalidated;
    public AppIdentity identity;
}
