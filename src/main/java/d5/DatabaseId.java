/*
 * Pairs a project id with a database id, and equality and hashing use both, so neither may be
 * null.
 */
package d5;

public final class DatabaseId {
    public final String a;
    public final String b;

    public DatabaseId(String projectId, String databaseId) {
        a = projectId;
        b = databaseId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseId && ((DatabaseId) other).a.equals(a) && ((DatabaseId) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
