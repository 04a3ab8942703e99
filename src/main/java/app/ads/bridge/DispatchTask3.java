package app.ads.bridge;

public final
class DispatchTask3 extends Task2
{
    public final FlushTrigger source;

    public
    DispatchTask3(FlushTrigger source)
    {
        this.source = source;
    }

    @Override
    public
    void execute()
    {
        AdSession.postFlush(source.owner.state);
    }
}
