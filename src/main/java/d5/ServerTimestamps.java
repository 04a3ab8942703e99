package d5;

import com.google.protobuf.Timestamp;
import y5.Value;

// A server timestamp not yet set by the server: its local write time and the value it replaced.
public final class ServerTimestamps {
    public static Timestamp a(Value value) {
        return value.s().getFieldsMap().get("__local_write_time__").u();
    }

    public static Value b(Value value) {
        Value previous = value.s().getFieldsMap().get("__previous_value__");
        return previous != null && Values.l(previous) == 4 ? b(previous) : previous;
    }
}
