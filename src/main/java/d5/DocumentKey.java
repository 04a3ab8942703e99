/*
 * Wraps a ResourcePath, and d parses a full name and keeps only the segments after index 4.
 */
package d5;

public final class DocumentKey {
    public final ResourcePath a;

    public DocumentKey(ResourcePath path) {
        a = path;
    }

    // The key of a document resource name: projects/P/databases/D/documents/PATH.
    public static DocumentKey d(String name) {
        ResourcePath path = ResourcePath.t(name);
        // Index 4 must be documents, so projects/p/databases/d/documents/c/x yields the key path
        // c/x.
        y5.d0_2.Q("Tried to parse an invalid key: %s", path.a.size() > 4 && path.j(4).equals("documents"), path);
        return new DocumentKey(new ResourcePath(path.a.subList(5, path.a.size())));
    }
}
