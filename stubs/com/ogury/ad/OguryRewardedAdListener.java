// Stand-in for Ogury's rewarded ad listener (an ad service, not rebuilt).
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
