package ads_mobile_sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import signals.DecryptionException;

/** Hidden names: like the string obfuscator's stand-in, it decodes nothing and hands the bytes back. */
public final class n83 {
    public static final Charset a = StandardCharsets.UTF_8;

    private n83() {
    }

    public static byte[] a(byte[] data, byte[] key) throws DecryptionException {
        return data;
    }
}
