/*
 * Reads and replaces Android framework listeners through reflection. getListenerInfo fetches a
 * View's listener-info object through a cached field, and getTouchListener and getClickListener
 * read the touch or click listener from it through their own cached fields. The four hook methods
 * swap a MediaPlayer listener for a wrapper that holds the previous listener and a callback. Field
 * lookup goes through getDeclaredFieldOf, which makes the field accessible, or logs and returns
 * null. Every public method catches exceptions, so a failure yields null or a log entry rather
 * than a throw.
 */
package app.ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;

public abstract class ViewListenerHooks {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String onClickFieldName = StringFog.decrypt("", "");
    public static final String onTouchFieldName = StringFog.decrypt("", "");
    public static final String mediaListenerFieldName = StringFog.decrypt("", "");
    public static final String listenerInfoFieldName = StringFog.decrypt("", "");
    public static final String bufferingFieldName = StringFog.decrypt("", "");
    /**
     * These five names are assigned in the static block below, after a decrypt call whose result
     * is discarded; the names above are set where they are declared.
     */
    public static final String infoListenerFieldName;
    public static final String completionFieldName;
    public static final String preparedFieldName;
    public static final String seekFieldName;
    public static final String errorFieldName;
    /**
     * Field caches are filled lazily by the getters under the SdkConstants.class lock and are then
     * reused by later calls.
     */
    public static Field onClickField;
    public static Object cachedObject;
    public static Field onTouchField;
    public static Field listenerInfoField;
    public static Class listenerClass;
    public static Field cachedField;

    static {
        StringFog.decrypt("", "");
        infoListenerFieldName = StringFog.decrypt("", "");
        completionFieldName = StringFog.decrypt("", "");
        preparedFieldName = StringFog.decrypt("", "");
        seekFieldName = StringFog.decrypt("", "");
        errorFieldName = StringFog.decrypt("", "");
    }

    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class<?> cls = listenerInfo.getClass();
                // Only the lookup is locked; the read of onTouchField below is not. If the lookup
                // returns null, the field stays null, get throws NullPointerException, the method
                // returns null, and the next call tries the lookup again.
                synchronized (SdkConstants.class) {
                    if (onTouchField == null) {
                        // The field is resolved on the class of the first listener-info object
                        // seen and is reused for later views.
                        onTouchField = getDeclaredFieldOf(cls, onTouchFieldName);
                    }
                }
                return (View.OnTouchListener) onTouchField.get(listenerInfo);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static View.OnClickListener getClickListener(View view) {
        try {
            Object listenerInfo = getListenerInfo(view);
            if (listenerInfo != null) {
                Class<?> cls = listenerInfo.getClass();
                synchronized (SdkConstants.class) {
                    if (onClickField == null) {
                        onClickField = getDeclaredFieldOf(cls, onClickFieldName);
                    }
                }
                return (View.OnClickListener) onClickField.get(listenerInfo);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getListenerInfo(View view) {
        Object listenerInfo;
        try {
            // getTouchListener and getClickListener both call this first, so a failure here, from
            // a missing field or a null view, makes them return null too.
            synchronized (SdkConstants.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = getDeclaredFieldOf(View.class, listenerInfoFieldName);
                }
            }
            listenerInfo = listenerInfoField.get(view);
        } catch (Exception e) {
            listenerInfo = null;
        }
        return listenerInfo;
    }

    public static Field getDeclaredFieldOf(Class cls, String str) {
        try {
            // getDeclaredField searches only the named class and not its superclasses, so the
            // field must be declared on the exact class passed in.
            Field declaredField = cls.getDeclaredField(str);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            // Callers get null and must handle it; the getters do so by catching the
            // NullPointerException that follows.
            BridgeBase.logError(logTag, StringFog.decrypt("", ""), e, false);
            return null;
        }
    }

    // Wraps the player's current listener unless it is already wrapped.
    public static void hookSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteCallback callback) {
        try {
            // The hook methods don't cache their fields and repeat the lookup on each call.
            Field declaredFieldOf = getDeclaredFieldOf(MediaPlayer.class, seekFieldName);
            MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = (MediaPlayer.OnSeekCompleteListener) declaredFieldOf.get(mediaPlayer);
            // A second hook call on the same player keeps the first wrapper and drops the new
            // callback. A null current listener is not a wrapper, so it gets wrapped with null as
            // the previous listener.
            boolean alreadyWrapped = onSeekCompleteListener instanceof SeekCompleteListenerWrapper;
            if (!alreadyWrapped) {
                declaredFieldOf.set(mediaPlayer, new SeekCompleteListenerWrapper(onSeekCompleteListener, callback));
            }
        } catch (Exception e) {
            String decrypt = StringFog.decrypt("", "");
            BridgeBase.logError(logTag, decrypt, e, false);
        }
    }

    public static void hookPreparedListener(MediaPlayer mediaPlayer, PreparedCallback callback) {
        try {
            Field declaredFieldOf = getDeclaredFieldOf(MediaPlayer.class, preparedFieldName);
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) declaredFieldOf.get(mediaPlayer);
            boolean alreadyWrapped = onPreparedListener instanceof PreparedListenerWrapper;
            if (!alreadyWrapped) {
                declaredFieldOf.set(mediaPlayer, new PreparedListenerWrapper(onPreparedListener, callback));
            }
        } catch (Exception e) {
            String decrypt = StringFog.decrypt("", "");
            BridgeBase.logError(logTag, decrypt, e, false);
        }
    }

    /**
     * The info and completion hooks follow the same pattern, each checking against its own wrapper
     * type, so a hook on one listener does not block hooks on the others.
     */
    public static void hookInfoListener(MediaPlayer mediaPlayer, InfoCallback callback) {
        try {
            Field declaredFieldOf = getDeclaredFieldOf(MediaPlayer.class, infoListenerFieldName);
            MediaPlayer.OnInfoListener onInfoListener = (MediaPlayer.OnInfoListener) declaredFieldOf.get(mediaPlayer);
            boolean alreadyWrapped = onInfoListener instanceof InfoListenerWrapper;
            if (!alreadyWrapped) {
                declaredFieldOf.set(mediaPlayer, new InfoListenerWrapper(onInfoListener, callback));
            }
        } catch (Exception e) {
            String decrypt = StringFog.decrypt("", "");
            BridgeBase.logError(logTag, decrypt, e, false);
        }
    }

    public static void hookCompletionListener(MediaPlayer mediaPlayer, CompletionCallback callback) {
        try {
            Field declaredFieldOf = getDeclaredFieldOf(MediaPlayer.class, completionFieldName);
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) declaredFieldOf.get(mediaPlayer);
            boolean alreadyWrapped = onCompletionListener instanceof CompletionWrapper;
            if (!alreadyWrapped) {
                declaredFieldOf.set(mediaPlayer, new CompletionWrapper(onCompletionListener, callback));
            }
        } catch (Exception e) {
            String decrypt = StringFog.decrypt("", "");
            BridgeBase.logError(logTag, decrypt, e, false);
        }
    }
}
