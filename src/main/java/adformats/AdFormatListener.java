/*
 * A non-final class without fields or methods.
 */
package adformats;

public class AdFormatListener {
}
