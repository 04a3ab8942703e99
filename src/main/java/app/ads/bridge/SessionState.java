package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class SessionState extends BaseState {

    public final ArrayList pendingItems = new ArrayList();
    public Class targetClass;
    public int level;
    public boolean active;

    public SessionState() {
        super(17);
        this.startIndex = 0;
        this.endIndex = 0;
        this.flagged = false;
        this.counter = 0;
        this.targetClass = null;
        this.level = 0;
        this.active = true;
        this.pendingItems.clear();
    }

    static {
        StringFog.decrypt("", "");
    }
}
