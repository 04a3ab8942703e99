// Stand-in for Yandex's rewarded ad listener (an ad service, not rebuilt).
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
