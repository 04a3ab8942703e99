package app.ads.bridge;

import java.util.List;

// What one signal source gave: whether it worked, its codes, its error and its data.
public final class SourceResult {
    public final boolean ok;
    public final List codes;
    public final String error;
    public final Object data;

    public SourceResult(boolean ok, List codes, String error, Object data) {
        this.ok = ok;
        this.codes = codes;
        this.error = error;
        this.data = data;
    }
}
