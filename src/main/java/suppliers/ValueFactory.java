/*
 * An interface with one method, zza, that yields an Object.
 */
package suppliers;

public interface ValueFactory {
    Object zza();
}
