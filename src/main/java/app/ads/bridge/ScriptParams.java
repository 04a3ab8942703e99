/*
 * Pairs a name with one string argument, both fixed at construction.
 */
package app.ads.bridge;

public final class ScriptParams {
    public final String name;
    public final String argument;

    public ScriptParams(String name, String argument) {
        this.name = name;
        this.argument = argument;
    }
}
