package T1;

/** A track output that discards what it is given. */
public final class k_2 implements w_2 {
}
