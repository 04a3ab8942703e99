// Stand-in for MBridge's reward info (an ad service, not rebuilt).
package com.mbridge.msdk.out;

public class RewardInfo {
    public String rewardName;
    public boolean completeView;

    public String getRewardName() {
        return rewardName;
    }

    public boolean isCompleteView() {
        return completeView;
    }
}
