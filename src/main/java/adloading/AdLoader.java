/*
 * An empty public class that can be subclassed.
 */
package adloading;

public class AdLoader {
}
