package app.ads.callback;

import app.ads.bridge.BridgeFunctions;
import app.ads.bridge.ScriptContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

// Hands the calls made on a script's proxy to the script's function of the proxy's name, until disposed.
public final class CallbackHandler {
    public final BridgeFunctions owner;
    public final String name;
    public final boolean asCallback;
    public final ScriptContext context;
    public boolean disposed;

    public CallbackHandler(BridgeFunctions owner, String name, boolean asCallback, ScriptContext context) {
        this.owner = owner;
        this.name = name;
        this.asCallback = asCallback;
        this.context = context;
    }

    // The script's function hears [proxy, method name, args..].
    public void handle(Object proxy, Method method, Object[] args) {
        if (disposed) {
            return;
        }
        ArrayList list = new ArrayList();
        list.add(proxy);
        list.add(method.getName());
        if (args != null) {
            list.addAll(Arrays.asList(args));
        }
        ScriptContext.dispatch(context, name, asCallback, false, list);
    }

    public void dispose() {
        disposed = true;
    }
}
