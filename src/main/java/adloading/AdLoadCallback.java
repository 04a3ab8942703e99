/*
 * An empty class with only a default constructor.
 */
package adloading;

public class AdLoadCallback {
}
