/*
 * When run, posts the wrapped BackgroundTask to a background thread instead of running it inline.
 */
package app.ads.bridge;

public final class ReleaseTask extends UncheckedTask {
  public final BackgroundTask resource;

  public ReleaseTask(BackgroundTask resource) { this.resource = resource; }

  @Override
  public void run() {
    ThreadUtils.postToBackground(resource);
  }
}
