/*
 * Casts argument 0 to PubNative CreativeParams and returns its environment vars; the repository is
 * only checked for null via getClass().
 */
package app.ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsGetter implements ArgsFunction {

    public final AdRepository repository;

    public EnvironmentVarsGetter(AdRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        CreativeParams params = (CreativeParams) args.get(0);
        repository.getClass();
        return params.getEnvironmentVars();
    }
}
