/*
 * Exposes the static AdRegistration.getAppKey through the ArgsFunction form; the arguments and
 * scope are ignored.
 */
package app.ads.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AppKeyGetter implements ArgsFunction {
    public final EventDispatcher owner;

    public AppKeyGetter(EventDispatcher eventDispatcher) {
        this.owner = eventDispatcher;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter businessLogicDslScope) {
        // The owner is only null-checked and takes no part in the result.
        this.owner.getClass();
        return AdRegistration.getAppKey();
    }
}
