/*
 * Holds search options, made as a new ConfigOptions, plus a filter and a context.
 */
package app.cache;

import app.ads.bridge.ConfigOptions;

public final class SearchConfig {
    public Object options = new ConfigOptions();
    public Object filter;
    public Object context;
}
