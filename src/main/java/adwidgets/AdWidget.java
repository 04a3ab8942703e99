/*
 * An empty public class; it declares no fields or methods.
 */
package adwidgets;

public class AdWidget {
}
