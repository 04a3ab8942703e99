/*
 * While the session is closed, posts each payload runnable to the owner's Handler and then
 * re-registers for the next frame through a reused FrameCallbackTask. Once the session is not
 * closed, the writer is cleared and the loop stops.
 */
package app.ads.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;

public final class FrameLoopTask extends BaseTask {
  public final AdSession state;

  public FrameLoopTask(AdSession state) {
    this.state = state;
  }

  @Override
  public final void run() {
    if (state.closed) {
      // Iterates over a copy, so changes to the payload map while posting cannot disturb the loop.
      HashMap<Callback, Runnable> currentTasks = new HashMap<>((HashMap<Callback, Runnable>) state.payload);
      for (Callback task : currentTasks.keySet()) {
        ((Handler) state.owner).post(currentTasks.get(task));
      }
      if (state.writer == null) {
        state.writer = new FrameCallbackTask(this);
      }
      Choreographer.getInstance().postFrameCallback((FrameCallbackTask) state.writer);

    } else {
      state.writer = null;
    }
  }
}
