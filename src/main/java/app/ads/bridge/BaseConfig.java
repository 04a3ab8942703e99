/*
 * A mutable bag of public flags and lists with no behaviour of its own. Callers read and write the
 * fields directly, and nothing here sets defaults beyond Java's false and null.
 */
package app.ads.bridge;

import java.util.List;

public abstract class BaseConfig {
    public String name;
    public boolean builtIn;
    public boolean conditional;
    public boolean async;
    public boolean repeatable;
    public List values;
    public boolean enabled;
    public boolean persistent;
    public boolean logged;
    public boolean silent;
    public List items;
    public List parts;
    public boolean allowed;
    public boolean overridden;
    public boolean visible;
    public boolean tracked;
    public boolean strict;
    public boolean debug;
    public boolean forced;
}
