package text;

import java.util.List;

public interface CueTimeline {
    int nextEventIndex(long timeUs);

    long eventTime(int index);

    List<?> cuesAt(long timeUs);

    int eventCount();
}
