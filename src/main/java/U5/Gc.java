package U5;

public interface Gc {
    void E(y3.s_2 error);
}
