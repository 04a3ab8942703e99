package R4;

// Hashes each child visited into the compound hash builder, under its key.
public final class HashingChildVisitor {
    public final O1.CompoundHashBuilder a;

    public HashingChildVisitor(O1.CompoundHashBuilder builder) {
        a = builder;
    }

    public void a(ChildKey key, Node child) {
        a.f(key);
        app.cache.PluginHandler.hashNode(child, a);
        a.g();
    }
}
