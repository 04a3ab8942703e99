/*
 * Sets a rewarded-ad EventListener on a RewardedAdEventListenerNotifications object, both passed
 * as arguments, and always returns null.
 */
package app.ads.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedListenerSetter implements ArgsFunction {
    public final AdResponseHolder owner;

    public RewardedListenerSetter(AdResponseHolder smaatoOwner) {
        this.owner = smaatoOwner;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter scope) {
        RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications) arrayList.get(0);
        // Argument order matters: index 0 is the notifications target and index 1 the listener. A
        // list shorter than two throws IndexOutOfBoundsException before anything is set.
        EventListener eventListener = (EventListener) arrayList.get(1);
        // The owner is only null-checked and plays no part in the call.
        this.owner.getClass();
        rewardedAdEventListenerNotifications.setEventListener(eventListener);
        return null;
    }
}
