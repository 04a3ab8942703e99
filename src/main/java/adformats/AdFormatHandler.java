/*
 * An empty public class that is not final.
 */
package adformats;

public class AdFormatHandler {
}
