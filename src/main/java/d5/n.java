package d5;

import com.google.protobuf.Timestamp;
import y5.B1_2;

// A server timestamp not yet set by the server: its local write time and the value it replaced.
public final class n {
    public static Timestamp a(B1_2 value) {
        return value.s().getFieldsMap().get("__local_write_time__").u();
    }

    public static B1_2 b(B1_2 value) {
        B1_2 previous = value.s().getFieldsMap().get("__previous_value__");
        return previous != null && p_2.l(previous) == 4 ? b(previous) : previous;
    }
}
