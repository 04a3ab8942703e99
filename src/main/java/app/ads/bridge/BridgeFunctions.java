/*
 * Exposes named functions to a script engine through invoke, which finds a declared method of this
 * class by name and fills its parameters by type: a ScriptContext parameter gets the context, a
 * VariableScope parameter gets the scope, and any other parameter gets the raw argument list. Each
 * function then reads typed arguments at fixed positions with BridgeBase.getArg. The functions
 * install wrapped listeners on views and MediaPlayers, look up or cache per-WebView AdState
 * helpers, and build dynamic proxies. Factory methods turn a script function and argument list
 * into view or task objects bound to this bridge. Unknown names and thrown exceptions are
 * reported, not rethrown, and invoke then returns null.
 */
package app.ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.callback.CallbackHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class BridgeFunctions extends BridgeBase implements CallHandler {

    static {
        // Runs decrypt on each of these pairs when the class is initialized and discards every
        // result.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Returns the click listener currently installed on the View in argument 0, as read by
     * ViewListenerHooks.
     */
    public static View.OnClickListener getOnClickListener(ArrayList arrayList) {
        return ViewListenerHooks.getClickListener((View) BridgeBase.getArg(arrayList, 0, View.class));
    }

    /**
     * Builds a ChainedTask from the script function in argument 0, binding the elements of the
     * list in argument 1 when that argument exists; args [fn] bind nothing, and args [fn, [a, b]]
     * bind a and b. Returns null when getArg yields no function.
     */
    public static ChainedTask createTrackerSession(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        ArrayList boundArgs = new ArrayList();
        if (arrayList.size() > 1) {
            boundArgs.addAll((Collection) BridgeBase.getArg(arrayList, 1, List.class));
        }
        if (nestedConfig != null) {
            return new ChainedTask(boundArgs, nestedConfig, scope, scriptContext);
        }
        return null;
    }

    /**
     * Returns the object wrapped by the Unwrappable in argument 0, or null when getArg yields null
     * for it.
     */
    public static Object unwrapProxy(ArrayList arrayList) {
        Unwrappable unwrappable = (Unwrappable) BridgeBase.getArg(arrayList, 0, Unwrappable.class);
        if (unwrappable != null) {
            return unwrappable.getSelf();
        }
        return null;
    }

    public static AdState getWebViewHelper(ArrayList arrayList) {
        WebView webView = (WebView) BridgeBase.getArg(arrayList, 0, WebView.class);
        // The decrypted label is used only when a new AdState has to be created for this WebView.
        String str = StringFog.decrypt("", "");
        // One helper per WebView, created on first request.
        AdState adState = (AdState) AdState.instances.get(webView);
        if (adState == null) {
            adState = new AdState(webView, str);
            AdState.instances.put(webView, adState);
        }
        return adState;
    }

    /**
     * Returns a new list with the values of objArr first and the entries of list after them; a
     * null list adds nothing. For example, objArr {a, b} with list [c] gives [a, b, c].
     */
    public static ArrayList mergeArgs(BridgeFunctions bridgeFunctions, List list, Object[] objArr) {
        // Dereferences bridgeFunctions so that a null instance fails here with
        // NullPointerException; it is not otherwise used.
        bridgeFunctions.getClass();
        ArrayList arrayList = new ArrayList(Arrays.asList(objArr));
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * True only when index i exists and holds Boolean true. A list that is too short gives false
     * without reading the element, so a size-2 list with i = 2 yields false.
     */
    public static boolean hasBooleanAt(int i, ArrayList arrayList) {
        return arrayList.size() > i && ((Boolean) BridgeBase.getArg(arrayList, i, Boolean.class)).booleanValue();
    }

    /**
     * Hands the callback in argument 0 and the shared AdSession to a RegisterTask and runs it in
     * the background, so this call returns before registration happens.
     */
    public static void registerInstance(ArrayList arrayList) {
        Callback callback = (Callback) BridgeBase.getArg(arrayList, 0, Callback.class);
        AdSession session = AdSession.getInstance();
        ThreadUtils.runInBackground(new RegisterTask(session, callback));
    }

    /**
     * Closes the AdState passed as argument 0.
     */
    public static void closeWebView(ArrayList arrayList) {
        ((AdState) BridgeBase.getArg(arrayList, 0, AdState.class)).close();
    }

    /**
     * Queues a StateResetTask for the AdState in argument 0 on the UI thread. Then, if its holder
     * still references a WebView, it reads that view's chrome client; the result is not kept, and
     * any exception is logged without being rethrown.
     */
    public static void clearWebView(ArrayList arrayList) {
        AdState adState = (AdState) BridgeBase.getArg(arrayList, 0, AdState.class);
        WebViewHolder viewHolder = adState.holder;
        // The reset is only scheduled here, so the WebView read below can run before the reset
        // does.
        ThreadUtils.runOnUiThread(new StateResetTask(adState));
        WebView webView = (WebView) viewHolder.viewRef.get();
        if (webView != null) {
            try {
                WebViewClientFactory.getWebChromeClient(webView);
            } catch (Exception e) {
                BridgeBase.logError(WebViewHolder.sentinel, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    /**
     * Combines the View's current touch listener with the listener from argument 1 in a
     * TouchListenerWrapper. When argument 2 is true, the listener is used as given; otherwise it
     * is first adapted through TouchEventHandler. A view whose listener is already a
     * TouchListenerWrapper is left as it is, so repeated calls never stack wrappers.
     */
    public static void setTouchListener(ArrayList arrayList) {
        View view = (View) BridgeBase.getArg(arrayList, 0, View.class);
        TouchListener touchListener = (TouchListener) BridgeBase.getArg(arrayList, 1, TouchListener.class);
        View.OnTouchListener existing;
        if (hasBooleanAt(2, arrayList)) {
            existing = ViewListenerHooks.getTouchListener(view);
            if (!(existing instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(existing, touchListener));
            }
        } else {
            TouchEventHandler adapter = new TouchEventHandler(touchListener, 0);
            existing = ViewListenerHooks.getTouchListener(view);
            if (!(existing instanceof TouchListenerWrapper)) {
                view.setOnTouchListener(new TouchListenerWrapper(existing, adapter));
            }
        }
    }

    /**
     * Hooks the seek-complete listener of the MediaPlayer in argument 0 with the callback in
     * argument 1. When argument 2 is absent or false, the callback is first wrapped in
     * BackgroundSeekCompleteCallback.
     */
    public static void setPlayerPreparedListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        SeekCompleteCallback playerPreparedListener = (SeekCompleteCallback) BridgeBase.getArg(arrayList, 1, SeekCompleteCallback.class);
        if (hasBooleanAt(2, arrayList)) {
            ViewListenerHooks.hookSeekCompleteListener(mediaPlayer, playerPreparedListener);
        } else {
            ViewListenerHooks.hookSeekCompleteListener(mediaPlayer, new BackgroundSeekCompleteCallback(playerPreparedListener));
        }
    }

    /**
     * Follows the same pattern for the prepared listener, wrapping the callback in
     * BackgroundPreparedCallback unless argument 2 is true.
     */
    public static void setPlayerErrorListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        PreparedCallback listener = (PreparedCallback) BridgeBase.getArg(arrayList, 1, PreparedCallback.class);
        if (hasBooleanAt(2, arrayList)) {
            ViewListenerHooks.hookPreparedListener(mediaPlayer, listener);
        } else {
            ViewListenerHooks.hookPreparedListener(mediaPlayer, new BackgroundPreparedCallback(listener));
        }
    }

    /**
     * Follows the same pattern for the info listener, wrapping the callback in
     * BackgroundInfoCallback unless argument 2 is true.
     */
    public static void setPlayerCompletionListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        InfoCallback playerCompletionListener = (InfoCallback) BridgeBase.getArg(arrayList, 1, InfoCallback.class);
        if (hasBooleanAt(2, arrayList)) {
            ViewListenerHooks.hookInfoListener(mediaPlayer, playerCompletionListener);
        } else {
            ViewListenerHooks.hookInfoListener(mediaPlayer, new BackgroundInfoCallback(playerCompletionListener));
        }
    }

    /**
     * Follows the same pattern for the completion listener, wrapping the callback in
     * BackgroundCompletionCallback unless argument 2 is true.
     */
    public static void setPlayerStartListener(ArrayList arrayList) {
        MediaPlayer mediaPlayer = (MediaPlayer) BridgeBase.getArg(arrayList, 0, MediaPlayer.class);
        CompletionCallback callback = (CompletionCallback) BridgeBase.getArg(arrayList, 1, CompletionCallback.class);
        if (hasBooleanAt(2, arrayList)) {
            ViewListenerHooks.hookCompletionListener(mediaPlayer, callback);
        } else {
            ViewListenerHooks.hookCompletionListener(mediaPlayer, new BackgroundCompletionCallback(callback));
        }
    }

    /**
     * Combines the View's current click listener with the ClickTarget from argument 1 in a
     * ClickListenerWrapper, adapting the target through ClickHandler unless argument 2 is true.
     * Views that already carry a ClickListenerWrapper are skipped, so the wrapper is installed at
     * most once.
     */
    public static void setClickListener(ArrayList arrayList) {
        View view = (View) BridgeBase.getArg(arrayList, 0, View.class);
        ClickTarget clickTarget = (ClickTarget) BridgeBase.getArg(arrayList, 1, ClickTarget.class);
        View.OnClickListener existing;
        if (hasBooleanAt(2, arrayList)) {
            existing = ViewListenerHooks.getClickListener(view);
            if (!(existing instanceof ClickListenerWrapper)) {
                view.setOnClickListener(new ClickListenerWrapper(existing, clickTarget));
            }
        } else {
            ClickHandler adapter = new ClickHandler(clickTarget);
            existing = ViewListenerHooks.getClickListener(view);
            if (!(existing instanceof ClickListenerWrapper)) {
                view.setOnClickListener(new ClickListenerWrapper(existing, adapter));
            }
        }
    }

    /**
     * Works like registerInstance, but runs an UnregisterTask for the callback in the background.
     */
    public static void registerInstanceLater(ArrayList arrayList) {
        Callback callback = (Callback) BridgeBase.getArg(arrayList, 0, Callback.class);
        AdSession session = AdSession.getInstance();
        ThreadUtils.runInBackground(new UnregisterTask(session, callback));
    }

    /**
     * True only for a runtime-generated java.lang.reflect.Proxy that also implements Unwrappable,
     * such as createProxy returns. A null argument gives false.
     */
    public static boolean isProxy(ArrayList arrayList) {
        Object obj = BridgeBase.getArg(arrayList, 0, Object.class);
        return obj != null && Proxy.isProxyClass(obj.getClass()) && (obj instanceof Unwrappable);
    }

    /**
     * Returns the WebViewClient that WebViewClientFactory reports for the WebView in argument 0.
     */
    public static WebViewClient getWebViewClient(ArrayList arrayList) {
        return WebViewClientFactory.getWebViewClient((WebView) BridgeBase.getArg(arrayList, 0, WebView.class));
    }

    /**
     * Returns the WebChromeClient that WebViewClientFactory reports for the WebView in argument 0.
     */
    public static WebChromeClient getWebChromeClient(ArrayList arrayList) {
        return WebViewClientFactory.getWebChromeClient((WebView) BridgeBase.getArg(arrayList, 0, WebView.class));
    }

    /**
     * Returns the touch listener currently installed on the View in argument 0.
     */
    public static View.OnTouchListener getTouchListener(ArrayList arrayList) {
        return ViewListenerHooks.getTouchListener((View) BridgeBase.getArg(arrayList, 0, View.class));
    }

    /**
     * The factories below take the script function from argument 0 and a list from getListArg at a
     * fixed index. They pass these to the matching constructor together with this bridge, the
     * scope and the context.
     */
    public final NativeAdView2 createNativeAdView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        return new NativeAdView2(this, nestedConfig, scope, scriptContext, list);
    }

    public final VideoView createVideoView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        // Argument 2 becomes the constructor's flag and is false when the list has fewer than
        // three entries.
        boolean hasBooleanAt = BridgeFunctions.hasBooleanAt(2, arrayList);
        return new VideoView(this, nestedConfig, scriptContext, scope, list, hasBooleanAt);
    }

    /**
     * Builds a dynamic proxy that implements both the interface in argument 0 and Unwrappable,
     * sending calls through ProxyHandler to the target in argument 1 and reporting them through a
     * CallbackHandler. Argument 2 sets callback mode (default false), and argument 3 sets the
     * name, which defaults to the type's simple name, e.g. "Runnable" for Runnable.class.
     */
    public final Object createProxy(ScriptContext scriptContext, ArrayList arrayList) {
        Class type = (Class) BridgeBase.getArg(arrayList, 0, Class.class);
        Object target = BridgeBase.getArg(arrayList, 1, Object.class);
        boolean asCallback = arrayList.size() > 2 ? ((Boolean) BridgeBase.getArg(arrayList, 2, Boolean.class)).booleanValue() : false;
        String name = arrayList.size() > 3 ? (String) BridgeBase.getArg(arrayList, 3, String.class) : type.getSimpleName();
        CallbackHandler handler = new CallbackHandler(this, name, asCallback, scriptContext);
        // Falls back to the plain target if no proxy can be created.
        Object proxy = target;
        // Tries the thread's context class loader first and then the interface's own loader; each
        // failure is logged before the next step.
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            proxy = Proxy.newProxyInstance(classLoader, new Class[]{type, Unwrappable.class}, new ProxyHandler(target, handler));
        } catch (Throwable th) {
            BridgeBase.logError(ProxyConstants.TAG, StringFog.decrypt("", ""), th, true);
            try {
                proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type, Unwrappable.class}, new ProxyHandler(target, handler));
            } catch (Throwable th2) {
                BridgeBase.logError(ProxyConstants.TAG, StringFog.decrypt("", ""), th2, true);
            }
        }
        return proxy;
    }

    public final ScriptTouchListener createRenderer(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        return new ScriptTouchListener(this, nestedConfig, scope, scriptContext, list);
    }

    public final Overlay createOverlay(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        return new Overlay(this, nestedConfig, scope, scriptContext, list);
    }

    public final PlayerView createPlayerView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        boolean hasBooleanAt = BridgeFunctions.hasBooleanAt(2, arrayList);
        return new PlayerView(this, nestedConfig, scriptContext, scope, list, hasBooleanAt);
    }

    /**
     * Takes two script functions at indexes 0 and 1, so the list and flag shift to indexes 2 and
     * 3.
     */
    public final MultiView createMultiView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        ScriptFunction nestedConfig2 = (ScriptFunction) BridgeBase.getArg(arrayList, 1, ScriptFunction.class);
        List list = BridgeBase.getListArg(2, arrayList);
        boolean hasBooleanAt = BridgeFunctions.hasBooleanAt(3, arrayList);
        return new MultiView(this, nestedConfig, nestedConfig2, list, hasBooleanAt, scope, scriptContext);
    }

    public final TimerView createTimerView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        return new TimerView(this, nestedConfig, scope, scriptContext, list);
    }

    public final LoaderView createLoaderView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        return new LoaderView(this, nestedConfig, scope, scriptContext, list);
    }

    public final SessionView createSessionView(ScriptContext scriptContext, VariableScope scope, ArrayList arrayList) {
        ScriptFunction nestedConfig = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
        List list = BridgeBase.getListArg(1, arrayList);
        return new SessionView(this, nestedConfig, scope, scriptContext, list);
    }

    /**
     * Passes type straight to BridgeBase.
     */
    public BridgeFunctions(int type) {
        super(type);
    }

    /**
     * Uses the first declared method whose name equals name. Overloads are not told apart, and
     * getDeclaredMethods has no defined order. For example, createVideoView(ScriptContext,
     * VariableScope, ArrayList) receives (ctx, scope, args). Static methods go through the same
     * invoke call, which ignores the receiver for them.
     */
    @Override
    public final Object invoke(ScriptContext ctx, String name, ArrayList args, ChannelAdapter callScope, VariableScope scope) {
        try {
            for (Method method : BridgeFunctions.class.getDeclaredMethods()) {
                if (!method.getName().equals(name)) continue;
                Class[] types = method.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++)
                    values[i] = types[i] == ScriptContext.class ? ctx : types[i] == VariableScope.class ? scope : args;
                return method.invoke(this, values);
            }
            // Reached only when no method matched; the unknown name is reported and control falls
            // through to return null.
            new ExpressionError(ctx, scope, StringFog.decrypt("", ""), name, 0).report(ctx.getName());
        } catch (Exception e) {
            // Reflection errors and exceptions thrown by the target method are reported here
            // instead of propagating, so the caller gets null.
            ErrorReporter.reportError(ctx.getName(), name, e, null);
        }
        return null;
    }
}
