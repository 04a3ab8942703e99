package app.ads.bridge;

import java.lang.reflect.Field;

/** One search result: the field where a value was found. */
public final class FieldListener implements Listener {
    public final Field field;

    public FieldListener(Field field) {
        this.field = field;
    }
}
