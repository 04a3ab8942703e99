package messages;

import java.nio.charset.StandardCharsets;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static byte[] requestFailed() {
        return "Program fetch request failed".getBytes(StandardCharsets.UTF_8);
    }
}
