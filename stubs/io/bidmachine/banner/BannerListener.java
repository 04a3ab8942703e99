// Stand-in for BidMachine's banner listener (an ad service, not rebuilt).
package io.bidmachine.banner;

public interface BannerListener {
}
