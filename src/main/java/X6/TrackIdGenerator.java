/*
 * A final class with no members.
 */
package X6;

public final class TrackIdGenerator {
}
