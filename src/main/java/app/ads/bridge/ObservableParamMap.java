/*
 * HashMap copy of a parameter map that reports each put call to an EventDispatcher. put casts the
 * key to String and the value to DTBFetchManager, so other types throw ClassCastException before
 * anything is stored. dispatchCall runs before super.put, so listeners are notified while the map
 * still holds the previous value. getSelf returns the map itself.
 */
package app.ads.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ObservableParamMap extends HashMap implements Unwrappable {

    public final EventDispatcher owner;
    public final ChannelAdapter callback;

    public ObservableParamMap(EventDispatcher owner, HashMap params, ChannelAdapter callback) {
        super(params);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object put(Object key, Object value) {
        String name = (String) key;
        DTBFetchManager manager = (DTBFetchManager) value;
        Object[] args = {name, manager};
        String eventName = StringFog.decrypt("", "");
        owner.dispatchCall(this, callback, eventName, args);
        // Returns the value previously stored under the name, cast to DTBFetchManager, or null if
        // there was none.
        return (DTBFetchManager) super.put(name, manager);
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
