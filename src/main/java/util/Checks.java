/*
 * Static guards that throw when a check fails. verify rejects null and returns its argument.
 * checkArgument throws IllegalArgumentException, and checkState throws IllegalStateException with
 * a message; check reaches checkState by forwarding its arguments. bindArgs walks an argument
 * array and calls the statement's bind method that matches each value's runtime type.
 */
package util;

public final class Checks {
    /**
     * Returning the argument lets a caller check and assign in one expression; the exception
     * carries no message.
     */
    public static <T> T verify(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void check(String message, boolean condition) {
        checkState(message, condition);
    }

    /** Binds each argument to the statement by its type, from index 1. */
    public static void bindArgs(sql.Subscriber statement, Object[] args) {
        // A null array binds nothing, the same as an empty one.
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Three arguments bind at positions 1, 2 and 3.
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                // A Boolean is stored as a long: true binds 1 and false binds 0.
                statement.bindLong(index, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else {
                // Arguments before the failing one, such as a Character at position 3, are already
                // bound when this throws.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index);
            }
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
