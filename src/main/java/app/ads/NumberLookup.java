/*
 * Declares one method that maps an int to an object.
 */
package app.ads;

public interface NumberLookup {
    Object lookup(int number);
}
