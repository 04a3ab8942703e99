/*
 * Checks a fetch response's signature: a feeds every program part, in order, into a
 * SHA256withECDSA verifier set up with the key, then checks the header's signature against them.
 */
package ads_mobile_sdk;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Checks a fetched program's ECDSA (SHA-256) signature over its parts against the given key.
 */
public final class ProgramVerifier {
    private final PublicKey key;

    public ProgramVerifier(PublicKey key) {
        this.key = key;
    }

    public boolean a(ProgramFetchResponse response) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(key);
            for (ByteString part : response.o()) {
                signature.update(part.toByteArray());
            }
            return signature.verify(response.p().signature().toByteArray());
        } catch (GeneralSecurityException e) {
            // A key that cannot verify or malformed signature bytes give false rather than an
            // exception.
            return false;
        }
    }
}
