/*
 * An empty public class holding no fields or methods.
 */
package adviews;

public class AdOverlay {
}
