package app.ads.bridge;

public abstract class Task2 implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
