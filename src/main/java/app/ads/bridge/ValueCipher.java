/*
 * Encrypts and decrypts strings with a key fixed at construction. Each output is a random 12-byte
 * nonce followed by the ciphertext and a 16-byte tag, Base64-encoded without line breaks. decrypt
 * reads only that layout, and any failure in either direction surfaces as CipherException.
 */
package app.ads.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES-GCM on strings; the key is the first keyBytes bytes of SHA-256(package, fingerprint, salt).
public final class ValueCipher {
    public final SecretKeySpec key;

    /**
     * keyBytes must be 16, 24 or 32 to give a valid AES key. Other positive lengths still build
     * here but fail at cipher init, while zero or a negative length fails now.
     */
    public ValueCipher(String packageName, String fingerprint, String salt, int keyBytes) {
        try {
            // The three strings are joined with no separator before hashing.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((packageName + fingerprint + salt).getBytes(StandardCharsets.UTF_8));
            this.key = new SecretKeySpec(Arrays.copyOf(digest, keyBytes), "AES");
        } catch (Exception e) {
            // Setup errors become unchecked, so construction throws no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String value) throws CipherException {
        try {
            byte[] iv = new byte[12];
            // A fresh random nonce per call makes the same value encrypt differently each time,
            // since GCM must not reuse a nonce under one key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128 is the authentication tag length in bits.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The nonce goes first, then the sealed bytes. For example, a 5-byte value gives 12 +
            // 5 + 16 = 33 bytes, which Base64 turns into 44 characters.
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    public String decrypt(String value) throws CipherException {
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 decoded bytes are read back as the nonce.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, 12));
            // The rest is ciphertext plus tag. A wrong key, a changed byte or input too short to
            // hold nonce and tag fails the check and raises CipherException.
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }
}
