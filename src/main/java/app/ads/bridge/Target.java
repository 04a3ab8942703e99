package app.ads.bridge;

/**
 * Interface with no methods; any class can be passed as a Target by declaring it.
 */
public interface Target {
}
