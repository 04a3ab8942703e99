package app.ads.bridge;

import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public abstract class BridgeBase {
    public final int kind;

    public BridgeBase(int kind) {
        this.kind = kind;
    }

    public static Object getArg(ArrayList args, int index, Class type) {
        return type.cast(args.get(index));
    }

    public static void appendMessage(String prefix, String suffix, String value, StringBuilder builder) {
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
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    public static void logError(String tag, String message, Throwable error, boolean report) {
        Log.w(tag, message, error);
    }

    public static void reportError(String key, String id, String idHash, Throwable error, EvaluationError context,
                                   Object extra, boolean send, boolean fatal, boolean silent) {
        Log.e(key, id + " #" + idHash + (context != null ? " " + context.describe() : ""), error);
    }

    // Methods of the class that pass the options: public ones with inherited when active, else declared ones.
    public static ArrayList findMethods(Class type, SessionState options) {
        ArrayList found = new ArrayList();
        for (Method method : options.active ? type.getMethods() : type.getDeclaredMethods()) {
            int modifiers = method.getModifiers();
            if ((modifiers & options.startIndex) != options.startIndex || (modifiers & options.endIndex) != 0)
                continue;
            if (options.targetClass != null && !options.targetClass.isAssignableFrom(method.getReturnType()))
                continue;
            if (options.flagged && options.counter >= 0 && method.getParameterTypes().length != options.counter)
                continue;
            if (!options.pendingItems.isEmpty()
                    && !Arrays.asList(method.getParameterTypes()).equals(options.pendingItems))
                continue;
            found.add(method);
            if (options.level > 0 && found.size() == options.level)
                break;
        }
        return found;
    }

    public void onTrackedEvent(JSONObject json, WebView webView, AdView2 adView, Object root) {
    }
}
