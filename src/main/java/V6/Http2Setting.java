/*
 * Each setting's id a runs from 1 to 6 and equals its ordinal plus one.
 */
package V6;

public enum Http2Setting {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(3),
    INITIAL_WINDOW_SIZE(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6);

    public final int a;

    Http2Setting(int id) {
        a = id;
    }
}
