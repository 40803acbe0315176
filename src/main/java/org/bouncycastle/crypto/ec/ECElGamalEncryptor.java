/*
 * Performs EC ElGamal encryption of a point. init must run first and sets the public key and the
 * random source. Each encrypt then returns the pair kG and kQ plus the message, with a new k drawn
 * per call, and both points normalized. A static function returns 0 for callers that need a key
 * value.
 */
package org.bouncycastle.crypto.ec;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;

/**
 * Replaces bcprov's class of this name: it keeps the library's EC ElGamal encryptor as it is and
 * adds the key function that the home screen's callers pass to MainActivity.read/dispatch.
 */
public class ECElGamalEncryptor implements ECEncryptor {
    private ECPublicKeyParameters key;
    private SecureRandom random;

    /** Key of MainActivity.read and MainActivity.dispatch. */
    public static int read() {
        return 0;
    }

    public void init(CipherParameters param) {
        // Either way, random ends up set: to the wrapped source, or to the registrar's default
        // SecureRandom.
        if (param instanceof ParametersWithRandom) {
            ParametersWithRandom p = (ParametersWithRandom) param;
            // Rejection happens before any field is assigned, so a failed init keeps the previous
            // key and random.
            if (!(p.getParameters() instanceof ECPublicKeyParameters)) {
                throw new IllegalArgumentException("ECPublicKeyParameters are required for encryption.");
            }
            this.key = (ECPublicKeyParameters) p.getParameters();
            this.random = p.getRandom();
        } else {
            if (!(param instanceof ECPublicKeyParameters)) {
                throw new IllegalArgumentException("ECPublicKeyParameters are required for encryption.");
            }
            this.key = (ECPublicKeyParameters) param;
            this.random = CryptoServicesRegistrar.getSecureRandom();
        }
    }

    public ECPair encrypt(ECPoint point) {
        // Without a successful init, encrypt fails here rather than with a NullPointerException
        // further down.
        if (key == null) {
            throw new IllegalStateException("ECElGamalEncryptor not initialised");
        }
        ECDomainParameters ec = key.getParameters();
        BigInteger k = ECUtil.generateK(ec.getN(), random);
        ECMultiplier basePointMultiplier = createBasePointMultiplier();
        ECPoint[] gammaPhi = new ECPoint[]{
            basePointMultiplier.multiply(ec.getG(), k),
            key.getQ().multiply(k).add(ECAlgorithms.cleanPoint(ec.getCurve(), point))
        };
        // Converts both points to affine form in one batch.
        ec.getCurve().normalizeAll(gammaPhi);
        return new ECPair(gammaPhi[0], gammaPhi[1]);
    }

    protected ECMultiplier createBasePointMultiplier() {
        return new FixedPointCombMultiplier();
    }
}
