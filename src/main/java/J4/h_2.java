package J4;

import R4.c_2;
import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<c_2> a;

    public h_2(List<c_2> keys) {
        a = keys;
    }

    public h_2(String path) {
        a = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                a.add(new c_2(key));
            }
        }
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public c_2 n() {
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (c_2 key : a) {
            builder.append('/').append(key);
        }
        return builder.length() == 0 ? "/" : builder.toString();
    }
}
