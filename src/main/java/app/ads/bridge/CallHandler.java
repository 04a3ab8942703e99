package app.ads.bridge;

import java.util.ArrayList;

public interface CallHandler {
    Object invoke(ScriptContext scriptContext, String str, ArrayList arrayList, ChannelAdapter channelAdapter, VariableScope variableScope);
}
