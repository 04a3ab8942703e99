// Stand-in for the GMA SDK's reward item (an ad service, not rebuilt).
package com.google.android.gms.ads.reward;

public class RewardItem {
    public int amount;
    public String type;

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
