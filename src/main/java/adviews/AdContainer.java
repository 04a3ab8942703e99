/*
 * An empty public class; it carries no state or behavior.
 */
package adviews;

public class AdContainer {
}
