/*
 * Pairs a name with a SourceResult, both fixed at construction.
 */
package app.ads.bridge;

public final class NamedResult {
    public final String name;
    public final SourceResult result;

    public NamedResult(String name, SourceResult result) {
        this.name = name;
        this.result = result;
    }
}
