/*
 * A lazily made singleton holding three launch flags, all false at first; apply sets applied and
 * leaves requested and ready as they are.
 */
package app.cache;

public final class LaunchState {
    public static LaunchState instance;
    public boolean requested;
    public boolean ready;
    public boolean applied;

    public static synchronized LaunchState getInstance() {
        if (instance == null) {
            instance = new LaunchState();
        }
        return instance;
    }

    public void apply() {
        applied = true;
    }
}
