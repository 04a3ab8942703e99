/*
 * Declares no members, so implementing it adds no methods.
 */
package K6;

public interface K_2 {
}
