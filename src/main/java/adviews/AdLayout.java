/*
 * Declares an empty public class with no members of its own.
 */
package adviews;

public class AdLayout {
}
