package app.ads.bridge;

// A blank object that a script fills.
public final class FilterBuilder {
}
