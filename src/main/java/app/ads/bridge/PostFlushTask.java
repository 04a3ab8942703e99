/*
 * An UncheckedTask whose execute passes the state of the trigger's owner to AdSession.postFlush.
 */
package app.ads.bridge;

public final
class PostFlushTask extends UncheckedTask
{
    public final FlushTrigger source;

    public
    PostFlushTask(FlushTrigger source)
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
