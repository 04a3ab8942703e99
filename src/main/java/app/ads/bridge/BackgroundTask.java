/*
 * A BaseTask subtype that adds no members; CallEventTask extends it.
 */
package app.ads.bridge;

public abstract class BackgroundTask extends BaseTask {
}
