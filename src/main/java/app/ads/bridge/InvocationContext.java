/*
 * A mutable holder for a call's handler, arguments, flags and adapter data.
 */
package app.ads.bridge;

import java.util.List;

import signal.SignalListener;

public final class InvocationContext {
    public SignalListener handler;
    public List args;
    public int flags;
    public DataHolder adapter;
}
