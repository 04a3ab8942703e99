/*
 * Static helpers for scripts. Many read shared state from the script context's session, the
 * SdkCore config, the ConfigDataHolder singleton or the SyncLock error store. A shared JSON or
 * config reference is taken inside a synchronized block on its holder and then used outside the
 * lock. Helpers that take the script's raw argument list pull typed values out of it with getArg.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;

import app.auth.model.SettingsBuilder;
import app.config.ConfigHolder;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public final class SdkHelpers extends BridgeBase {
  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  public SdkHelpers(int i) {
    super(i);
  }

  public static SessionManager getSessionState(ScriptContext ctx) {
    return ctx.session;
  }

  public static ProfileBuilder newProfile() {
    return new ProfileBuilder();
  }

  /**
   * Adds the script function in argument 0 as a listener on the session's state store, bound to
   * this scope and context; if getArg yields null, nothing is added.
   */
  public static void registerCallback(
      ScriptContext ctx,
      VariableScope tag,
      ArrayList params) {
    ScriptFunction invoked = (ScriptFunction) getArg(params, 0, ScriptFunction.class);
    if (invoked != null) {
      ScriptListener listener = new ScriptListener(invoked, tag, ctx);
      ctx.session.stateStore.listeners.add(listener);
    }
  }

  public static void invokeEvent(
      ScriptContext ctx,
      ArrayList params) {
    // Argument 0 is the event name and argument 1 its JSON payload.
    ctx.dispatchEvent((String) getArg(params, 0, String.class),
        (JSONObject) getArg(params, 1, JSONObject.class));
  }

  /**
   * Passes a named notification to the error store held by SyncLock, with every argument after the
   * first as its payload; does nothing when no store is set.
   */
  public static void notifyListener(ArrayList params) {
    String name = (String) getArg(params, 0, String.class);
    List args = argsFrom(1, params);
    SyncLock lock = SyncLock.getInstance();
    ErrorStore store;
    // Only the reference is read under the lock; handle runs outside it, so other threads are not
    // blocked while it works.
    synchronized (lock) {
      store = lock.store;
    }
    if (store != null) {
      store.handle(name, args);
    }
  }

  public static boolean isAdQualityEnabled() {
    SdkCore config = SdkCore.getConfig();
    JSONObject json;
    synchronized (config) {
      json = (JSONObject) config.json;
    }
    // A missing flag counts as false, so no identity check runs unless the config turns this on.
    if (!json.optBoolean(config.adQualityKey, false)) {
      return false;
    }
    // Enabled only while the current identity still matches the stored one.
    AdQualityState state = AdQualityState.instance;
    // Once a mismatch or an error sets invalidated, later calls return false without checking
    // again.
    if (!state.invalidated && state.identity != null) {
      try {
        AppIdentity expected = state.identity;
        IdentitySource source = IdentityProvider.instance.source;
        AppIdentity current;
        if (source == null) {
          current = null;
        } else {
          current = source.current();
        }
        boolean matches;
        // A null on either side counts as a mismatch; for example, without an identity source
        // current is null and the state becomes invalidated.
        if (expected != null && current != null) {
          matches = current.getValue().equals(expected.getValue());
        } else {
          matches = false;
        }
        if (!matches) {
          state.invalidated = true;
        }
        return matches;
      } catch (Exception e) {
        String tag = AdQualityState.TAG;
        ErrorLog.logException(tag, tag, StringFog.decrypt("", ""), e, null, false);
        state.invalidated = true;
        return false;
      }
    }
    return false;
  }

  public static boolean isDebugEnabled() {
    return SdkCore.getConfig().debugEnabled;
  }

  /**
   * getTimeInMillis counts milliseconds since the epoch whatever the default time zone, so the
   * result equals System.currentTimeMillis.
   */
  public static long currentTimeMillis() {
    return Calendar.getInstance().getTimeInMillis();
  }

  public static String getSdkVersion() {
    return IronSourceAdQuality.getSDKVersion();
  }

  public static String getSessionId() {
    SdkCore config = SdkCore.getConfig();
    JSONObject json;
    synchronized (config) {
      json = (JSONObject) config.json;
    }
    // optBoolean defaults to false, so this returns null unless the flag is set and session info
    // exists.
    if (json.optBoolean(config.sessionIdKey)) {
      SessionInfo info = config.sessionInfo;
      if (info != null) {
        return info.id;
      }
    }
    return null;
  }

  public static long getRetryInterval() {
    ConfigDataHolder factory = ConfigDataHolder.getInstance();
    ConfigData config;
    synchronized (factory) {
      config = factory.config;
    }
    return config.retryInterval;
  }

  public static JSONObject getDeviceInfo() {
    ConfigDataHolder factory = ConfigDataHolder.getInstance();
    ConfigData config;
    synchronized (factory) {
      config = factory.config;
    }
    // Builds the JSON from the app ID, app key, retry interval and extras of one ConfigData
    // snapshot.
    return JsonUtils.buildJson(config.appId, config.appKey, config.retryInterval, config.extras);
  }

  public static JSONObject getConfigJson() {
    ConfigHolder holder = SdkCore.getConfig().remoteConfig;
    JSONObject json;
    synchronized (holder) {
      json = (JSONObject) holder.data;
    }
    return json;
  }

  public static double getSampleRate() {
    SdkCore config = SdkCore.getConfig();
    JSONObject json;
    synchronized (config) {
      json = (JSONObject) config.json;
    }
    // optDouble falls back to 1.0 when the key is missing or its value is not numeric.
    return json.optDouble(config.sampleRateKey, 1.0);
  }

  public static Context getContext(ScriptContext ctx) {
    return ctx.session.appContext;
  }

  public static Activity getCurrentActivity() {
    return CurrentActivityTracker.getInstance().getCurrentActivity();
  }

  public static String getAppKey(ScriptContext ctx) {
    return ctx.session.settings.getName();
  }

  public static String getDeviceId(ScriptContext ctx) {
    return ctx.session.settings.getCachedName();
  }

  public static JSONObject getExtras() {
    SdkCore holder = SdkCore.getConfig();
    JSONObject json;
    synchronized (holder) {
      json = (JSONObject) holder.json;
    }
    return JsonUtils.copy(json, false);
  }

  public static SettingsBuilder newSettings() {
    return new SettingsBuilder();
  }

  public static String getPackageName(ScriptContext ctx) {
    return ctx.session.config.baseUrl;
  }

  public static FilterBuilder newFilter() {
    return new FilterBuilder();
  }

  public static void logMessage(ArrayList<Object> arguments) {
    String tag = StringFog.decrypt("", "");
    // Logs argument 0 under one fixed tag, which is passed for both tag parameters.
    ErrorLog.logError(tag, tag, true, (String) getArg(arguments, 0, String.class));
  }

  public static String getAppVersion(ScriptContext ctx) {
    return ctx.session.config.sessionId;
  }

  public static CounterBuilder newCounter() {
    return new CounterBuilder(17);
  }

  public static String getAdTypeName(ArrayList<Object> arguments) {
    Integer adType = (Integer) getArg(arguments, 0, Integer.class);
    // Maps the integer in argument 0 to its ISAdQualityAdType constant and returns its name
    // lowercased with the default locale.
    return ISAdQualityAdType.fromInt(adType).name().toLowerCase();
  }
}
