package T1;

public interface n {
    void i();

    void n(SeekMap seekMap);

    TrackOutput t(int id, int type);
}
