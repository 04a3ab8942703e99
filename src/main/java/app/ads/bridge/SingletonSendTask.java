/*
 * When run, sends its single value as a one-element list through the SDK's asyncDispatcher,
 * reached by casting the handler's delegate to SdkInitTask; a delegate of another type throws
 * ClassCastException.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class SingletonSendTask extends UncheckedTask {
  public final app.cache.ChannelHandler holder;
  public final String value;

  public SingletonSendTask(app.cache.ChannelHandler holder, String value) {
    this.holder = holder;
    this.value = value;
  }

  @Override
  public void run() {
    ((SdkInitTask) holder.delegate)
        .sdk.asyncDispatcher
        .dispatch(
            StringFog.decrypt("", ""),
            Collections.singletonList(value)
        );
  }
}
