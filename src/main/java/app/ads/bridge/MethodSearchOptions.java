/*
 * Options for a method search: parameter types, target class, a maximum count and whether
 * inherited methods are included. The constructor passes 17 to BaseState and resets the inherited
 * fields, leaving includeInherited true.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MethodSearchOptions extends BaseState {

    public final ArrayList parameterTypes = new ArrayList();
    public Class targetClass;
    public int maxCount;
    public boolean includeInherited;

    public MethodSearchOptions() {
        super(17);
        this.startIndex = 0;
        this.endIndex = 0;
        this.flagged = false;
        this.counter = 0;
        this.targetClass = null;
        this.maxCount = 0;
        this.includeInherited = true;
        this.parameterTypes.clear();
    }

    static {
        StringFog.decrypt("", "");
    }
}
