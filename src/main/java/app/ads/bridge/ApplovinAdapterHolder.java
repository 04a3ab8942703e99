package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ApplovinAdapterHolder extends CallableBase {
    public ApplovinAdapterHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new ReceiverRegistrar(this));
        handlers.put(StringFog.decrypt("", ""), new UnregisterReceiverFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AppLovinAdSizeExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new ApplovinBannerSizeInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new ApplovinIncentivizedCheckInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new AppLovinSubscribeFunction(this));
        return handlers;
    }

    @Override
    public final Class loadClass(String name) {
        return null;
    }

    @Override
    public final String computeName() {
        return null;
    }
}
