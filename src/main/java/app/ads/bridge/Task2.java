package app.ads.bridge;

public abstract class Task2 extends BaseTask {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
