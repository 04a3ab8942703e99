/*
 * Describes the Vungle SDK to the versioned base adapter: a fixed SDK-name string, VungleApiClient
 * as the adapter class, and a VungleFactory built from a fixed string.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleAdapter extends AdapterVersionBase {
  public VungleAdapter(int section) {
    super(section);
  }

  @Override
  public final String getSdkName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final Class getAdapterClass() {
    return VungleApiClient.class;
  }

  @Override
  public final CallableBase createFactory() {
    return new VungleFactory(StringFog.decrypt("", ""));
  }
}
