/*
 * Holds a callback and a failure reason so that run can report the failure on whichever thread
 * executes it.
 */
package A4;

public final class FontRequestFailedRunnable implements Runnable {
    public final J1.FontRequestCallback a;
    public final int b;

    public FontRequestFailedRunnable(J1.FontRequestCallback callback, int reason) {
        a = callback;
        b = reason;
    }

    @Override
    public void run() {
        a.onTypefaceRequestFailed(b);
    }
}
