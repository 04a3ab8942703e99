/*
 * An interface with one method, zza, that returns any Object.
 */
package q3;

public interface F_2 {
    Object zza();
}
