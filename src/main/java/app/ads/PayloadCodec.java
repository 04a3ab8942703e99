package app.ads;

import java.util.Base64;

/**
 * Base64 payloads, in the URL-safe alphabet or the standard one.
 */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static byte[] decode(String text, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text);
    }
}
