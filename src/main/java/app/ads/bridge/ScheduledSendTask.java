/*
 * Checks under the logger's lock whether SdkCore wants a send, and if so posts a DelayedReportTask
 * to the main thread after SdkCore's delay.
 */
package app.ads.bridge;

public final class ScheduledSendTask extends UncheckedTask {
  public final ReportState owner;

  public ScheduledSendTask(ReportState owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    LoggerSource loggerSource = owner.logger;
    boolean send;
    synchronized (loggerSource) {
      send = SdkCore.getInstance().shouldSend();
    }
    if (send) {
      ThreadUtils.postDelayedToMain(
          new DelayedReportTask(this),
          SdkCore.getInstance().getDelay()
      );
    }
  }
}
