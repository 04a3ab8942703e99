/*
 * Bridge call that returns the extra info of the LiteAbstractAD passed first.
 */
package app.ads.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoFunction implements ArgsFunction {
    public final APPStatusHolder adapter;

    public ExtraInfoFunction(APPStatusHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callerScope) {
        LiteAbstractAD liteAbstractAD = (LiteAbstractAD) args.get(0);
        // Throws NullPointerException if the adapter is null.
        this.adapter.getClass();
        return liteAbstractAD.getExtraInfo();
    }
}
