package d5;

public final class h_2 {
    public final m_2 a;

    public h_2(m_2 path) {
        a = path;
    }

    // The key of a document resource name: projects/P/databases/D/documents/PATH.
    public static h_2 d(String name) {
        m_2 path = m_2.t(name);
        y5.d0_2.Q("Tried to parse an invalid key: %s", path.a.size() > 4 && path.j(4).equals("documents"), path);
        return new h_2(new m_2(path.a.subList(5, path.a.size())));
    }
}
