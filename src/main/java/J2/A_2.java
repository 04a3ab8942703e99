package J2;

public final class A_2 {
}
