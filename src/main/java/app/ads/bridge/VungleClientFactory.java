package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleClientFactory extends AdapterVersionBase {
  public VungleClientFactory(int index) {
    super(index);
  }

  @Override
  public String name() {
    return StringFog.decrypt("", "");
  }

  @Override
  public Class capabilityType() {
    return VungleApiClient.class;
  }

  @Override
  public CallableBase newCapability() {
    return new VungleClient(
        StringFog.decrypt("", "")
    );
  }
}
