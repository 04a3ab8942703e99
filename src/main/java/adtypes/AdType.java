/*
 * Declares an empty public class with no fields or methods.
 */
package adtypes;

public class AdType {
}
