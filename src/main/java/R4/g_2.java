package R4;

// Hashes each child visited into the compound hash builder, under its key.
public final class g_2 {
    public final O1.H0_2 a;

    public g_2(O1.H0_2 builder) {
        a = builder;
    }

    public void a(c_2 key, r_2 child) {
        a.f(key);
        app.cache.PluginHandler.hashNode(child, a);
        a.g();
    }
}
