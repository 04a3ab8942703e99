/*
 * Argument function that returns all data of the LevelPlayImpressionData given as the first
 * argument, through getAllData.
 */
package app.ads.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

public final class LevelPlayDataExtractor implements ArgsFunction {
    public final ListenerHolder source;

    public LevelPlayDataExtractor(ListenerHolder listenerHolder) {
        this.source = listenerHolder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callScope) {
        LevelPlayImpressionData impressionData = (LevelPlayImpressionData) args.get(0);
        // Throws NullPointerException when the holder is null; this happens after the cast of the
        // first argument has already succeeded.
        this.source.getClass();
        return impressionData.getAllData();
    }
}
