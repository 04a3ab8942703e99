/*
 * Script-callable function that returns the session id of the interstitial ad given as its first
 * argument.
 */
package app.ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SessionIdFunction implements ArgsFunction {
    public final AdResponseHolder owner;

    public SessionIdFunction(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter callScope) {
        // The first argument must be an InterstitialAdBase; an empty list or another type throws
        // here.
        InterstitialAdBase interstitialAdBase = (InterstitialAdBase) arrayList.get(0);
        this.owner.getClass();
        return interstitialAdBase.getSessionId();
    }
}
