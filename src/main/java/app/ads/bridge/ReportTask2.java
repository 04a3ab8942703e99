package app.ads.bridge;

public final
class ReportTask2 extends Task2
{
    public final ReportSession session;

    public
    ReportTask2(ReportSession session)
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
