/*
 * Holds an error code a and message b, and prints them as "DatabaseError: code: message".
 */
package E4;

public final class DatabaseError {
    public final String a;
    public final String b;

    public DatabaseError(String code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + a + ": " + b;
    }
}
