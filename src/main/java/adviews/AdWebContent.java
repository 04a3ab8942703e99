/*
 * Declares an empty public class with no state or behavior.
 */
package adviews;

public class AdWebContent {
}
