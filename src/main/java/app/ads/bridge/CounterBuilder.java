package app.ads.bridge;

// A blank object of a kind that a script fills.
public final class CounterBuilder {
    public final int kind;

    public CounterBuilder(int kind) {
        this.kind = kind;
    }
}
