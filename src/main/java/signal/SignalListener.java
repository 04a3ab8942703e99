/*
 * Holds an int kind and its own new SearchConfig, typed as Object.
 */
package signal;

import app.cache.SearchConfig;

public final class SignalListener {
    public final int kind;
    public final Object searchConfig = new SearchConfig();

    public SignalListener(int kind) {
        this.kind = kind;
    }
}
