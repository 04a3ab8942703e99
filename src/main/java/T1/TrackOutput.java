/*
 * Declares no methods, so any class, such as DiscardingTrackOutput, can implement it.
 */
package T1;

public interface TrackOutput {
}
