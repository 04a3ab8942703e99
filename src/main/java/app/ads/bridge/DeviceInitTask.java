/*
 * Runs SdkCore.init with the context and config held by a Scheduler, passing false as the third
 * argument; each field is cast, so a wrong type throws ClassCastException.
 */
package app.ads.bridge;

import android.content.Context;

import app.cache.Scheduler;

public final class DeviceInitTask extends UncheckedTask {
  public final Scheduler scheduler;

  public DeviceInitTask(Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    Scheduler scheduler = this.scheduler;
    SdkCore core = (SdkCore) scheduler.sessionConfig;
    Context ctx = (Context) scheduler.context;
    SdkConfig config = (SdkConfig) scheduler.config;
    core.init(ctx, config, false);
  }
}
