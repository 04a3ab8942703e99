package U5;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class c8_2 {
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
