/*
 * Casts argument 0 to a Smaato AdPresenter and returns its session id; getClass() on the holder
 * throws only if the holder is null.
 */
package app.ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class SessionIdGetter implements ArgsFunction {

    public final AdResponseHolder holder;

    public SessionIdGetter(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList args, ChannelAdapter callback) {
        AdPresenter presenter = (AdPresenter) args.get(0);
        holder.getClass();
        return presenter.getSessionId();
    }
}
