package d2;

public interface z_2 {
    void a(J2.A_2 adjuster, T1.n output, X6.d_2 idGenerator);

    void c(J2.t_2 data);
}
