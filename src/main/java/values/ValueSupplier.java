/*
 * Interface with one method, zza, that returns an Object.
 */
package values;

public interface ValueSupplier {
    Object zza();
}
