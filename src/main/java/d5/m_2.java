package d5;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final List<String> a;

    public m_2(List<String> segments) {
        a = segments;
    }

    public static m_2 t(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new m_2(segments);
    }

    public String j(int index) {
        return a.get(index);
    }

    @Override
    public String toString() {
        return String.join("/", a);
    }
}
