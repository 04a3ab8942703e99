// Stand-in for Pangle's reward item (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public String rewardName;

    public String getRewardName() {
        return rewardName;
    }
}
