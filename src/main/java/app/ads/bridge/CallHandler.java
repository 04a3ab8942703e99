/*
 * Contract for dispatching a named script call with its arguments and scopes.
 */
package app.ads.bridge;

import java.util.ArrayList;

public interface CallHandler {
    Object invoke(ScriptContext scriptContext, String name, ArrayList args, ChannelAdapter callScope, VariableScope scope);
}
