/*
 * Wraps a list of Value entries; the constructor stores the given list without copying it, and
 * both getters read that same list.
 */
package y5;

import java.util.List;

public final class ArrayValue {
    private final List<Value> values;

    public ArrayValue(List<Value> values) {
        this.values = values;
    }

    public int getValuesCount() {
        return values.size();
    }

    public List<Value> getValuesList() {
        return values;
    }
}
