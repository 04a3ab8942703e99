/*
 * Walks view trees to collect views that are instances of a given class and pass the id,
 * excluded-class and class-prefix filters. Flags let the walk stop at the first hit or descend
 * into matching views. collectFromActivity tries one view id first and then the whole tree above
 * the content view. collectFromRoot climbs to the topmost ViewGroup parent before walking down,
 * and findActivity maps a view back to its hosting Activity.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

abstract public class ViewUtils {
    public static final Rect tempRect;

    static {
        StringFog.decrypt("","");
        tempRect = new Rect();
    }

    /**
     * Only children are tested, never viewObject itself, and a view that is not a group adds
     * nothing. A matching child is descended into only when recurseIntoMatches is set, while a
     * non-matching child is always searched.
     */
    public static void collectMatchingViews(View viewObject, Class clazz, String classPrefix, boolean firstOnly,
                                            boolean recurseIntoMatches, ArrayList ids, List classes, ArrayList resultList) {
        if (viewObject instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) viewObject;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (matchesView(childAt, clazz, classPrefix, ids, classes)) {
                    resultList.add(childAt);
                    if (firstOnly) {
                        return;
                    }
                    if (recurseIntoMatches) {
                        collectMatchingViews(childAt, clazz, classPrefix, firstOnly, recurseIntoMatches, ids, classes, resultList);
                    }
                } else {
                    collectMatchingViews(childAt, clazz, classPrefix, firstOnly, recurseIntoMatches, ids, classes, resultList);
                    // Checking the list after each descent lets a match found deeper end the loop
                    // in firstOnly mode; a list that was already non-empty before the call also
                    // ends it.
                    if (resultList != null && resultList.size() > 0 && firstOnly) {
                        return;
                    }
                }
            }
        }
    }


    /**
     * Climbs parents to the content view or the top, then unwraps ContextWrapper layers to the
     * first Activity; failing that, it tries a content view below the start view.
     */
    public static Activity findActivity(View view) {
        if (view != null) {
            View findViewById = view;
            while (findViewById.getId() != android.R.id.content && (findViewById.getParent() instanceof View)) {
                findViewById = (View) findViewById.getParent();
            }
            Context context = findViewById.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            View findViewById2 = view.findViewById(android.R.id.content);
            if (findViewById2 != null && (findViewById2.getContext() instanceof Activity)) {
                return (Activity) findViewById2.getContext();
            }
        }
        return null;
    }

    public static void collectFromActivity(Activity activity, Class clazz, int viewId,
                                            String classPrefix, boolean firstOnly, boolean recurseIntoMatches, ArrayList ids, List classes, ArrayList resultList) {
        // A viewId of -1 skips the direct lookup. When that id is not found, the null view fails
        // isInstance and adds nothing, so the content-view search still runs.
        if (viewId != -1) {
            View findViewById = activity.findViewById(viewId);
            if (clazz.isInstance(findViewById)) {
                resultList.add(findViewById);
                if (firstOnly) {
                    return;
                }
            }
            collectMatchingViews(findViewById, clazz, classPrefix, firstOnly, recurseIntoMatches, ids, classes, resultList);
            if (resultList.size() > 0 && firstOnly) {
                return;
            }
        }
        View findViewById2 = activity.findViewById(android.R.id.content);
        if (findViewById2 != null) {
            collectFromRoot(findViewById2, clazz, classPrefix, firstOnly, recurseIntoMatches, ids, classes, resultList);
        }
    }

    public static void collectFromRoot(View view, Class clazz, String classPrefix, boolean firstOnly,
                                        boolean recurseIntoMatches, ArrayList ids, List classes, ArrayList resultList) {
        // Climbs until the parent is missing or is not a ViewGroup. That top view is not itself
        // tested; only its descendants are.
        if (view.getParent() == null || !(view.getParent() instanceof ViewGroup)) {
            collectMatchingViews(view, clazz, classPrefix, firstOnly, recurseIntoMatches, ids, classes, resultList);
        } else {
            collectFromRoot((View) view.getParent(), clazz, classPrefix, firstOnly, recurseIntoMatches, ids, classes, resultList);
        }
    }

    public static boolean matchesView(View view, Class clazz, String classPrefix, ArrayList ids, List classes) {
        // Example: with ids [5] and no class filters, an instance with id 5 matches and one with
        // id 6 does not. Null or empty ids accept any id, and a null classPrefix skips the prefix
        // check.
        return clazz.isInstance(view) && ((ids == null || ids.isEmpty() || ids.contains(view.getId())) && ((classes == null || !classes.contains(view.getClass().getName())) && (classPrefix == null || view.getClass().getName().startsWith(classPrefix))));
    }
}
