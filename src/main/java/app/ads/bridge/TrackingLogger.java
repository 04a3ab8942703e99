/*
 * Holds the state of one tracked load and logs a multi-line report when it reaches certain
 * statuses. setStatus stores the new status and clears the reason unless the status is WARNING. It
 * stamps the load-start, load-end or ready time for ordinals 1 to 3, and for ordinals 3 to 5 it
 * builds lines from the tag, label, detail, error fields and status. ERROR and CRITICAL reports go
 * to ErrorLog.logError; other reports append the describeReason text and go to Log.w when debug
 * mode or the log level allows warnings. Callers set the text fields before calling setStatus,
 * because the report reads them at that moment.
 */
package app.ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;


public final class TrackingLogger {
    public static final String EMPTY_MARKER = StringFog.decrypt("", "");

    public String label;
    public String detail;
    public String errorClass;
    public String errorMessage;
    public String detailExtra;
    public boolean verbose;
    /**
     * Stays IDLE, with reason NONE, until setStatus is first called.
     */
    public LogStatus status = LogStatus.IDLE;
    public LogReason reasonCode = LogReason.NONE;
    public long loadStartMillis = 0L;
    public long loadEndMillis = 0L;
    public long readyMillis = 0L;
    /**
     * originalTag keeps the constructor value; currentTag starts equal to it and is the tag used
     * in every report line.
     */
    public String originalTag;
    public String currentTag;

    public TrackingLogger(String tag) {
        this.originalTag = tag;
        this.currentTag = tag;
    }

    /**
     * Reason ordinals 1 and 2 format currentTag and detail (plus detailExtra for 1) into a
     * template, ordinals 3 to 6 return fixed text, and null or any other ordinal gives null.
     */
    public final String describeReason(LogReason reasonCode) {
        if (reasonCode != null) {
            switch (reasonCode.ordinal()) {
                case 1:
                    return String.format(StringFog.decrypt("", ""), this.currentTag, this.detail, this.detailExtra);
                case 2:
                    return String.format(StringFog.decrypt("", ""), this.currentTag, this.detail);
                case 3:
                    return StringFog.decrypt("", "");
                case 4:
                    return StringFog.decrypt("", "");
                case 5:
                    return StringFog.decrypt("", "");
                case 6:
                    return StringFog.decrypt("", "");
                default:
                    break;
            }
        }
        return null;
    }

    public final void setStatus(LogStatus status) {
        this.status = status;
        LogStatus warning = LogStatus.WARNING;
        // Only a WARNING status keeps the reason set earlier, so reasonCode must be set before
        // setStatus(WARNING); any other status wipes it.
        if (status != warning) {
            this.reasonCode = LogReason.NONE;
        }
        // The cases follow LogStatus declaration order, so reordering that enum changes which
        // branch runs.
        switch (status.ordinal()) {
            case 1:
                this.loadStartMillis = System.currentTimeMillis();
                break;
            case 2:
                this.loadEndMillis = System.currentTimeMillis();
                break;
            case 3:
                // Ordinal 3 stamps readyMillis and then falls through, building the same report as
                // ordinals 4 and 5.
                this.readyMillis = System.currentTimeMillis();
                // fall through
            case 4:
            case 5:
                // A currentTag equal to this sentinel suppresses the report entirely; a null
                // currentTag throws here.
                if (this.currentTag.equals(StringFog.decrypt("", ""))) {
                    break;
                }
                StringBuilder allMsgs = new StringBuilder();
                String s = BridgeBase.buildMessage(new StringBuilder()
                        .append(StringFog.decrypt("", "")).append(this.currentTag), "", "");
                String prefix = this.label != null ? BridgeBase.appendText(" ", "", this.label, new StringBuilder(s)) : s;
                allMsgs.append(new StringBuilder(prefix).append(StringFog.decrypt("", "")).toString()).append("\n");
                String detailLine = null;
                if (this.currentTag != null && this.detail != null) {
                    String meta = this.detail;
                    String detailText;
                    // A detail equal to EMPTY_MARKER is replaced by fixed text, except under
                    // CRITICAL status, where the marker is printed as is.
                    if (meta.equals(EMPTY_MARKER) && this.status != LogStatus.CRITICAL) {
                        detailText = StringFog.decrypt("", "");
                    } else {
                        detailText = meta;
                    }
                    StringBuilder tmp = new StringBuilder();
                    detailLine = BridgeBase.appendText("", "", detailText, tmp.append(this.currentTag));
                }
                if (detailLine != null) {
                    allMsgs.append(detailLine.concat("\n"));
                }
                String errorDetail = null;
                // The error line appears only when both errorClass and errorMessage are set.
                if (this.errorClass != null && this.errorMessage != null) {
                    StringBuilder msg = new StringBuilder();
                    msg.append(StringFog.decrypt("", ""));
                    BridgeBase.appendMessage(this.errorClass, "", "", msg);
                    msg.append(this.errorMessage);
                    errorDetail = msg.toString();
                }
                if (errorDetail != null) {
                    allMsgs.append(errorDetail.concat("\n"));
                }
                LogStatus currentStatus = this.status;
                // WARNING prints a fixed label in place of its enum name; every other status
                // prints its name().
                String statusName = (currentStatus == warning) ? StringFog.decrypt("", "") : currentStatus.name();
                allMsgs.append(new StringBuilder().append(StringFog.decrypt("", ""))
                        .append(statusName).append("\n").toString());
                LogStatus currentStatus2 = this.status;
                // For statuses other than ERROR and CRITICAL, the report is written with Log.w
                // when debug is on or the level allows warnings; otherwise it is dropped without
                // output.
                if (currentStatus2 != LogStatus.ERROR && currentStatus2 != LogStatus.CRITICAL) {
                    String reason = describeReason(this.reasonCode);
                    if (reason != null) {
                        allMsgs.append(StringFog.decrypt("", "") + reason);
                    }
                    String finalMsg = allMsgs.toString();
                    String tag = StringFog.decrypt("", "");
                    if (ErrorLog.isDebug()) {
                        Log.w(ErrorLog.formatTag(tag), finalMsg);
                        return;
                    }
                    if (ErrorLog.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                        Log.w(ErrorLog.formatTag(tag), finalMsg);
                        return;
                    }
                } else {
                    // ERROR and CRITICAL reports skip the reason line and pass the same string as
                    // both tag arguments to ErrorLog.logError.
                    String tag = StringFog.decrypt("", "");
                    String finalMsg = allMsgs.toString();
                    ErrorLog.logError(tag, tag, true, finalMsg);
                }
                break;
            default:
                break;
        }
    }
}
