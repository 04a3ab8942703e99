/*
 * The same task runs twice. The first run finds views null, collects the matching views and
 * reposts itself to the main handler. The second run hands the list to ViewTracker.scanViews.
 */
package app.ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

// Gathers the activity's views of the tracked class in the background, then scans them on the main thread.
public final class ViewTrackTask extends BaseTask {
    public final ViewTracker tracker;
    public final Activity activity;
    public final View view;
    /**
     * Null until the first run, and being non-null is what sends the next run to the scan branch.
     */
    public ArrayList views;

    public ViewTrackTask(ViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        if (views == null) {
            ViewTrackerConfig config = tracker.config;
            views = new ArrayList();
            // Fills views with descendants of view that match the tracker's class, narrowed by the
            // config's searchChildren, allowedIds and excludedClasses.
            ViewUtils.collectFromRoot(view, tracker.viewClass, null, false, config.searchChildren, config.allowedIds, config.excludedClasses, views);
            if (tracker.viewClass.isInstance(view)) {
                views.add(view);
            }
            // Reposting this very task is what makes its next run take the else branch, on the
            // main thread.
            ThreadUtils.postToMainHandler(this);
        } else {
            ViewTracker.scanViews(tracker, views);
        }
    }
}
