/*
 * Derives a 32-byte key from a secret, a salt and an info value by HKDF over HMAC-SHA256.
 * deriveKey makes its own Mac on every call, so the class keeps no shared state.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import socket.FrameWriter;

// Key derivation (HKDF with HMAC-SHA256) and the AES-GCM transformation of the signal payloads.
public final class CryptoHelper {
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";
    public static final byte[] INFO_PREFIX = StringFog.decrypt("", "").getBytes(FrameWriter.CHARSET);

    public static byte[] deriveKey(byte[] secret, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt, "HmacSHA256"));
            // Extract step: the salt keys the HMAC and the secret is hashed, which gives the
            // pseudorandom key used for expansion.
            byte[] prk = mac.doFinal(secret);
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] block = new byte[0];
            // Expand step: each block is the HMAC of the previous block, the info and a one-byte
            // counter. One 32-byte SHA-256 block already fills the 32 bytes, so the loop runs once
            // with counter 1.
            for (int i = 1; out.size() < 32; i++) {
                mac.update(block);
                mac.update(info);
                mac.update((byte) i);
                block = mac.doFinal();
                out.write(block, 0, block.length);
            }
            return java.util.Arrays.copyOf(out.toByteArray(), 32);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
