/*
 * Returns the price points that the DTBAdResponse in argument 0 reports for the DTBAdSize in
 * argument 1. Both are cast directly, so the order must be response then size.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class GetPricePointsFunction implements ArgsFunction {
    public final EventDispatcher adapter;

    public GetPricePointsFunction(EventDispatcher adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        DTBAdResponse response = (DTBAdResponse) arguments.get(0);
        DTBAdSize size = (DTBAdSize) arguments.get(1);
        return response.getPricePoints(size);
    }
}
