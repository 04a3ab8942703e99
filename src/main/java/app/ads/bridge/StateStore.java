/*
 * Two growable lists, one of string keys and one of script listeners; it has no methods of its
 * own.
 */
package app.ads.bridge;

import java.util.ArrayList;

public final class StateStore {
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<ScriptListener> listeners = new ArrayList<>();
}
