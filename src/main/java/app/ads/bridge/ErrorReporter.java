/*
 * Reports an error under a key built from the source type, using the hex hash of the source id as
 * its code. Any failure while reporting is swallowed.
 */
package app.ads.bridge;


import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ErrorReporter {

    public static final int ERROR_LEVEL;
    static {
        ERROR_LEVEL = 0;
        StringFog.decrypt("","");

    }
    public static void reportError(String sourceType, String sourceId, Throwable error,
                            EvaluationError context) {
        String key = BridgeBase.appendText("", "", sourceType, new StringBuilder());
        // Example: a sourceId whose hashCode is 255 gives the code "ff".
        String codeHash = Integer.toHexString(sourceId.hashCode());

        try {
            BridgeBase.reportError(key, sourceId, codeHash, error, context, null, true, false, false);
        } catch (Throwable ignore) {
        }
    }
}
