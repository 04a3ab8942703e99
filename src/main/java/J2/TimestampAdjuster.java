/*
 * A class with no fields or methods.
 */
package J2;

public final class TimestampAdjuster {
}
