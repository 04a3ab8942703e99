/*
 * Finds ad-related views and hooks tracking onto them. scanViews filters candidates by package
 * prefix and a script predicate. It then either reports each view directly or searches for
 * WebViews whose class name matches a prefix and attaches per-WebView state. attach scans a
 * group's children and registers the shared layout listener once per group. trackView queues a
 * background ViewTrackTask for the current activity. stopTracking drops the owner and removes the
 * scroll and layout listeners. Views are keys of WeakHashMaps, which do not keep them reachable.
 */
package app.ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.cache.SecureFileStore;
import app.layout.LayoutListener;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewTracker extends Ad {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * When set, holds the script predicate (primary) and its context (secondary); when null, both
     * the package and the script filters are skipped.
     */
    public SecureFileStore callback;
    public ViewTrackerConfig config;
    /**
     * Per-WebView tracking state, keyed weakly by the WebView.
     */
    public final WeakHashMap webViews;
    /**
     * Views already handled, each mapped to this tracker; consulted so that views are not reported
     * or attached twice.
     */
    public final WeakHashMap trackedViews;
    /**
     * Groups carrying the layout listener, mapped to the handler last passed to attach.
     */
    public final WeakHashMap layoutViews;
    /**
     * Loaded lazily from config.className on the first trackView call.
     */
    public Class viewClass;
    public final ArrayList pendingViews;
    public final LayoutListener layoutListener;
    public final ScrollListener scrollListener;

    /**
     * Builds the config from the JSON and registers the scroll listener with the shared hub, which
     * stopTracking undoes.
     */
    public ViewTracker(JSONObject json, SecureFileStore callback) {
        config = new ViewTrackerConfig();
        webViews = new WeakHashMap();
        trackedViews = new WeakHashMap();
        layoutViews = new WeakHashMap();
        pendingViews = new ArrayList();
        config = new ViewTrackerConfig(json);
        this.callback = callback;
        layoutListener = new LayoutListener(this, 1);
        scrollListener = new ScrollListener(this, 0);
        ListenerHub.getInstance().register(scrollListener);
    }

    public static void scanViews(ViewTracker viewTracker, ArrayList viewObjects) {
        boolean matched;
        View view;
        Class<WebView> webViewClass = WebView.class;
        ViewTrackerConfig config;

        ArrayList<WebView> webViewObjects;
        String packageName;

        for (int i = 0; i < viewObjects.size(); i++) {
            view = (View) viewObjects.get(i);
            config = viewTracker.config;
            if (viewTracker.callback != null) {
                if (config.packagePrefixes != null && config.packagePrefixes.size() > 0) {
                    packageName = view.getClass().getPackage().getName();
                    matched = false;
                    Iterator iterator = config.packagePrefixes.iterator();

                    while (iterator.hasNext()) {
                        String s = (String) iterator.next();
                        if (!TextUtils.isEmpty(s)) {
                            // Each prefix keeps only its first three parts, split and rejoined
                            // with decoded separators; for example, a prefix with five parts is
                            // cut to its first three.
                            List<String> parts = Arrays.asList(s.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                s = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                        } else {
                            s = null;
                        }

                        // An empty prefix never matches; the first match ends the search.
                        if (!TextUtils.isEmpty(s) && packageName.startsWith(s)) {
                            matched = true;
                            break;
                        }
                    }

                    // With a non-empty prefix list, a view from a package that matches none of the
                    // prefixes is skipped.
                    if (!matched) {
                        continue;
                    }
                }

                // Let the configured script function decide whether this view is tracked
                SecureFileStore callback = viewTracker.callback;
                ScriptFunction function = (ScriptFunction) callback.primary;
                ScriptContext context = (ScriptContext) callback.secondary;
                List args = Collections.singletonList(view);
                VariableScope scope = context.globals;
                // The script gets the view as its only argument in the global scope; a false
                // result skips the view.
                if (!function.evaluate(scope, scope.root, context, args).asBoolean()) {
                    continue;
                }
            }

            // Direct mode reports a view on its first scan, and again on every later scan only
            // when repeat is on.
            if (config.directMode) {
                Object tracker = viewTracker.trackedViews.get(view);
                if (tracker == null) {
                    viewTracker.trackedViews.put(view, viewTracker);
                    viewTracker.notifyView(new JSONObject(), view, null);
                } else if (config.repeat) {
                    viewTracker.notifyView(new JSONObject(), view, null);
                }
            } else {
                webViewObjects = new ArrayList<WebView>();
                // The class prefix is null here, so only the ids and excluded classes narrow the
                // search; the start view is added separately because the walk tests only
                // descendants.
                ViewUtils.collectMatchingViews(view, webViewClass, null, false, config.searchChildren, config.allowedIds, config.excludedClasses, webViewObjects);
                if (view instanceof WebView) {
                    webViewObjects.add((WebView) view);
                }

                for (WebView webView : webViewObjects) {
                    if (viewTracker.trackedViews.get(webView) == null) {
                        // Only unseen WebViews whose class name starts with classPrefix get state;
                        // the rest stay unmarked and are checked again on later scans.
                        matched = webView.getClass().getName().startsWith(config.classPrefix);
                        if (matched) {
                            WebViewState state = new WebViewState();
                            viewTracker.webViews.put(webView, state);
                            // An empty allowedPaths gives null paths; otherwise it is split on a
                            // decoded separator.
                            List<String> paths = TextUtils.isEmpty(config.allowedPaths) ? null : Arrays.asList(config.allowedPaths.split(StringFog.decrypt("", "")));
                            state.trackingOption = config.trackingOption;
                            state.params = new ScriptParams(config.scriptName, config.scriptArg);
                            state.trackingMode = config.trackingMode;
                            state.paths = paths;
                            state.callback = new ChannelAdapter(viewTracker, 9);
                            state.attach(webView);
                            // The id is the hash in hex, for example a hashCode of 4096 gives
                            // "1000".
                            state.viewId = Integer.toHexString(webView.hashCode());
                            viewTracker.trackedViews.put(webView, viewTracker);
                        }
                    }
                }
            }
        }
    }

    // Looks at the views under a group now and again each time the group lays out.
    public static void attach(ViewTracker tracker, ViewGroup group, View.OnLayoutChangeListener handler) {
        ArrayList views = new ArrayList();
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        scanViews(tracker, views);
        // put returns null only for a group not yet in the map, so the listener is added once; a
        // repeat call still rescans and replaces the stored handler.
        if (tracker.layoutViews.put(group, handler) == null) {
            group.addOnLayoutChangeListener(tracker.layoutListener);
        }
    }

    @Override
    public final String getName2(Object object) {
        Activity exec = (Activity) object;
        return null;
    }

    public final void trackView(View view) {
        try {
            // The class is loaded once; if loading fails, the catch logs the error and stops all
            // tracking.
            if (viewClass == null) {
                viewClass = Class.forName(config.className);
            }
            // With no current activity, nothing is queued.
            Activity activity = CurrentActivityTracker.getInstance().getCurrentActivity();
            if (activity != null) {
                // When the view's activity cannot be found, the view is still tracked.
                if (!config.excludedActivities.isEmpty()) {
                    Activity viewActivity = ViewUtils.findActivity(view);
                    if (viewActivity != null && config.excludedActivities.contains(viewActivity.getClass().getName())) {
                        return;
                    }
                }

                ThreadUtils.postToBackground(new ViewTrackTask(this, activity, view));
                return;
            }

        } catch (Throwable error) {
            String localizedMessage = StringFog.decrypt("", "") + config.className
                    + StringFog.decrypt("", "") + error.getLocalizedMessage();
            ErrorLog.log(TAG, localizedMessage);
            stopTracking();
        }
    }

    public final void stopTracking() {
        owner = null;
        ListenerHub.getInstance().unregister(scrollListener);
        // The keys are copied before clearing, so the listeners can still be removed after the map
        // is emptied.
        HashSet<View> viewSet = new HashSet<View>(layoutViews.keySet());
        layoutViews.clear();
        Iterator iterator = viewSet.iterator();

        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            view.removeOnLayoutChangeListener(layoutListener);
        }
    }
}
