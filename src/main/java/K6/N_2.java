/*
 * An interface that declares no methods or constants.
 */
package K6;

public interface N_2 {
}
