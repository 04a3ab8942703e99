/*
 * Handles one of two reports on execute, chosen by kind. Kind 0 treats source as a Request and
 * extra as a raw streaming HTTP error message. It either reports the error or keeps it for later.
 * Any other kind treats code as a ServiceState, extra as a Listener and source as a Response, and
 * calls the listener method that matches the state.
 */
package app.cache;

import app.ads.bridge.UncheckedTask;
import app.ads.ServiceState;
import app.listeners.Listener;

public final class ReportTask extends UncheckedTask {
    public final int code;
    public final Object extra;
    public final int kind;
    public final Object source;

    public ReportTask(Object source, int code, int kind, Object extra) {
        this.kind = kind;
        this.source = source;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                Request request = (Request) this.source;
                Session session = (Session) request.session;
                // The message is formatted once, so both the report and the stored copy carry the
                // same text.
                String message = Session.formatError((String) this.extra);
                boolean ready = AppCore.getInstance().streamController.ready.get();
                String identifier = (String) request.identifier;
                int code = this.code;
                // When the stream controller's ready flag is set, the error is reported at once
                // with the flag true.
                if (ready) {
                    Reporter.reportError(message, code, identifier, true);
                } else {
                    // keep the error until streaming is ready
                    Reporter.putInt(code, "last_streaming_http_error_code");
                    Reporter.putString("last_streaming_http_error_message", message);
                    Reporter.putString("last_streaming_http_report_identifier", identifier);
                }
                return;
            default:
                // The ServiceState ordinal indexes the mapping: 2 calls onSuccess, 3 calls
                // onFailure, 4 passes the Response result to onResult, and any other value does
                // nothing.
                switch (StatusSwitchMap.mapping[ServiceState.ordinal(this.code)]) {
                    case 2:
                        ((Listener) this.extra).onSuccess();
                        return;
                    case 3:
                        ((Listener) this.extra).onFailure();
                        return;
                    case 4:
                        ((Listener) this.extra).onResult(((Response) this.source).result);
                        return;
                    default:
                        return;
                }
        }
    }
}
