package app.ads.bridge;

import java.util.LinkedHashMap;

public final class ReportTask3 extends Task2 {
  public final ScheduledSendTask owner;

  public ReportTask3(ScheduledSendTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ReportState reportState = owner.owner;
    LoggerSource loggerSource = reportState.logger;
    String tag = LoggerSource.TAG;
    LinkedHashMap params = reportState.params;
    loggerSource.send(
        reportState.eventName,
        params,
        reportState.meta
    );
  }
}
