package ads.operation;

public final class OperationCallable {
    public final Object owner;
    public final int kind;

    public OperationCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
