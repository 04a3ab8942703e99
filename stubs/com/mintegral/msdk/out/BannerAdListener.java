// Stand-in for Mintegral's banner listener (an ad service, not rebuilt).
package com.mintegral.msdk.out;

public interface BannerAdListener {
}
