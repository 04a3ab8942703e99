package app.ads.bridge;

public final class ReleaseTask extends Task2 {
  public final BackgroundTask resource;

  public ReleaseTask(BackgroundTask resource) { this.resource = resource; }

  @Override
  public void run() {
    ThreadUtils.postToBackground(resource);
  }
}
