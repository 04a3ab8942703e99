/*
 * t returns a TrackOutput for an id and a type, and n receives a SeekMap.
 */
package T1;

public interface ExtractorOutput {
    void i();

    void n(SeekMap seekMap);

    TrackOutput t(int id, int type);
}
