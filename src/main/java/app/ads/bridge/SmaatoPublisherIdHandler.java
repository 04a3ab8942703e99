/*
 * Returns SmaatoSdk's publisher id and ignores the arguments; calling getClass() on the owner
 * throws NullPointerException if the owner is null.
 */
package app.ads.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class SmaatoPublisherIdHandler implements ArgsFunction {
    public final AdResponseHolder owner;

    public SmaatoPublisherIdHandler(AdResponseHolder adResponseHolder) {
        owner = adResponseHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        owner.getClass();
        return SmaatoSdk.getPublisherId();
    }
}
