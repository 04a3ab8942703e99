// Stand-in for BidMachine's banner view (an ad service, not rebuilt): keeps its listener.
package io.bidmachine.banner;

public class BannerView {
    public BannerListener listener;

    public void setListener(BannerListener value) {
        listener = value;
    }
}
