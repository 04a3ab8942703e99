/*
 * When run, sends the script context kept in the holder a named event whose only argument is the
 * stored Activity.
 */
package app.ads.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class ActivityEventTask extends BaseTask {
  public final ActivityHolder holder;
  public final String name;
  public final Activity activity;

  public ActivityEventTask(ActivityHolder holder, String name, Activity activity) {
    this.holder = holder;
    this.name = name;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ScriptContext context = (ScriptContext) holder.context;
    // singletonList gives an immutable one-element list, so dispatch cannot add to these
    // arguments.
    List list = Collections.singletonList(activity);
    ScriptContext.dispatch(context, name, false, false, list);
  }
}
