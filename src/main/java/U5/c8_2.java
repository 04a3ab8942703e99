package U5;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A one-time work request builder for a worker class: spec c, tags added by i. */
public class c8_2 {
    public final Object c;
    private final Set<String> tags = new LinkedHashSet<>();

    public c8_2(Class<?> workerClass) {
        c = new A1.z_2(workerClass.getName());
    }

    public void i(String tag) {
        tags.add(tag);
    }

    public void I(long delayMillis) {
        ((A1.z_2) c).g = delayMillis;
    }

    public s1.WorkRequest m() {
        return new s1.WorkRequest(UUID.randomUUID(), (A1.z_2) c, new LinkedHashSet<>(tags));
    }
}
