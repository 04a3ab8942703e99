package d5;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String projectId, String databaseId) {
        a = projectId;
        b = databaseId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a.equals(a) && ((f_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
