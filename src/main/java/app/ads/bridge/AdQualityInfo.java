package app.ads.bridge;

import app.signals.SignalResultBuilder;

import java.util.List;
import java.util.Map;

// The signals of one collection: the score, the codes and the data of each source.
public final class AdQualityInfo {
    public final int score;
    public final List<Integer> codes;
    public final List<String> errors;
    public final Map<String, Object> data;

    public AdQualityInfo(SignalResultBuilder b) {
        score = b.score;
        codes = b.codes;
        errors = b.errors;
        data = b.data;
    }
}
