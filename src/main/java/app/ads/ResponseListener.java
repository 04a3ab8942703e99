package app.ads;

import ads_mobile_sdk.ev;
import ads_mobile_sdk.tg0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Only onResult must be implemented. The other two default to Unit.INSTANCE.
 */
public interface ResponseListener {
    default Object onStateChanged(boolean enabled, tg0 state) {
        return Unit.INSTANCE;
    }

    default Unit onComplete(Continuation callback) {
        return Unit.INSTANCE;
    }

    void onResult(ev result);
}
