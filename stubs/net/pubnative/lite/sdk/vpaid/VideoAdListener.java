// Stand-in for HyBid's video ad listener (an ad service, not rebuilt).
package net.pubnative.lite.sdk.vpaid;

public interface VideoAdListener {
}
