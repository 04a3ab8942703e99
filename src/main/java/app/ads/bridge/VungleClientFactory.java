/*
 * Adapter version entry for VungleApiClient: passes its index to the base class, reports a fixed
 * SDK name, and creates a new VungleClient on each createFactory call.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleClientFactory extends AdapterVersionBase {
  public VungleClientFactory(int index) {
    super(index);
  }

  @Override
  public String getSdkName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public Class getAdapterClass() {
    return VungleApiClient.class;
  }

  @Override
  public CallableBase createFactory() {
    return new VungleClient(
        StringFog.decrypt("", "")
    );
  }
}
