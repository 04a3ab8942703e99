/*
 * Base of script expressions, each of which evaluates to a ScriptValue within a scope and context.
 */
package app.ads.bridge;

public abstract class Expression {
    public abstract ScriptValue evaluate(VariableScope scope, ScriptContext context);

    /**
     * Joins the values with ", ": {1, "a", null} gives "1, a, null", and an empty array gives "".
     */
    public static String join(Object[] values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) builder.append(", ");
            builder.append(values[i]);
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by class alone, so any two instances of the same subclass are equal.
        return this == obj || (obj != null && getClass() == obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
