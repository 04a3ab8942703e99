package app.ads;

public interface W4_2 {
    Object a_4(int value);
}
