/*
 * An empty, non-final class that can be subclassed.
 */
package adclasses;

public class AdComponent {
}
