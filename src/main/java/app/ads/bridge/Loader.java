/*
 * A BaseTask carrying the error store, key, context, adapter and follow-up task for one load. Its
 * execute builds a LoadTask named by the adapter's getSdkName and calls its run directly rather
 * than posting it.
 */
package app.ads.bridge;

import android.content.Context;

// Loads one adapter on the UI thread, then runs the next step.
public final class Loader extends BaseTask {
    public final ErrorStore store;
    public final String key;
    public final Context source;
    public final SdkAdapter settings;
    public final UncheckedTask options;

    public Loader(ErrorStore store, String key, Context source, SdkAdapter settings, UncheckedTask options) {
        this.store = store;
        this.key = key;
        this.source = source;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public void execute() {
        new LoadTask(this, settings.getSdkName()).run();
    }
}
