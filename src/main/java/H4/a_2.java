package H4;

public final class a_2 {
    public final d2.B_2 a;
    public final int b;

    public a_2(d2.B_2 reader, int pid) {
        a = reader;
        b = pid;
    }
}
