/*
 * Mutable state record that extends BaseState. Its constructor sets both inherited and own fields
 * to fixed start values: zero indexes and counter, not flagged, active, an empty pending list, no
 * items or type, and priority -1.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class StateHolder extends BaseState {

    public int index;
    public boolean active;
    public final ArrayList pending = new ArrayList();
    public List items;
    public int priority;
    public Class type;

    static {
        StringFog.decrypt("", "");
    }

    public StateHolder() {
        super(17);
        startIndex = 0;
        endIndex = 0;
        flagged = false;
        counter = 0;
        type = null;
        index = 0;
        active = true;
        // pending starts empty, so the clear() call never removes anything.
        pending.clear();
        items = null;
        priority = -1;
    }
}
