package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdResponseHolder extends CallableBase {
    public AdResponseHolder(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new AdResponseImageInvoker(this));
        handlers.put(StringFog.decrypt("", ""), new AdIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickThroughGetter(this));
        handlers.put(StringFog.decrypt("", ""), new ClickTrackingsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CompanionClickExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new BannerListenerSetter3(this));
        handlers.put(StringFog.decrypt("", ""), new InterstitialPresenterListenerSetter(this));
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
