package app.signals;

import java.util.List;
import java.util.Map;

// The parts of one signal collection, handed to AdQualityInfo.
public final class SignalResultBuilder {
    public int score;
    public List<Integer> donationCodes;
    public List<Integer> nonDonationCodes;
    public Map<String, Object> data;
    public List<Integer> codes;
    public List<String> errors;

    public SignalResultBuilder(int unused) {
    }
}
