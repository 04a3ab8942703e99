/*
 * Describes the AwesomeAds SDK to the base adapter: fixed version and SDK-name strings, AwesomeAds
 * as the adapter class, and an AwesomeFactory built from a fixed string.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapter extends SdkAdapter {
  @Override
  public final String getVersion() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Class getAdapterClass() {
    return AwesomeAds.class;
  }

  @Override
  public final String getSdkName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final CallableBase createFactory() {
    return new AwesomeFactory(StringFog.decrypt("", ""));
  }
}
