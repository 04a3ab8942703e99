/*
 * Describes one of several ad SDK integrations chosen by an integer variant: its name, the class
 * that represents the SDK, its version string and the bridge object that adapts it. Variants 0 to
 * 5 have their own cases; every other value, including 6, takes the default branch in all methods
 * except getDisplayName, which special-cases only 6. Variant 5 asks AdapterFilter about a
 * variant-6 provider, and when that one is disabled it reports a null adapter class and a null
 * version.
 */
package app.ads.bridge;

import app.ads.sdk.SdkEntry;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;

public final class SdkProvider extends SdkAdapter {
    /**
     * Fixed at construction; selects the branch in every method.
     */
    public final int variant;
    
            
    public SdkProvider(int variant) 
    {
        this.variant = variant;
    }
    
    @Override
    public final String getSdkName() 
    {
        switch (this.variant) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
    

    @Override
    public final Class getAdapterClass() {
        switch (this.variant) {
            case 0:
                return UnityServices.class;
            case 1:
                // Variants 1 to 4 share the same adapter class and differ in name, version and
                // bridge object.
                return IronSourceAdQuality.class;
            case 2:
                return IronSourceAdQuality.class;
            case 3:
                return IronSourceAdQuality.class;
            case 4:
                return IronSourceAdQuality.class;
            case 5:
                return AdapterFilter.isDisabled(new SdkProvider(6)) ? null : MobileAds.class;
            default:
                return SdkEntry.class;
        }
    }

    @Override
    public String getDisplayName() 
    {
        switch (this.variant) {
            // Only variant 6 has its own display name; all others use SdkAdapter's.
            case 6:
                return StringFog.decrypt("", "");
        }
        return super.getDisplayName();
    }

    @Override
    public final String getVersion() 
    {
        switch (this.variant) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return AdapterFilter.isDisabled(new SdkProvider(6)) ? null : StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final CallableBase createFactory() {
        switch (this.variant) {
            case 0:
                return new UnityAdsAdapter(StringFog.decrypt("", ""));
            case 1:
                return new IronSourceBridge(StringFog.decrypt("", ""));
            case 2:
                return new IronSourceSdkBridge(StringFog.decrypt("", ""));
            case 3:
                return new IronSourceAdQualityBridge(StringFog.decrypt("", ""));
            case 4:
                return new IronSourceMediationBridge(StringFog.decrypt("", ""));
            case 5:
                // A Throwable from the guarded Class.forName lookup returns a plain AdapterBase;
                // otherwise an AdMobAdapter is built.
                try 
                {
                    if (BridgeBase.class.getName().equals("")) {
                        Class.forName(StringFog.decrypt("", ""));
                    }
                } 
                catch (Throwable e) 
                {
                    return new AdapterBase(StringFog.decrypt("", ""));
                }
                return new AdMobAdapter(StringFog.decrypt("", ""));
        }
        // Used for variant 6 and any value outside 0 to 5.
        return new AdComponentRegistry(StringFog.decrypt("", ""));
    }
}
