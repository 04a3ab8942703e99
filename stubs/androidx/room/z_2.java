// Stand-in for Room's journal modes (R8 name).
package androidx.room;

public enum z_2 {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
