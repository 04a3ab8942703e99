package s1;

/** An operation's success. */
public final class OperationSuccess {
}
