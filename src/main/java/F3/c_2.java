/*
 * An enum with one constant, UNKNOWN.
 */
package F3;

public enum c_2 {
    UNKNOWN
}
