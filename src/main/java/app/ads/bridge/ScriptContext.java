/*
 * Holds one script's named state: a global VariableScope linked back to this context, a call
 * channel, a config cache and slots for the Android hooks the script drives. Events reach the
 * script through dispatch. It looks up a function by normalized name among the globals and runs it
 * while holding the context's lock. Evaluation errors are reported under the context's name rather
 * than thrown.
 */
package app.ads.bridge;

import android.app.Activity;

import app.ads.callback.CallbackHandler;

import java.util.ArrayList;
import java.util.List;

public class ScriptContext {
    public final String name;
    public final VariableScope globals;
    public final ChannelAdapter callScope = new ChannelAdapter(this, 17);
    public final ConfigCache configCache = new ConfigCache();
    public LifecycleCallbacks activityListener;
    public CallbackHandler callbackHandler;
    public Object delegate;
    public DataHolder holder;
    public CallHandler callHandler;
    public SessionManager session;

    public ScriptContext(String name) {
        this.name = name;
        // The global scope has no parent; pointing its context back here lets statements reach
        // this context from the scope.
        this.globals = new VariableScope(null, null, false);
        this.globals.context = this;
    }

    public String getName() {
        return name;
    }

    /**
     * The JSON object becomes the function's only argument, and both flags are passed as false.
     */
    public void dispatchEvent(String name, org.json.JSONObject data) {
        dispatch(this, name, false, false, java.util.Collections.singletonList(data));
    }

    /**
     * Compares against the activity's fully qualified class name, so the list must hold class-name
     * strings.
     */
    public static boolean isTracked(ScriptContext context, Activity activity, ArrayList activities) {
        return activities.contains(activity.getClass().getName());
    }

    // Runs the script's function for the event, if it has one; a failing function is reported.
    public static void dispatch(ScriptContext context, String name, boolean direct, boolean later, List args) {
        // The check uses the normalized name in the globals' own map, so a function found only in
        // an outer scope is never run. A null context does nothing.
        if (context == null || !context.globals.vars.containsKey(NameUtils.normalize(name))) return;
        Object function = context.globals.lookup(name);
        if (!(function instanceof ScriptFunction)) return;
        try {
            // Locking on the context keeps two dispatches to the same script from running at once.
            synchronized (context) {
                ((ScriptFunction) function).evaluate(context.globals, context.globals.root, context, args);
            }
        } catch (EvaluationError e) {
            e.report(context.getName());
        }
    }
}
