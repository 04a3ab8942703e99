package y5;

import java.util.List;

public final class ArrayValue {
    private final List<B1_2> values;

    public ArrayValue(List<B1_2> values) {
        this.values = values;
    }

    public int getValuesCount() {
        return values.size();
    }

    public List<B1_2> getValuesList() {
        return values;
    }
}
