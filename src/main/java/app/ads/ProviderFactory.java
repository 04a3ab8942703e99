/*
 * Chooses the next asynchronous step by kind. Kind 1 calls refresh on the SessionRefresher that
 * providers.c supplies. Every other value calls load on the SessionLoader that providers.b
 * supplies. The provider is fetched again on each call. The input is cast to Boolean or vl3 but
 * otherwise ignored, so an argument of another type throws ClassCastException.
 */
package app.ads;

import ads_mobile_sdk.mk2;
import ads_mobile_sdk.vl3;

import futures.AsyncTransform;
import futures.PendingValue;

public final class ProviderFactory implements AsyncTransform {
    public final mk2 providers;
    public final int kind;

    public ProviderFactory(mk2 providers, int kind) {
        this.kind = kind;
        this.providers = providers;
    }

    @Override
    public final PendingValue apply(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean foundSession = (Boolean) obj;
                return ((SessionLoader) this.providers.b.get()).load();
            case 1:
                vl3 state = (vl3) obj;
                return ((SessionRefresher) this.providers.c.get()).refresh();
            case 2:
                Boolean foundSession2 = (Boolean) obj;
                return ((SessionLoader) this.providers.b.get()).load();
            default:
                Boolean foundSession3 = (Boolean) obj;
                return ((SessionLoader) this.providers.b.get()).load();
        }
    }
}
