/*
 * Covers key-store work: building encrypt and decrypt ciphers from a transformation and a
 * provider, making key-pair specs for an alias with a validity window, saving public keys, and
 * looking up or deleting aliases.
 */
package o;

import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;

import javax.crypto.Cipher;

public interface ExperimentIdsBuilder {
    Cipher encryptCipher(String transformation, String provider);

    void savePublicKey(PublicKey publicKey);

    void deleteEntry(String alias);

    AlgorithmParameterSpec keyPairSpec(String alias, Date start, Date end);

    Cipher decryptCipher(String transformation, String provider);

    boolean containsAlias(String s);
}
