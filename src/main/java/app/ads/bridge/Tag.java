/*
 * Wraps a name so that toString gives back exactly that name.
 */
package app.ads.bridge;

public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
