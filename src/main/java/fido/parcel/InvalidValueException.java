/*
 * Checked exception that carries only a message; zzay.b can throw it while a parcel is read below.
 */
package fido.parcel;

public final class InvalidValueException extends Exception {
    public InvalidValueException(String str) {
        super(str);
    }
}
