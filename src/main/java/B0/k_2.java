package B0;

import app.cache.PluginHandler;

public final class k_2 implements Runnable {
    public final PluginHandler a;
    public final R4.Node b;
    public final M4.e_2 c;
    public final int d;

    public k_2(PluginHandler handler, R4.Node node, M4.e_2 completion, int kind) {
        a = handler;
        b = node;
        c = completion;
        d = kind;
    }

    // Sets the node at the handler's path in its repo and completes the write.
    @Override
    public void run() {
        ((J4.Repo) a.primary).r((J4.Path) a.secondary, b);
        c.b.setResult(null);
    }
}
