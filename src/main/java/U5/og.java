package U5;

import java.util.List;

public final class og {
    public static final og a = new og();

    // Whether the fields of objects of this type are searched: its name starts with one of the given paths.
    public static boolean d(Class<?> type, List<?> paths) {
        if (paths == null) {
            return true;
        }
        for (Object path : paths) {
            if (type.getName().startsWith(String.valueOf(path))) {
                return true;
            }
        }
        return false;
    }
}
