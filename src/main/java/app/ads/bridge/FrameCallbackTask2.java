package app.ads.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;

public final class FrameCallbackTask2 extends BaseTask {
  public final AdSession state;

  public FrameCallbackTask2(AdSession state) {
    this.state = state;
  }

  @Override
  public final void run() {
    if (state.closed) {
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
