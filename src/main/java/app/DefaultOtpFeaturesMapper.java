/*
 * Turns a VirtualOTPFeatures response into an OtpTokenPair made of one generator token and one
 * push token. map reads the protection type and the two activation flags from the configuration.
 * It then parses the device OTP payload into DeviceOtpEntry items, takes the first GENERATOR and
 * the first PUSH entry, and builds each token with VirtualOTP.Factory.create. When the list is
 * empty or either entry is missing, it gets a message from decryptString and throws a plain
 * Exception. decryptString runs its per-character steps through reflective methods held in
 * MethodCache, loading each one once under a member name built by decodeString.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.virtualotp.data.VirtualOTP;
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray;
import com.dalnedor.trust.otpws.appservices.client.models.ProtectionType;
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPFeatures;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class DefaultOtpFeaturesMapper implements OtpFeaturesMapper {
    /**
     * Byte source for decodeString; it is read only when decodeString's first argument is not
     * zero, and every call here passes zero.
     */
    private static final byte[] ENCRYPTED_BYTES = {};
    private static final int KEY_SEED;
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stepA;
    private static int stepB;
    /**
     * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same 64-bit constant in decryptString
     * and folded into every output character.
     */
    private static long KEY_LONG;
    private static int KEY_INT;
    private static char KEY_CHAR;

    // Builds the generator/push OTP pair from the device OTP entries carried by the features.
    @Override
    public final OtpTokenPair map(final VirtualOTPFeatures loginResponseDTO) {
        // Any throwable raised inside, including the checked Exception thrown below, is passed out
        // unchanged by sneakyThrow, so map needs no throws clause.
        try {
            int i0 = 2 % 2;
            boolean isProtected;
            int i = stepA + 89;
            stepB = i % 128;
            int i1 = i % 2;
            VirtualOTP pushToken = null;
            if (i1 == 0) {
                loginResponseDTO.getConfiguration().getProtectionType();
                ProtectionType none = ProtectionType.nONE;
                ((Object) null).hashCode();
                throw null;
            }
            // Every protection type other than nONE counts as protected, and this one flag is
            // shared by both tokens as the third argument to create.
            if (loginResponseDTO.getConfiguration().getProtectionType() != ProtectionType.nONE) {
                int i2 = stepB + 37;
                stepA = i2 % 128;
                int i3 = i2 % 2;
                isProtected = true;
            } else {
                isProtected = false;
            }
            // Each activation flag reaches only its own token: isTokenEnabled goes to the
            // generator and isPushEnabled to the push token.
            final boolean isTokenEnabled = loginResponseDTO.getConfiguration().getActivateGenerator();
            final boolean isPushEnabled = loginResponseDTO.getConfiguration().getActivatePush();
            DeviceOtpEntry.Parser defaultProtection = DeviceOtpEntry.PARSER;
            final Base64ByteArray cryptedDeviceOtpXml = loginResponseDTO.getCryptedDeviceOtpXml();
            byte[] value;
            // A missing payload is not an early exit: value stays null and is still handed to the
            // parser.
            if (cryptedDeviceOtpXml != null) {
                value = cryptedDeviceOtpXml.getValue();
            } else {
                int i2 = stepA + 89;
                stepB = i2 % 128;
                int i3 = i2 % 2;
                value = null;
            }
            final List<DeviceOtpEntry> writeModelList = DeviceOtpEntry.Parser.parse(value, DeviceOtpEntry.Parser.Mode.DEFAULT);
            // An empty parse result skips token building and goes straight to the failure path
            // after this block.
            if (!writeModelList.isEmpty()) {
                VirtualOTP token = null;
                DeviceOtpEntry tokenWriteModel = null;
                // The scan stops at the first GENERATOR entry, so any later generator entries are
                // ignored.
                Iterator it = writeModelList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((DeviceOtpEntry) next).getType() == OtpType.GENERATOR) {
                        tokenWriteModel = (DeviceOtpEntry) next;
                        break;
                    }
                }
                if (tokenWriteModel != null) {
                    int i2 = stepB + 93;
                    stepA = i2 % 128;
                    int i3 = i2 % 2;
                    VirtualOTP.Factory factory = VirtualOTP.FACTORY;
                    // The second argument is true for the generator token and false for the push
                    // token below.
                    token = VirtualOTP.Factory.create(tokenWriteModel, true, isProtected, isTokenEnabled);
                }
                DeviceOtpEntry pushWriteModel = null;
                // A separate pass finds the first PUSH entry, so entry order does not matter: a
                // list [PUSH, GENERATOR] still yields both tokens.
                for (Object next2 : writeModelList) {
                    int i4 = stepB + 57;
                    stepA = i4 % 128;
                    int i5 = i4 % 2;
                    if (((DeviceOtpEntry) next2).getType() == OtpType.PUSH) {
                        pushWriteModel = (DeviceOtpEntry) next2;
                        break;
                    }
                }
                if (pushWriteModel != null) {
                    VirtualOTP.Factory factory2 = VirtualOTP.FACTORY;
                    pushToken = VirtualOTP.Factory.create(pushWriteModel, false, isProtected, isPushEnabled);
                }
                // Both tokens are required; if only one of them was found, control falls through
                // to the exception.
                if (!(token == null || pushToken == null)) {
                    return new OtpTokenPair(token, pushToken);
                }
                char c = (char) TextUtils.indexOf("", "");
                char[] cArr = {};
                char[] obj = {};
                int i6 = TextUtils.lastIndexOf("", '0', 0) + 1512364365;
                char[] obj2 = {};
                // decryptString writes the message into the single slot of this array, which is
                // read back as a String and interned.
                Object[] obj3 = new Object[1];
                decryptString(c, cArr, obj, i6, obj2, obj3);
                String message = ((String) obj3[0]).intern();
                throw new Exception(message);
            }
            // Failure path for an empty entry list; its key arguments differ from the ones used
            // for the missing-token message.
            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            char[] cArr = {};
            char[] obj = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i7 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
            char[] obj2 = {};
            Object[] obj3 = new Object[1];
            decryptString(c, cArr, obj, i7, obj2, obj3);
            String message = ((String) obj3[0]).intern();
            throw new Exception(message);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decryptString(char c, char[] cArr, char[] cArr2, int i, char[] cArr3, Object[] objArr) {
        try {
            int i0 = 2 % 2;
            // The shared state object carries the output index and the key char between the
            // reflective calls below.
            DecryptState state = new DecryptState();
            char[] cArr4 = new char[cArr.length];
            char[] cArr5 = new char[cArr3.length];
            // Working copies are taken so the caller's key arrays are left unmodified.
            System.arraycopy(cArr, 0, cArr4, 0, cArr.length);
            System.arraycopy(cArr3, 0, cArr5, 0, cArr3.length);
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (((char) i) + cArr5[2]);
            // The output length always equals the length of cArr2, one character per input
            // character.
            char[] cArr6 = new char[cArr2.length];
            state.index = 0;
            while (true) {
                if (state.index >= cArr6.length) {
                    break;
                }
                try {
                    Object[] objArr2 = {state};
                    // Each helper is looked up by an integer id; on a cache miss it is loaded once
                    // through MethodCache.load with a name built by decodeString, then reused.
                    Object firstIndexMethod = MethodCache.get(-567144126);
                    if (firstIndexMethod == null) {
                        byte b = (byte) 0;
                        firstIndexMethod = MethodCache.load((char) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20, TextUtils.getOffsetBefore("", 0) + 1933, 1885220902, false, decodeString(b, b, (byte) (b | 7)), new Class[]{Object.class});
                    }
                    // The two index helpers read the state and return the positions in cArr4 and
                    // cArr5 used in this round.
                    int intValue = ((Integer) ((Method) firstIndexMethod).invoke(null, objArr2)).intValue();
                    Object[] objArr3 = {state};
                    Object secondIndexMethod = MethodCache.get(682775917);
                    if (secondIndexMethod == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte b = (byte) 0;
                        secondIndexMethod = MethodCache.load((char) (59170 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), TextUtils.getCapsMode("", 0, 0) + 12, TextUtils.indexOf("", "", 0, 0) + 468, -2032241655, false, decodeString(b, b, (byte) ENCRYPTED_BYTES.length), new Class[]{Object.class});
                    }
                    int intValue2 = ((Integer) ((Method) secondIndexMethod).invoke(null, objArr3)).intValue();
                    Object[] objArr4 = {state, cArr4[state.index % 4] * 32718, (int) cArr5[intValue]};
                    Object updateMethod = MethodCache.get(1799465764);
                    if (updateMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        byte b = (byte) 0;
                        updateMethod = MethodCache.load((char) TextUtils.getOffsetBefore("", 0), (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 20, Color.red(0) + 1933, -986871232, false, decodeString(b, b, (byte) (b + 5)), new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(null, objArr4);
                    // The mix result replaces cArr5 at the second index, and the key char that the
                    // update left in state replaces cArr4 at that index.
                    Object[] objArr5 = {cArr4[intValue2] * 32718, (int) cArr5[intValue]};
                    Object mixMethod = MethodCache.get(1934756526);
                    if (mixMethod == null) {
                        byte b = (byte) 0;
                        mixMethod = MethodCache.load((char) View.resolveSize(0, 0), 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2045 - (ViewConfiguration.getEdgeSlop() >> 16), -583128118, false, decodeString(b, b, b), new Class[]{int.class, int.class});
                    }
                    cArr5[intValue2] = ((Character) ((Method) mixMethod).invoke(null, objArr5)).charValue();
                    cArr4[intValue2] = state.key;
                    int i2 = state.index;
                    cArr6[i2] = (char) (int) (cArr4[intValue2] ^ cArr2[state.index] ^ (KEY_LONG ^ 0x1b15ee698152fa10L)
                            ^ (int) (KEY_INT ^ 0x1b15ee698152fa10L)
                            ^ (char) (int) (KEY_CHAR ^ 0x1b15ee698152fa10L));
                    state.index++;
                    int i3 = decodeIndexA + 37;
                    decodeIndexB = i3 % 128;
                    int i4 = i3 % 2;
                } catch (Throwable th) {
                    // Reflective invoke wraps failures in InvocationTargetException; unwrapping
                    // the cause rethrows the helper's own error instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String copyValueOf = String.copyValueOf(cArr6);
            int i5 = decodeIndexA + 29;
            decodeIndexB = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            // The result goes out through objArr[0] because the method returns nothing.
            objArr[0] = copyValueOf;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a reflective member name from ENCRYPTED_BYTES.
    private static String decodeString(byte b, short s, byte b2) {
        // Reading starts at offset s * 3 + 4 of ENCRYPTED_BYTES, and the first output byte is 119
        // - b2.
        int i = s * 3 + 4;
        byte[] bArr = ENCRYPTED_BYTES;
        int i1 = b * 4;
        int i2 = 119 - b2;
        // The length is 1 - 4 * b: with b = 0 the array holds one byte, the loop returns on its
        // first pass, and the result is the single byte 119 - b2 with ENCRYPTED_BYTES left unread.
        byte[] bArr2 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4;
        if (bArr == null) {
            i++;
            i2 = -i2 + i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            if (i4 == i3) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // of its unsigned value.
                return new String(bArr2, 0);
            }
            i4++;
            byte b3 = bArr[i];
            i++;
            // Each further byte is the previous running value minus the next source byte.
            i2 = -b3 + i2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so with T inferred as RuntimeException at the call site any
        // checked throwable passes through; the RuntimeException return type lets callers write
        // throw sneakyThrow(th) so the compiler sees the path end.
        throw (T) thrown;
    }

    static {
        // Starting values for the step counters and for the three keys used in decryptString.
        KEY_SEED = 141;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stepA = 0;
        stepB = 1;
        KEY_LONG = 1951728150443653648L;
        KEY_INT = -2125268464;
        KEY_CHAR = '\u5c4c';
    }
}
