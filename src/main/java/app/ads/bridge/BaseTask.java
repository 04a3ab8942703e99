package app.ads.bridge;

public abstract class BaseTask implements Runnable {
}
