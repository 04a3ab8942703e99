// Stand-in for Yandex's reward (an ad service, not rebuilt).
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public int amount;
    public String type;

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
