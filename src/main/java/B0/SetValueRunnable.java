package B0;

import app.cache.PluginHandler;

public final class SetValueRunnable implements Runnable {
    public final PluginHandler a;
    public final R4.Node b;
    public final M4.TaskCompletion c;
    public final int d;

    public SetValueRunnable(PluginHandler handler, R4.Node node, M4.TaskCompletion completion, int kind) {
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
