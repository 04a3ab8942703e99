package U5;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** A one-time work request builder for a worker class: spec c, tags added by i; a0 lists a class's fields. */
public class c8_2 {
    public final Object c;
    private final Set<String> tags = new LinkedHashSet<>();

    public c8_2(Class<?> workerClass) {
        c = new A1.WorkSpec(workerClass.getName());
    }

    public void i(String tag) {
        tags.add(tag);
    }

    public void I(long delayMillis) {
        ((A1.WorkSpec) c).g = delayMillis;
    }

    public s1.WorkRequest m() {
        return new s1.WorkRequest(UUID.randomUUID(), (A1.WorkSpec) c, new LinkedHashSet<>(tags));
    }

    // The fields declared on type (and its superclasses, up to levels of them, -1 for all) by classes on the paths.
    public static Field[] a0(Class<?> type, boolean superclasses, int levels, List<?> paths) {
        ArrayList<Field> fields = new ArrayList<>();
        for (int level = 0; type != null && (level == 0 || superclasses && level - 1 != levels); level++) {
            if (og.d(type, paths)) {
                for (Field field : type.getDeclaredFields()) {
                    fields.add(field);
                }
            }
            type = type.getSuperclass();
        }
        return fields.toArray(new Field[0]);
    }
}
