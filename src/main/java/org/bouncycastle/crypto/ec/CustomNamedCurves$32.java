/*
 * Supplies a curve and its parameters to X9ECParametersHolder, which calls createCurve and
 * createParameters on first use and keeps the results. The class also holds a static key function
 * that always returns 0.
 */
package org.bouncycastle.crypto.ec;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.WNafUtil;
import org.bouncycastle.math.ec.custom.gm.SM2P256V1Curve;
import org.bouncycastle.util.encoders.Hex;

/**
 * Replaces bcprov's own class of this name (the lazy holder of the sm2p256v1 curve that
 * CustomNamedCurves creates): it keeps that curve as the library defines it and adds the key
 * function that the add-OTP-by-REM screen passes to AddOtpRemFragment.invokeCase.
 */
public final class CustomNamedCurves$32 extends X9ECParametersHolder {
    CustomNamedCurves$32() {
    }

    /** Key of AddOtpRemFragment.invokeCase: with 0 each call lands on its case. */
    public static int IconCompatParcelizer() {
        return 0;
    }

    @Override
    protected ECCurve createCurve() {
        return new SM2P256V1Curve();
    }

    @Override
    protected X9ECParameters createParameters() {
        // getCurve reuses the holder's curve, so the point and the parameters share one curve
        // instance.
        ECCurve curve = getCurve();
        // decodeStrict throws on odd length or non-hex characters; the bytes are then parsed as a
        // point on this curve.
        X9ECPoint g = new X9ECPoint(curve, Hex.decodeStrict("0432C4AE2C1F1981195F9904466A39C9948FE30BBFF2660BE1715A4589334C74C7BC3736A2F4F6779C59BDCEE36B692153D0A9877CC62A474002DF32E52139F0A0"));
        // Precomputes data for multiplying this point, which later multiplications by it reuse.
        WNafUtil.configureBasepoint(g.getPoint());
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), null);
    }
}
