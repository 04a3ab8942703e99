/*
 * Script call handler that builds up a MethodSearchOptions through chained calls: each recognized
 * function name sets or extends one option and returns the handler itself. One name resets every
 * option and another returns the options object. Unknown names are reported as an ExpressionError
 * and return null. Any exception goes to ErrorReporter and also yields null. Every call on this
 * handler works on the same options object.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class RequestConfigHandler extends BridgeBase implements CallHandler {

    public static final String keyParameterType = StringFog.decrypt("", "");
    public static final String keyIncludeInherited = StringFog.decrypt("", "");
    public static final String keyMaxCount = StringFog.decrypt("", "");
    public static final String keyTarget = StringFog.decrypt("", "");

    /**
     * One instance per handler, changed in place and returned by reference, so later calls also
     * change the copy a caller already holds.
     */
    public final MethodSearchOptions settings = new MethodSearchOptions();

    public RequestConfigHandler() {
        super(17);
    }

    @Override
    public final Object invoke(ScriptContext context, String fname, ArrayList args, ChannelAdapter channelAdapter, VariableScope enclosingScope) {
        try {
            MethodSearchOptions settings = this.settings;
            if (fname.equals(keyTarget)) {
                settings.targetClass = (Class) getArg(args, 0, Class.class);
                return this;
            } else if (fname.equals(keyMaxCount)) {
                settings.maxCount = (Integer) getArg(args, 0, Integer.class);
                return this;
            } else if (fname.equals(keyIncludeInherited)) {
                settings.includeInherited = (Boolean) getArg(args, 0, Boolean.class);
                return this;
            } else if (fname.equals(StringFog.decrypt("", ""))) {
                // Bits are OR-ed in rather than assigned: calls with 1 and then 4 give 5, and only
                // the reset branch clears them.
                settings.startIndex |= ((Integer) getArg(args, 0, Integer.class)).intValue();
                return this;
            } else if (fname.equals(StringFog.decrypt("", ""))) {
                // Accumulates by OR just like startIndex, so it can only gain bits until the reset
                // branch runs.
                settings.endIndex |= ((Integer) getArg(args, 0, Integer.class)).intValue();
                return this;
            } else if (fname.equals(StringFog.decrypt("", ""))) {
                boolean enable = (Boolean) getArg(args, 0, Boolean.class);
                // The second argument is optional; with a single argument, counter becomes -1.
                int aval = args.size() > 1 ? ((Integer) getArg(args, 1, Integer.class)).intValue() : -1;
                settings.flagged = enable;
                settings.counter = aval;
                return this;
            } else if (fname.equals(keyParameterType)) {
                Class<?> clazz1 = (Class) getArg(args, 0, Class.class);
                // Parameter types accumulate in call order, duplicates included, until the reset
                // branch clears them.
                settings.parameterTypes.add(clazz1);
                return this;
            } else if (fname.equals(StringFog.decrypt("", ""))) {
                // Reset all settings to their defaults.
                settings.startIndex = 0;
                settings.endIndex = 0;
                settings.flagged = false;
                settings.counter = 0;
                settings.targetClass = null;
                settings.maxCount = 0;
                // includeInherited defaults to true, unlike flagged, which resets to false.
                settings.includeInherited = true;
                settings.parameterTypes.clear();
                return this;
            } else if (fname.equals(StringFog.decrypt("", ""))) {
                return settings;
            }
            // Reached only when no name matched; the error is reported under the context's name.
            new ExpressionError(
                    context,
                    enclosingScope,
                    StringFog.decrypt("", ""),
                    fname,
                    0
            ).report(context.getName());
            return null;
        } catch (Exception e) {
            String tag = context.getName();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendMessage("", "", fname, builder);
            ErrorReporter.reportError(tag, BridgeBase.buildMessage(builder, "", ""), e, null);
        }
        return null;
    }
}
