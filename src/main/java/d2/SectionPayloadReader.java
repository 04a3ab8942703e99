/*
 * a receives a timestamp adjuster, an output and a track id generator, and c receives byte data.
 */
package d2;

public interface SectionPayloadReader {
    void a(J2.TimestampAdjuster adjuster, T1.ExtractorOutput output, X6.TrackIdGenerator idGenerator);

    void c(J2.ParsableByteArray data);
}
