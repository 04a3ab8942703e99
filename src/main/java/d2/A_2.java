package d2;

public final class A_2 {
    public final Object a;

    public A_2(Object reader) {
        a = reader;
    }
}
