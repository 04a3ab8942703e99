/*
 * Declares no fields or methods and is not final.
 */
package adloading;

public class AdLoadResult {
}
