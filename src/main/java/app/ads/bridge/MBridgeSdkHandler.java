/*
 * Returns the MBridge SDK instance from MBridgeSDKFactory and ignores both arguments;
 * owner.getClass() only throws NullPointerException when the owner is null.
 */
package app.ads.bridge;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class MBridgeSdkHandler implements ArgsFunction {
    public final CampaignHolder owner;

    public MBridgeSdkHandler(CampaignHolder campaignHolder) {
        owner = campaignHolder;
    }

    @Override
    public final Object call(ArrayList arrayList, ChannelAdapter channelAdapter) {
        owner.getClass();
        return MBridgeSDKFactory.getMBridgeSDK();
    }
}
