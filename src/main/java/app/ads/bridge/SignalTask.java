/*
 * Resolves a signal for the channel name on whatever thread runs this task, then posts a
 * SignalRunnable carrying this task and that signal to the UI thread.
 */
package app.ads.bridge;

import app.ads.listener.SignalListener;

public final class SignalTask extends BaseTask {
  public final SignalHolder owner;
  public final String channelName;
  public final SignalListener listener;

  public SignalTask(SignalHolder owner, String channelName, SignalListener listener) {
    this.owner = owner;
    this.channelName = channelName;
    this.listener = listener;
  }

  @Override
  public final void run() {
    final String signal = owner.resolveSignal(channelName);
    ThreadUtils.runOnUiThread(new SignalRunnable(this, signal));
  }
}
