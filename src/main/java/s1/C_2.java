package s1;

public enum C_2 {
    CONNECTED,
    UNMETERED
}
