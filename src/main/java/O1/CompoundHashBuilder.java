package O1;

import J4.Path;
import R4.ChildKey;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;

// Builds a compound hash: leaf hashes are appended to the current range, which the split strategy ends.
public final class CompoundHashBuilder {
    public int a;
    public int b;
    public boolean c;
    public StringBuilder d;
    public final ArrayList<Path> e = new ArrayList<>();
    public final ArrayList<String> f = new ArrayList<>();
    public final ArrayList<ChildKey> g = new ArrayList<>();
    public final Object h;

    public CompoundHashBuilder(L4.SimpleSizeSplitStrategy strategy) {
        h = strategy;
    }

    // The path of the first depth keys.
    public Path a(int depth) {
        return new Path(new ArrayList<>(g.subList(0, depth)));
    }

    // Ends the current range: closes its open keys, stores its hash and the path of its last leaf.
    public void b() {
        for (int i = 0; i < b; i++) {
            d.append(')');
        }
        d.append(')');
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(d.toString().getBytes(StandardCharsets.UTF_8));
            f.add(Base64.getEncoder().encodeToString(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        e.add(a(a));
        d = null;
    }

    // Starts a range if none is open, reopening the keys of the current path.
    public void c() {
        if (d == null) {
            d = new StringBuilder("(");
            for (int i = 0; i < b; i++) {
                d.append(g.get(i)).append(":(");
            }
            c = false;
        }
    }

    public void f(ChildKey key) {
        if (g.size() > b) {
            g.set(b, key);
        } else {
            g.add(key);
        }
        b++;
        if (d != null) {
            if (c) {
                d.append(',');
            }
            d.append(key).append(":(");
            c = false;
        }
    }

    public void g() {
        b--;
        if (d != null) {
            d.append(')');
        }
        c = true;
    }
}
