/*
 * A CallableBase whose handler table maps fourteen decrypted names to handler objects, from
 * StringFieldExtractor to ListenerWrapFunction, each built around this repository. loadClass and
 * computeName return null for any input, so this holder resolves no class and has no computed
 * name.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdRepository extends CallableBase {
    public AdRepository(String tag) {
        super(tag);
    }

    @Override
    public final HashMap buildHandlers() {
        // A new map is built on each call. Keys come from StringFog.decrypt, and a repeated key
        // would keep only the later handler, so the map can hold fewer than fourteen entries.
        HashMap handlers = new HashMap();
        handlers.put(StringFog.decrypt("", ""), new StringFieldExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new VastAdExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new VideoAdParamsHandler(this));
        handlers.put(StringFog.decrypt("", ""), new VideoUrlsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new MediaFileTextGetter(this));
        handlers.put(StringFog.decrypt("", ""), new CreativeIdGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AssetUrlFunction(this));
        handlers.put(StringFog.decrypt("", ""), new BeaconsFunction(this));
        handlers.put(StringFog.decrypt("", ""), new AdJsonSerializer(this));
        handlers.put(StringFog.decrypt("", ""), new EndCardUrlFunction(this));
        handlers.put(StringFog.decrypt("", ""), new GetAdParamsIdFunction(this));
        handlers.put(StringFog.decrypt("", ""), new EnvironmentVarsGetter(this));
        handlers.put(StringFog.decrypt("", ""), new AppTokenExtractor(this));
        handlers.put(StringFog.decrypt("", ""), new ListenerWrapFunction(this));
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
