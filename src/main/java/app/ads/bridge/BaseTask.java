/*
 * run calls execute and logs any Throwable through BridgeBase.logError under the subclass's class
 * name, instead of rethrowing it.
 */
package app.ads.bridge;

public abstract class BaseTask implements Runnable {
    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable th) {
            BridgeBase.logError(getClass().getName(), String.valueOf(th), th, false);
        }
    }

    public void execute() throws Exception {
    }
}
