package app.ads.bridge;

public final class RunnableTask2 extends Task2 {
  public final SessionManager manager;

  public RunnableTask2(SessionManager manager) { this.manager = manager; }

  @Override
  public void run() {
    manager.release();
  }
}
