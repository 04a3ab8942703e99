/*
 * Mutable settings with defaults: empty strings, enabled true, debug, initialized and coppa false,
 * deviceIdType, initSource and userAgentSuffix null, and baseUrl from StringFog. Only cache, a
 * ConcurrentHashMap, is final.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkConfig {

  public String appId = "";
  public String userId = "";
  public String baseUrl = StringFog.decrypt("", "");
  public boolean enabled = true;
  public String sessionId = "";
  public boolean debug = false;
  public final ConcurrentHashMap cache =
      new ConcurrentHashMap();
  public boolean initialized = false;
  public String version = "";
  public ISAdQualityDeviceIdType deviceIdType;
  public String initSource;
  public boolean coppa;
  public String userAgentSuffix;
}
