package s1;

import java.util.Set;
import java.util.UUID;

/** Work to run: its id a, spec b and tags c. */
public final class WorkRequest {
    public final UUID a;
    public final A1.WorkSpec b;
    public final Set<String> c;

    public WorkRequest(UUID id, A1.WorkSpec spec, Set<String> tags) {
        a = id;
        b = spec;
        c = tags;
    }
}
