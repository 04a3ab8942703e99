/*
 * An empty, non-final class whose instances carry no state.
 */
package R4;

public class p_2 {
}
