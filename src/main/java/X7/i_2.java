/*
 * Declares nothing, so its instances hold no state.
 */
package X7;

public final class i_2 {
}
