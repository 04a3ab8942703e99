/*
 * Returns the adId field of the VastScenarioCreativeData passed as the first argument.
 */
package app.ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdGetter implements ArgsFunction
{
    public final AdResponseHolder owner;

    public AdIdGetter(AdResponseHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call(ArrayList args, ChannelAdapter adapter)
    {
        // A plain cast, so an empty list or a value of another type throws.
        final VastScenarioCreativeData data = (VastScenarioCreativeData) args.get(0);
        // 取得對應的廣告 ID
        return data.adId;
    }
}
