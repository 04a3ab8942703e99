package fido.parcel;

/**
 * This is a checked exception. Its parser in gms.fido.fido2.api.common declares it, and
 * MultiParcelCreator wraps it unchecked.
 */
public final class InvalidAttestationPreferenceException extends Exception {
    public InvalidAttestationPreferenceException(String str) {
        super(str);
    }
}
