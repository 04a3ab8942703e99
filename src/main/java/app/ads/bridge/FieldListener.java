package app.ads.bridge;

import java.lang.reflect.Field;

/** One search result: the field where a value was found, or an item of a container, with the node above it. */
public final class FieldListener implements Listener {
    public final Field field;
    public final Object owner;
    public final FieldListener parent;
    private final Object value;

    public FieldListener(Field field) {
        this.field = field;
        this.owner = null;
        this.parent = null;
        this.value = null;
    }

    public FieldListener(Field field, Object owner, FieldListener parent) throws IllegalAccessException {
        this.field = field;
        this.owner = owner;
        this.parent = parent;
        this.value = field.get(owner);
    }

    public FieldListener(Object container, Object item, FieldListener parent) {
        this.field = null;
        this.owner = container;
        this.parent = parent;
        this.value = item;
    }

    public Object getValue() {
        return value;
    }
}
