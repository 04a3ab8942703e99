/*
 * Holds payload tracers in the very array passed to the constructor.
 */
package app.rpc;

import app.rpc.api.PayloadTracer;

public final class TracerGroup {
    public final PayloadTracer[] tracers;

    public TracerGroup(PayloadTracer... tracers) {
        this.tracers = tracers;
    }
}
