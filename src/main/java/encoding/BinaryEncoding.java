package encoding;

import java.util.Base64;

/**
 * Base64 text for binary values: DEFAULT uses the URL-safe alphabet, standard() the standard one.
 */
public final class BinaryEncoding {
    public static final BinaryEncoding DEFAULT = new BinaryEncoding(Base64.getUrlEncoder());

    private final Base64.Encoder encoder;

    private BinaryEncoding(Base64.Encoder encoder) {
        this.encoder = encoder;
    }

    public BinaryEncoding standard() {
        return new BinaryEncoding(Base64.getEncoder());
    }

    public String encode(byte[] bytes) {
        return encoder.encodeToString(bytes);
    }
}
