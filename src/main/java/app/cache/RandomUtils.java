package app.cache;

import java.security.SecureRandom;

/**
 * Shared secure random source and alphanumeric alphabet.
 */
public abstract class RandomUtils {
    public static final SecureRandom RANDOM = new SecureRandom();
    /**
     * 62 characters: 26 uppercase letters, 26 lowercase letters, then 10 digits.
     */
    public static final char[] ALPHANUMERIC_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            .toCharArray();
}
