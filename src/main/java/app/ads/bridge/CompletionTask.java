package app.ads.bridge;

/** What runs once a payload write is over; the host hands it in. */
public abstract class CompletionTask extends BaseTask {
}
