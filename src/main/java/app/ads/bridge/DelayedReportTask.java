/*
 * When run, sends the report held in the owning ScheduledSendTask's ReportState through that
 * state's logger, with its event name, parameters and meta.
 */
package app.ads.bridge;

import java.util.LinkedHashMap;

public final class DelayedReportTask extends UncheckedTask {
  public final ScheduledSendTask owner;

  public DelayedReportTask(ScheduledSendTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ReportState reportState = owner.owner;
    LoggerSource loggerSource = reportState.logger;
    LinkedHashMap params = reportState.params;
    loggerSource.send(
        reportState.eventName,
        params,
        reportState.meta
    );
  }
}
