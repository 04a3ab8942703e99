/*
 * Ignores its arguments and returns the resource id tt_insert_ad_img from the openadsdk R$id
 * class.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.R$id;

import java.util.ArrayList;

public final class GetInsertAdImgIdFunction implements ArgsFunction {
    public final PangleOwner adapter;

    public GetInsertAdImgIdFunction(PangleOwner adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(ArrayList arguments, ChannelAdapter channelAdapter) {
        return R$id.tt_insert_ad_img;
    }
}
