/*
 * Script-facing builder that turns named commands into settings on a search configuration and a
 * shared DataHolder. invoke maps the command name to a case index and reads the first argument as
 * the expected type. It writes that value into the ConfigOptions reached through the context's
 * SignalListener, or into the handlers' DataHolder, and returns this so calls can be chained. A
 * terminating command attaches the DataHolder to the invocation context as its adapter and returns
 * the context, which is where AdFilter reads payload and secondary from. Unknown names and
 * exceptions inside a command are reported and yield null.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import app.cache.SearchConfig;
import signal.SignalListener;

public final class ScriptFunctionHost extends BridgeBase implements CallHandler {
    /**
     * Command names matched by invoke; each is paired with exactly one case index in the first
     * switch.
     */
    public static final String COMMAND_01 = StringFog.decrypt("", "");
    public static final String COMMAND_02 = StringFog.decrypt("", "");
    public static final String COMMAND_03 = StringFog.decrypt("", "");
    public static final String COMMAND_04 = StringFog.decrypt("", "");
    public static final String COMMAND_05 = StringFog.decrypt("", "");
    public static final String COMMAND_06 = StringFog.decrypt("", "");
    public static final String COMMAND_07 = StringFog.decrypt("", "");
    public static final String COMMAND_08 = StringFog.decrypt("", "");
    public static final String COMMAND_09 = StringFog.decrypt("", "");
    public static final String COMMAND_10 = StringFog.decrypt("", "");
    public static final String COMMAND_11 = StringFog.decrypt("", "");
    public static final String COMMAND_12 = StringFog.decrypt("", "");
    public static final String COMMAND_13 = StringFog.decrypt("", "");
    public static final String COMMAND_14 = StringFog.decrypt("", "");
    public static final String COMMAND_15 = StringFog.decrypt("", "");
    public static final String COMMAND_16 = StringFog.decrypt("", "");
    public static final String COMMAND_17 = StringFog.decrypt("", "");
    public static final String COMMAND_18 = StringFog.decrypt("", "");
    /**
     * Per-host invocation context; its SignalListener carries the search configuration that the
     * limit commands write to.
     */
    public final InvocationContext state;
    /**
     * Supplies the DataHolder that the class-match and condition commands fill and that the
     * terminating command hands to the context.
     */
    public final ChannelAdapter handlers;

    public ScriptFunctionHost(int flags, List args) {
        super(17);
        InvocationContext invocationContext = new InvocationContext();
        this.state = invocationContext;
        // Filled in here before any command can run, so invoke reaches the handler's search
        // configuration directly.
        invocationContext.handler = new SignalListener(10);
        invocationContext.args = args;
        invocationContext.flags = flags;
        this.handlers = new ChannelAdapter(10);
    }

    @Override
    public final Object invoke(ScriptContext scriptContext, String str, ArrayList arrayList, ChannelAdapter callScope, VariableScope variableScope) {
        InvocationContext invocationContext = this.state;
        // 65535 marks "no command". It stays unchanged when no hash case matches, or when the hash
        // matches but equals fails, and then falls to the default branch.
        char c = 65535;
        try {
            // The hash switch narrows the choice, and the equals check in each case rules out
            // other strings that share the hash.
            switch (str.hashCode()) {
                case -1930334554:
                    if (!str.equals(COMMAND_12)) {
                        break;
                    } else {
                        c = 7;
                        break;
                    }
                case -1826216039:
                    if (!str.equals(COMMAND_02)) {
                        break;
                    } else {
                        c = 14;
                        break;
                    }
                case -994397843:
                    if (!str.equals(COMMAND_11)) {
                        break;
                    } else {
                        c = 6;
                        break;
                    }
                case -941967812:
                    if (!str.equals(COMMAND_08)) {
                        break;
                    } else {
                        c = 3;
                        break;
                    }
                case -770599694:
                    if (!str.equals(COMMAND_05)) {
                        break;
                    } else {
                        c = 0;
                        break;
                    }
                case -235079533:
                    if (!str.equals(COMMAND_15)) {
                        break;
                    } else {
                        c = '\f';
                        break;
                    }
                case -213689933:
                    if (!str.equals(COMMAND_10)) {
                        break;
                    } else {
                        c = 5;
                        break;
                    }
                case 46561673:
                    if (!str.equals(COMMAND_17)) {
                        break;
                    } else {
                        c = 11;
                        break;
                    }
                case 94094958:
                    if (!str.equals(COMMAND_16)) {
                        break;
                    } else {
                        c = 17;
                        break;
                    }
                case 841006591:
                    if (!str.equals(COMMAND_13)) {
                        break;
                    } else {
                        c = '\b';
                        break;
                    }
                case 902024524:
                    if (!str.equals(COMMAND_03)) {
                        break;
                    } else {
                        c = 15;
                        break;
                    }
                case 923334616:
                    if (!str.equals(COMMAND_04)) {
                        break;
                    } else {
                        c = 16;
                        break;
                    }
                case 1080975014:
                    if (!str.equals(COMMAND_14)) {
                        break;
                    } else {
                        c = '\t';
                        break;
                    }
                case 1083215325:
                    if (!str.equals(COMMAND_01)) {
                        break;
                    } else {
                        c = 13;
                        break;
                    }
                case 1202614773:
                    if (!str.equals(COMMAND_07)) {
                        break;
                    } else {
                        c = 2;
                        break;
                    }
                case 1689765750:
                    if (!str.equals(COMMAND_09)) {
                        break;
                    } else {
                        c = 4;
                        break;
                    }
                case 1766229249:
                    if (!str.equals(COMMAND_06)) {
                        break;
                    } else {
                        c = 1;
                        break;
                    }
                case 1833576080:
                    if (!str.equals(COMMAND_18)) {
                        break;
                    } else {
                        c = '\n';
                        break;
                    }
            }
            // Starts at -1, the value toggle commands store when given true; every case returns,
            // so it is set at most once per call.
            int i = -1;
            // The escaped char labels stand for indexes 8, 9, 10, 12 and 13.
            switch (c) {
                // Cases 0 through 12 write into the ConfigOptions of the handler's search
                // configuration; the plain int commands store the number as given.
                case 0:
                    SignalListener signalListener = invocationContext.handler;
                    // A null argument would throw on unboxing and end in the catch block below.
                    int intValue = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener.searchConfig).options).minLimit = intValue;
                    return this;
                case 1:
                    SignalListener signalListener2 = invocationContext.handler;
                    int intValue2 = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener2.searchConfig).options).maxLimit = intValue2;
                    return this;
                // Toggle form of maxLimit: true stores -1 and false stores Integer.MAX_VALUE,
                // replacing any number set by case 1. For example, setting 5 and then passing true
                // leaves -1.
                case 2:
                    SignalListener signalListener3 = invocationContext.handler;
                    boolean booleanValue = ((Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    signalListener3.getClass();
                    // disabled means no limit
                    if (!booleanValue) {
                        i = Integer.MAX_VALUE;
                    }
                    ((ConfigOptions) ((SearchConfig) signalListener3.searchConfig).options).maxLimit = i;
                    return this;
                // Sets minRange as given; cases 4 and 5 give maxRange its plain and toggle forms.
                case 3:
                    SignalListener signalListener4 = invocationContext.handler;
                    int intValue3 = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener4.searchConfig).options).minRange = intValue3;
                    return this;
                case 4:
                    SignalListener signalListener5 = invocationContext.handler;
                    int intValue4 = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener5.searchConfig).options).maxRange = intValue4;
                    return this;
                // Toggle for maxRange, with the same -1 or Integer.MAX_VALUE rule as case 2.
                case 5:
                    SignalListener signalListener6 = invocationContext.handler;
                    boolean booleanValue2 = ((Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    signalListener6.getClass();
                    if (!booleanValue2) {
                        i = Integer.MAX_VALUE;
                    }
                    ((ConfigOptions) ((SearchConfig) signalListener6.searchConfig).options).maxRange = i;
                    return this;
                case 6:
                    SignalListener signalListener7 = invocationContext.handler;
                    int intValue5 = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener7.searchConfig).options).depthLimit = intValue5;
                    return this;
                // Toggle for depthLimit, with the same rule as case 2, overriding case 6.
                case 7:
                    SignalListener signalListener8 = invocationContext.handler;
                    boolean booleanValue3 = ((Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    signalListener8.getClass();
                    if (!booleanValue3) {
                        i = Integer.MAX_VALUE;
                    }
                    ((ConfigOptions) ((SearchConfig) signalListener8.searchConfig).options).depthLimit = i;
                    return this;
                case '\b':
                    SignalListener signalListener9 = invocationContext.handler;
                    int intValue6 = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener9.searchConfig).options).countLimit = intValue6;
                    return this;
                // Toggle for countLimit, with the same rule as case 2, overriding case 8.
                case '\t':
                    SignalListener signalListener10 = invocationContext.handler;
                    boolean booleanValue4 = ((Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    signalListener10.getClass();
                    if (!booleanValue4) {
                        i = Integer.MAX_VALUE;
                    }
                    ((ConfigOptions) ((SearchConfig) signalListener10.searchConfig).options).countLimit = i;
                    return this;
                case '\n':
                    SignalListener signalListener11 = invocationContext.handler;
                    int intValue7 = ((Integer) BridgeBase.getArg(arrayList, 0, Integer.class)).intValue();
                    ((ConfigOptions) ((SearchConfig) signalListener11.searchConfig).options).levelLimit = intValue7;
                    return this;
                // Toggle for levelLimit, with the same rule as case 2, overriding case 10.
                case 11:
                    SignalListener signalListener12 = invocationContext.handler;
                    boolean booleanValue5 = ((Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    signalListener12.getClass();
                    if (!booleanValue5) {
                        i = Integer.MAX_VALUE;
                    }
                    ((ConfigOptions) ((SearchConfig) signalListener12.searchConfig).options).levelLimit = i;
                    return this;
                // Sets the strict flag directly from the boolean argument, with no mapping.
                case '\f':
                    SignalListener signalListener13 = invocationContext.handler;
                    boolean booleanValue6 = ((Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    ((ConfigOptions) ((SearchConfig) signalListener13.searchConfig).options).strict = booleanValue6;
                    return this;
                // Cases 13 to 15 each store a ClassMatcher for the given class as the DataHolder
                // payload and differ only in the mode passed (2, 0 or 1). A later call replaces
                // the earlier matcher.
                case '\r':
                    DataHolder dataHolder = (DataHolder) this.handlers.delegate;
                    dataHolder.payload = new ClassMatcher((Class) BridgeBase.getArg(arrayList, 0, Class.class), 2);
                    return this;
                case 14:
                    DataHolder dataHolder2 = (DataHolder) this.handlers.delegate;
                    dataHolder2.payload = new ClassMatcher((Class) BridgeBase.getArg(arrayList, 0, Class.class), 0);
                    return this;
                case 15:
                    DataHolder dataHolder3 = (DataHolder) this.handlers.delegate;
                    dataHolder3.payload = new ClassMatcher((Class) BridgeBase.getArg(arrayList, 0, Class.class), 1);
                    return this;
                // The same function becomes both the DataHolder's secondary value, which AdFilter
                // evaluates, and the search configuration's condition.
                case 16:
                    DataHolder dataHolder4 = (DataHolder) this.handlers.delegate;
                    ScriptFunction function = (ScriptFunction) BridgeBase.getArg(arrayList, 0, ScriptFunction.class);
                    dataHolder4.secondary = function;
                    ((ConfigOptions) ((SearchConfig) invocationContext.handler.searchConfig).options).condition = function;
                    return this;
                // Ends the chain: the DataHolder built so far becomes the context's adapter, and
                // the context itself is returned instead of this.
                case 17:
                    invocationContext.adapter = (DataHolder) this.handlers.delegate;
                    return invocationContext;
                // Reached for unknown names. The error is reported against the script's name and
                // null is returned, so a chained call cannot continue.
                default:
                    new ExpressionError(scriptContext, variableScope, StringFog.decrypt("", ""), str, 0).report(scriptContext.getName());
                    return null;
            }
        } catch (Exception e) {
            String sourceName = scriptContext.getName();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendMessage("", "", str, builder);
            ErrorReporter.reportError(sourceName, BridgeBase.buildMessage(builder, "", ""), e, null);
            return null;
        }
    }
}
