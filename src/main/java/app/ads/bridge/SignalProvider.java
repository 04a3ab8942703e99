/*
 * A named source of signals that reports its outcome as a SourceResult.
 */
package app.ads.bridge;

public interface SignalProvider {

    SourceResult getDescriptor();

    String getName();

}
