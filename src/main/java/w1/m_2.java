package w1;

public final class m_2 {
    public static final String a = "NetworkRequestConstraintController";
}
