/*
 * A BaseTask whose run hands its request and StringConsumer to the Dispatcher's dispatch, on
 * whichever thread runs the task.
 */
package app.ads.bridge;

public final class RequestDispatchTask extends BaseTask {
    public final Dispatcher owner;
    public final Request request;
    public final StringConsumer listener;

    public RequestDispatchTask(Dispatcher dispatcher, Request request, StringConsumer stringConsumer) {
        this.owner = dispatcher;
        this.request = request;
        this.listener = stringConsumer;
    }

    @Override
    public final void run() {
        this.owner.dispatch(this.request, this.listener);
    }
}
