package o;

import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;

import javax.crypto.Cipher;

public interface ExperimentIdsBuilder {
    Cipher createCipher(String transformation, String provider);

    void setPublicKey(PublicKey publicKey);

    void setAlias(String alias);

    /**
     * Note the parameter order: the end date comes before the start date.
     */
    AlgorithmParameterSpec getParameterSpec(String alias, Date end, Date start);

    Cipher getCipher(String transformation, String provider);

    boolean hasKey(String s);
}
