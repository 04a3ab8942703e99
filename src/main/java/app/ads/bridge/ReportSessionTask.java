/*
 * Sends its session's event and params to the LoggerSource, passing the Context as the meta
 * argument.
 */
package app.ads.bridge;

public final
class ReportSessionTask extends UncheckedTask
{
    public final ReportSession session;

    public
    ReportSessionTask(ReportSession session)
    {
        this.session = session;
    }

    @Override
    public
    void execute()
    {
        session.store.send(session.event, session.params, session.context);
    }
}
