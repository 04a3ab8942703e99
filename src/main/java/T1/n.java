package T1;

public interface n {
    void i();

    void n(t_2 seekMap);

    w_2 t(int id, int type);
}
