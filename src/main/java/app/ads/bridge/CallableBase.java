/*
 * Runs named handler functions for a bridge object and resolves type names for it. invoke looks up
 * an ArgsFunction by method name in a map that the subclass builds on first use, runs it, and
 * reports unknown names or thrown exceptions through the error reporters instead of propagating
 * them. resolveType turns a type name into a Class in one of three ways: Class.forName when the
 * name contains a marker, a fixed set of primitive keys, or the subclass's loadClass. getName
 * prefers customName and otherwise caches computeName's result under the object's lock.
 * dispatchCall forwards a call, with the receiver prepended, to the script context synchronously,
 * then queues the same call on a background thread and on the main handler.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CallableBase extends BridgeBase implements CallHandler {
    public static final String MARKER_A = StringFog.decrypt("", "");
    public static final String MARKER_B = StringFog.decrypt("", "");
    public static final String MARKER_C = StringFog.decrypt("", "");
    /**
     * Keys compared against the requested name in resolveType; each one selects a single primitive
     * class or void.
     */
    public static final String INT_KEY = StringFog.decrypt("", "");
    public static final String LONG_KEY = StringFog.decrypt("", "");
    public static final String DOUBLE_KEY = StringFog.decrypt("", "");
    public static final String FLOAT_KEY = StringFog.decrypt("", "");
    public static final String BOOLEAN_KEY = StringFog.decrypt("", "");
    public static final String CHAR_KEY = StringFog.decrypt("", "");
    public static final String BYTE_KEY = StringFog.decrypt("", "");
    public static final String VOID_KEY = StringFog.decrypt("", "");
    public static final String SHORT_KEY = StringFog.decrypt("", "");
    public final String tag;
    /**
     * Maps each method name to its ArgsFunction; it stays null until the first invoke, when
     * buildHandlers fills it.
     */
    public HashMap handlers;
    /**
     * Holds the last computeName result; it is recomputed while empty or equal to a sentinel
     * string.
     */
    public String cachedName;
    /**
     * When non-null, getName returns it and never looks at the cache.
     */
    public String customName;

    /**
     * The tag names this class in every error report made by the methods below.
     */
    public CallableBase(String tag) {
        super(17);
        this.tag = tag;
    }

    @Override
    public final Object invoke(ScriptContext ctx, String methodName, ArrayList args, ChannelAdapter callScope,
                               VariableScope scope) {
        Exception except;
        // The handler map is built once, on the first call, and the same map is reused afterward.
        if (this.handlers == null) this.handlers = buildHandlers();
        ArgsFunction handler = (ArgsFunction) this.handlers.get(methodName);
        String cls = this.tag;
        try {
            // An unknown method name does not throw: it is reported through ExpressionError with
            // the tag and name, and the call yields null.
            if (handler != null) {
                return handler.call(args, callScope);
            }
            new ExpressionError(ctx, scope, cls, methodName, 0).report(cls);
            return null;
        } catch (Exception e) {
            except = e;
        }
        StringBuilder err = new StringBuilder();
        err.append(StringFog.decrypt("", ""));
        err.append(cls);
        BridgeBase.appendMessage("", "", methodName, err);
        // The report message holds a prefix, the tag and the method name, and carries the caught
        // exception as its cause.
        ErrorReporter.reportError(cls, BridgeBase.buildMessage(err, "", ""), except, null);
        return null;
    }

    public boolean isClassCallable() {
        return this instanceof ClassCallable;
    }

    public boolean isInstanceCallable() {
        return this instanceof InstanceCallable;
    }

    public abstract HashMap buildHandlers();

    /**
     * A result that is empty or equal to the sentinel is recomputed on the next call, so such a
     * name is never kept.
     */
    public final synchronized String getCachedName() {
        if (TextUtils.isEmpty(this.cachedName) || this.cachedName.equals(StringFog.decrypt("", ""))) {
            this.cachedName = computeName();
        }
        return this.cachedName;
    }

    /**
     * Returns null instead of throwing for any failure; logErrors only controls whether that
     * failure is reported.
     */
    public final Class resolveType(String name, boolean logErrors) {
        char c;
        Class nativePrimitive = null;
        try {
            // Names containing the marker go straight to Class.forName; a failure there is
            // reported under ClassUtils.TAG rather than this.tag.
            if (name.contains(StringFog.decrypt("", ""))) {
                String classTag = ClassUtils.TAG;
                try {
                    return Class.forName(name);
                } catch (Throwable th) {
                    if (logErrors) {
                        ErrorReporter.reportError(ClassUtils.TAG,
                                StringFog.decrypt("", "") + name + StringFog.decrypt("", ""), th, null);
                        return null;
                    } else {
                        return null;
                    }
                }
            } else {
                // The hash codes select the primitive type names before comparing them.
                switch (name.hashCode()) {
                    // Each case confirms the match with equals, since different strings can share
                    // a hash code; a mismatch sets c to 65535, the no-match index.
                    case -1325958191:
                        if (name.equals(DOUBLE_KEY)) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case 104431:
                        if (name.equals(INT_KEY)) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case 3029738:
                        if (name.equals(BOOLEAN_KEY)) {
                            c = 4;
                            break;
                        }
                        c = 65535;
                        break;
                    case 3039496:
                        if (name.equals(BYTE_KEY)) {
                            c = 6;
                            break;
                        }
                        c = 65535;
                        break;
                    case 3052374:
                        if (name.equals(CHAR_KEY)) {
                            c = 5;
                            break;
                        }
                        c = 65535;
                        break;
                    case 3327612:
                        if (name.equals(LONG_KEY)) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case 3625364:
                        if (name.equals(VOID_KEY)) {
                            c = 7;
                            break;
                        }
                        c = 65535;
                        break;
                    case 97526364:
                        if (name.equals(FLOAT_KEY)) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    case 109413500:
                        if (name.equals(SHORT_KEY)) {
                            c = '\b';
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                // Indices 0 to 8 map to int, long, double, float, boolean, char, byte, void and
                // short ('\b' is 8). Any other value, including 65535, defers to the subclass's
                // loadClass, and its result, possibly null, is returned as is.
                switch (c) {
                    case 0:
                        nativePrimitive = int.class;
                        break;
                    case 1:
                        nativePrimitive = long.class;
                        break;
                    case 2:
                        nativePrimitive = double.class;
                        break;
                    case 3:
                        nativePrimitive = float.class;
                        break;
                    case 4:
                        nativePrimitive = boolean.class;
                        break;
                    case 5:
                        nativePrimitive = char.class;
                        break;
                    case 6:
                        nativePrimitive = byte.class;
                        break;
                    case 7:
                        nativePrimitive = void.class;
                        break;
                    case '\b':
                        nativePrimitive = short.class;
                        break;
                    default:
                        nativePrimitive = loadClass(name);
                        break;
                }
                return nativePrimitive;
            }
        } catch (Throwable th2) {
            if (logErrors) {
                StringBuilder err = new StringBuilder();
                BridgeBase.appendMessage("", "", name, err);
                String errorMessage = BridgeBase.buildMessage(err, "", "");
                ErrorReporter.reportError(this.tag, errorMessage, th2, null);
            }
        }
        return null;
    }

    public abstract Class loadClass(String name);

    /**
     * customName takes priority; only when it is null does the synchronized cached lookup run.
     */
    public String getName() {
        String str = this.customName;
        return str != null ? str : getCachedName();
    }

    public abstract String computeName();

    /**
     * Builds one argument list with the receiver at index 0 and shares it among the synchronous
     * dispatch and both queued tasks.
     */
    public final void dispatchCall(Unwrappable receiver, ChannelAdapter ctx, String methodName,
                                   Object... args) {
        CallEventTask mainThreadCall;
        try {
            ArrayList<Object> allArgs = new ArrayList<>(Arrays.asList(args));
            allArgs.add(0, receiver);
            // ctx.delegate must be a ScriptContext; otherwise the ClassCastException is caught
            // below, reported, and nothing is queued.
            ScriptContext scriptContext = (ScriptContext) ctx.delegate;
            // The synchronous dispatch runs first. The two queued tasks differ only in their
            // boolean flag: false for the background task, true for the main-thread task.
            ScriptContext.dispatch(scriptContext, methodName, true, false, allArgs);
            CallEventTask backgroundCall = new CallEventTask(ctx, methodName, false, allArgs);
            scriptContext.getClass();
            try {
                ThreadUtils.postToBackground(backgroundCall);
            } catch (Throwable th) {
                // A failed post is ignored.
            }
            mainThreadCall = new CallEventTask(ctx, methodName, true, allArgs);
        } catch (Throwable th3) {
            // If anything above throws, the call is reported with this object's string form and no
            // main-thread task is posted; a background task that was already posted stays posted.
            String message = StringFog.decrypt("", "") + this;
            ErrorReporter.reportError(this.tag, message, th3, null);
            return;
        }
        // The main-thread task is wrapped in ReleaseTask and posted outside the first try, so a
        // failed post here cannot undo the synchronous dispatch or the background post.
        try {
            ThreadUtils.postToMainHandler(new ReleaseTask(mainThreadCall));
        } catch (Throwable th2) {
            // A failed post is ignored.
        }
    }
}
