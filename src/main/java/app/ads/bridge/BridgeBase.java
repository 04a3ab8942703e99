/*
 * Static helpers used across the bridge: they cast and slice script argument lists, build strings,
 * compare versions, find methods by reflection and log to android.util.Log. Instances carry an int
 * kind and act as event sinks. Every web and view callback here is empty, so a subclass overrides
 * only the events it needs.
 */
package app.ads.bridge;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public abstract class BridgeBase {
    public final int kind;

    public BridgeBase(int kind) {
        this.kind = kind;
    }

    /**
     * Class.cast throws ClassCastException for an element of another type and lets null through.
     * An index past the end throws IndexOutOfBoundsException.
     */
    public static Object getArg(ArrayList args, int index, Class type) {
        return type.cast(args.get(index));
    }

    // The list given at index, or null where the call gave none.
    public static List getListArg(int index, ArrayList args) {
        return args.size() > index ? (List) getArg(args, index, List.class) : null;
    }

    public static List argsFrom(int start, ArrayList args) {
        // Clamping start to the size makes a start past the end give an empty new list instead of
        // throwing. For example, start 5 on three args gives [].
        return new ArrayList(args.subList(Math.min(start, args.size()), args.size()));
    }

    public static void appendMessage(String prefix, String suffix, String value, StringBuilder builder) {
        // Appends prefix, value and suffix in that order; for example "[", "x" and "]" add "[x]".
        builder.append(prefix).append(value).append(suffix);
    }

    public static String buildMessage(StringBuilder builder, String prefix, String suffix) {
        return builder.append(prefix).append(suffix).toString();
    }

    public static String concat(StringBuilder builder, String prefix, String suffix) {
        return buildMessage(builder, prefix, suffix);
    }

    public static String appendText(String prefix, String suffix, String value, StringBuilder builder) {
        appendMessage(prefix, suffix, value, builder);
        return builder.toString();
    }

    // Compares dotted version numbers part by part; a missing part counts as 0.
    public static int compareVersions(String first, String second) {
        // split takes a regex, so the dot is escaped. A part that is not a plain integer, such as
        // "2a", makes parseInt throw NumberFormatException.
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            // For example, "1.10" against "1.9": the first parts are equal, then 10 > 9 gives 1.
            // "1.0" against "1" gives 0, because the missing part counts as 0.
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    public static final int KEY_BYTES = 16;

    public static void logError(String tag, String message, Throwable error, boolean report) {
        // Writes a warning-level entry with the stack trace; the overload below writes at error
        // level instead.
        Log.w(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error, boolean report, boolean send, boolean fatal) {
        Log.e(tag, message, error);
    }

    public static void reportError(String key, String id, String idHash, Throwable error, EvaluationError context,
                                   Object extra, boolean send, boolean fatal, boolean silent) {
        // The message is the id, then " #" and the idHash, then, when context is not null, a space
        // and its description.
        Log.e(key, id + " #" + idHash + (context != null ? " " + context.describe() : ""), error);
    }

    // Methods of the class that pass the options: public and inherited ones when includeInherited, else declared ones.
    public static ArrayList findMethods(Class type, MethodSearchOptions options) {
        ArrayList found = new ArrayList();
        for (Method method : options.includeInherited ? type.getMethods() : type.getDeclaredMethods()) {
            int modifiers = method.getModifiers();
            // startIndex is a mask of modifier bits that must all be set, and endIndex a mask of
            // bits that must all be clear. For example, Modifier.PUBLIC and Modifier.STATIC keep
            // only public instance methods.
            if ((modifiers & options.startIndex) != options.startIndex || (modifiers & options.endIndex) != 0)
                continue;
            if (options.targetClass != null && !options.targetClass.isAssignableFrom(method.getReturnType()))
                continue;
            // The parameter count is enforced only when flagged is set and counter is zero or
            // more.
            if (options.flagged && options.counter >= 0 && method.getParameterTypes().length != options.counter)
                continue;
            // A non-empty parameterTypes list must equal the method's types exactly and in order;
            // a subtype or a boxed type does not match.
            if (!options.parameterTypes.isEmpty()
                    && !Arrays.asList(method.getParameterTypes()).equals(options.parameterTypes))
                continue;
            found.add(method);
            // A maxCount of zero or less sets no limit. Otherwise the loop stops once that many
            // methods are found, in the order the reflection array lists them.
            if (options.maxCount > 0 && found.size() == options.maxCount)
                break;
        }
        return found;
    }

    public static void reportThrowable(String tag, String message, Throwable error, boolean send, boolean fatal, boolean silent) {
        Log.e(tag, message, error);
    }

    public static void reportExternalEvent(String tag, String source, String message, String detail) {
        // The three strings are joined with no separator.
        ErrorLog.log(tag, source + message + detail);
    }

    // Web and view events; the forwarders pass them on to the script.
    public void onTapEvent(JSONObject json, WebView webView, View view) {
    }

    public void onSwipe(JSONObject json, WebView webView, AdWebView adView, View view) {
    }

    public void onHover(JSONObject json, WebView webView, View view) {
    }

    public void onScroll(JSONObject json, WebView webView, View view) {
    }

    public void onLayout(JSONObject json, WebView webView, WebBridgeHandler handler, Object root) {
    }

    public void onFocusChange(JSONObject json, WebView webView, View view) {
    }

    public void onTrackedEvent(JSONObject json, WebView webView, AdWebView adView, Object root) {
    }

    public void onDownEvent(JSONObject json, WebView webView, WebBridgeHandler handler, View view) {
    }

    public void onRendered(JSONObject json, View view, AdWebView adView, Object root) {
    }

    public void onImpression(JSONObject json, WebView webView, View view) {
    }

    public void onUpEvent(JSONObject json, WebView webView, AdWebView adView, View view) {
    }

    public void onLongPress(JSONObject json, View view, AdWebView adView, Activity activity) {
    }

    public void onDoubleTap(JSONObject json, WebView webView, WebBridgeHandler handler, Activity activity) {
    }

    public void onPageShown(JSONObject json, WebView webView, Activity activity) {
    }

    public void onPageHidden(JSONObject json, WebView webView, Activity activity) {
    }

    public void onKeyEvent(JSONObject json, WebView webView, Activity activity) {
    }

    public void onFling(JSONObject json, View view, Activity activity) {
    }

    public void onZoom(JSONObject json, View view, Activity activity) {
    }

    public void onDrag(JSONObject json, WebView webView, AdWebView adView, Activity activity) {
    }
}
