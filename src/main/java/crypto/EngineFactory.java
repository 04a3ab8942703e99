/*
 * Gets an engine for an algorithm from a provider, or throws NoSuchAlgorithmException.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
