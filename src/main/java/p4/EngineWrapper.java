/*
 * Method c takes an algorithm name and a Provider and may throw NoSuchAlgorithmException.
 */
package p4;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineWrapper {
    Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
