package org.bouncycastle.operator.bc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.ktor.http.HttpMethod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import support.DecodeCursor;
import support.MemberCache;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.Xof;
import org.bouncycastle.crypto.digests.GOST3411Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_256Digest;
import org.bouncycastle.crypto.digests.GOST3411_2012_512Digest;
import org.bouncycastle.crypto.digests.MD2Digest;
import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.RIPEMD128Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.RIPEMD256Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.operator.OperatorCreationException;

public class BcDefaultDigestProvider
    implements BcDigestProvider
{
    private static final Map lookup = createTable();
    public static final BcDigestProvider INSTANCE = new BcDefaultDigestProvider();

    private BcDefaultDigestProvider()
    {
    }

    private static Map createTable()
    {
        Map table = new HashMap();

        table.put(OIWObjectIdentifiers.idSHA1, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA1Digest();
            }
        });
        table.put(NISTObjectIdentifiers.id_sha224, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA224Digest();
            }
        });
        table.put(NISTObjectIdentifiers.id_sha256, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA256Digest();
            }
        });
        table.put(NISTObjectIdentifiers.id_sha384, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA384Digest();
            }
        });
        table.put(NISTObjectIdentifiers.id_sha512, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA512Digest();
            }
        });
        table.put(NISTObjectIdentifiers.id_sha3_224, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA3Digest(224);
            }
        });
        table.put(NISTObjectIdentifiers.id_sha3_256, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA3Digest(256);
            }
        });
        table.put(NISTObjectIdentifiers.id_sha3_384, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA3Digest(384);
            }
        });
        table.put(NISTObjectIdentifiers.id_sha3_512, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHA3Digest(512);
            }
        });
        table.put(NISTObjectIdentifiers.id_shake128, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHAKEDigest(128);
            }
        });
        table.put(NISTObjectIdentifiers.id_shake256, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SHAKEDigest(256);
            }
        });
        table.put(NISTObjectIdentifiers.id_shake128_len, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new AdjustedXof(new SHAKEDigest(128), ASN1Integer.getInstance(algorithm.getParameters()).intValueExact());
            }
        });
        table.put(NISTObjectIdentifiers.id_shake256_len, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new AdjustedXof(new SHAKEDigest(256), ASN1Integer.getInstance(algorithm.getParameters()).intValueExact());
            }
        });
        table.put(PKCSObjectIdentifiers.md5, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new MD5Digest();
            }
        });
        table.put(PKCSObjectIdentifiers.md4, new BcDigestProvider()
        {
            private static final byte[] DECODE_TABLE = {};
            private static final int DECODE_SEED;
            private static int flowCounter;
            private static int flowState;
            private static final byte[] NAME_TABLE;
            private static final int NAME_TABLE_SEED;
            private static int branchCounter;
            private static int branchState;
            private static long charKey;

            static
            {
                DECODE_SEED = 116;
                flowCounter = 0;
                flowState = 1;
                NAME_TABLE = new byte[]{};
                NAME_TABLE_SEED = 7;
                branchCounter = 0;
                branchState = 1;
                charKey = -8694103698022669974L;
            }

            // Decodes the given characters with the given key, storing the resulting string in result[0].
            private static void decodeChars(char[] encoded, int key, Object[] result)
                throws Throwable
            {
                int ignored = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                cursor.key = key;
                int length = encoded.length;
                long[] decoded = new long[length];
                cursor.position = 0;
                Throwable error;
                while (true)
                {
                    if (cursor.position < encoded.length)
                    {
                        int step = flowState + 7;
                        flowCounter = step % 128;
                        if (step % 2 != 0)
                        {
                            int index = cursor.position;
                            char ch = encoded[cursor.position];
                            long value;
                            try
                            {
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                args[0] = (int)ch;
                                Object method = MemberCache.find(-2032824582);
                                if (method == null)
                                {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    char keyChar = (char)(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int size = Color.alpha(0) + 34;
                                    int offset = (byte)KeyEvent.getModifierMetaStateMask() + 1044;
                                    byte first = (byte)0;
                                    byte second = (byte)first;
                                    method = MemberCache.resolve(keyChar, size, offset, 683257758, false,
                                        decodeName(first, second, (byte)second), new Class[]{int.class, Object.class, Object.class});
                                }
                                value = (Long)((Method)method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break;
                            }
                            decoded[index] = value * (charKey % -1828742037864628045L);
                            try
                            {
                                Object[] args = {cursor, cursor};
                                Object method = MemberCache.find(1409991859);
                                if (method == null)
                                {
                                    char keyChar = (char)((KeyEvent.getMaxKeyCode() >> 16) + 56798);
                                    int size = TextUtils.indexOf("", '0', 0, 0) + 14;
                                    int offset = Gravity.getAbsoluteGravity(0, 0) + 2106;
                                    byte first = (byte)1;
                                    byte second = (byte)(first - 1);
                                    method = MemberCache.resolve(keyChar, size, offset, -93919785, false,
                                        decodeName(first, second, (byte)second), new Class[]{Object.class, Object.class});
                                }
                                ((Method)method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break;
                            }
                        }
                        else
                        {
                            int index = cursor.position;
                            char ch = encoded[cursor.position];
                            long value;
                            try
                            {
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                args[0] = (int)ch;
                                Object method = MemberCache.find(-2032824582);
                                if (method == null)
                                {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char keyChar = (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                                    int size = -16777182 - Color.rgb(0, 0, 0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int offset = 1043 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    byte first = (byte)0;
                                    byte second = (byte)first;
                                    method = MemberCache.resolve(keyChar, size, offset, 683257758, false,
                                        decodeName(first, second, (byte)second), new Class[]{int.class, Object.class, Object.class});
                                }
                                value = (Long)((Method)method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break;
                            }
                            decoded[index] = value ^ (charKey ^ 0xe69f00ce3f4140b3L);
                            try
                            {
                                Object[] args = {cursor, cursor};
                                Object method = MemberCache.find(1409991859);
                                if (method == null)
                                {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char keyChar = (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 56799);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int size = 13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2106;
                                    byte first = (byte)1;
                                    byte second = (byte)(first - 1);
                                    method = MemberCache.resolve(keyChar, size, offset, -93919785, false,
                                        decodeName(first, second, (byte)second), new Class[]{Object.class, Object.class});
                                }
                                ((Method)method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break;
                            }
                        }
                        int next = flowCounter + 7;
                        flowState = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true)
                    {
                        if (cursor.position >= encoded.length)
                        {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = flowCounter + 7;
                        flowState = step % 128;
                        int parity = step % 2;
                        chars[cursor.position] = (char)(int)decoded[cursor.position];
                        try
                        {
                            Object[] args = {cursor, cursor};
                            Object method = MemberCache.find(1409991859);
                            if (method == null)
                            {
                                char keyChar = (char)(56798 - (android.os.Process.myTid() >> 22));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int size = 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int offset = 2106 - TextUtils.getTrimmedLength("");
                                byte first = (byte)1;
                                byte second = (byte)(first - 1);
                                method = MemberCache.resolve(keyChar, size, offset, -93919785, false,
                                    decodeName(first, second, (byte)second), new Class[]{Object.class, Object.class});
                            }
                            ((Method)method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw error;
            }

            // Derives four values from the context and runtime state: the input value, an adjusted value and a hash.
            public static Object[] checkEnvironment(Context context, int value, int flags, int seed)
                throws Throwable
            {
                int ignored = 2 % 2;
                int counter = branchCounter;
                int mixed = ((counter | 0x73) << 1) - (counter ^ 0x73);
                branchState = mixed % 128;
                if (mixed % 2 == 0)
                {
                    throw null;
                }
                int contextValue;
                contextCheck:
                {
                    if (context != null)
                    {
                        Throwable error;
                        failure:
                        {
                            char[] classNameChars;
                            try
                            {
                                classNameChars = new char[23];
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break failure;
                            }
                            classNameChars[0] = '\ua1b8';
                            classNameChars[1] = '\ua588';
                            classNameChars[2] = '\ua9c3';
                            classNameChars[3] = '\uad16';
                            classNameChars[4] = '\ub14a';
                            classNameChars[5] = '\ub48b';
                            classNameChars[6] = '\ub8c7';
                            classNameChars[7] = '\ubc4e';
                            classNameChars[8] = '\u8042';
                            classNameChars[9] = '\u8781';
                            classNameChars[10] = '\u8bc1';
                            classNameChars[11] = '\u8f18';
                            classNameChars[12] = '\u9348';
                            classNameChars[13] = '\u9684';
                            classNameChars[14] = '\u9adf';
                            classNameChars[15] = '\u9e46';
                            classNameChars[16] = '\ue26a';
                            classNameChars[17] = '\ue999';
                            classNameChars[18] = '\uedd9';
                            classNameChars[19] = '\uf100';
                            classNameChars[20] = '\uf550';
                            classNameChars[21] = '\uf88a';
                            classNameChars[22] = '\ufcc7';
                            int inverted;
                            Class targetClass;
                            char[] methodNameChars;
                            try
                            {
                                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                int notBits = ~bitsPerPixel;
                                inverted = ~value;
                                int maskA = ~(inverted | 0x440);
                                int maskB = ~(bitsPerPixel & 0x440 | bitsPerPixel ^ 0x440);
                                int maskC = maskB & maskA | maskA ^ maskB;
                                int notBitsAgain = ~bitsPerPixel;
                                int maskD = ~(notBitsAgain & ~0x440 | notBitsAgain ^ 0xfffffbbf | value);
                                int partial = bitsPerPixel * -716 + 1561280 - ~((notBits & 0x440 | notBits ^ 0x440) * -1434) - 1
                                    - ~-(-((maskC & maskD | maskC ^ maskD) * 717)) - 1;
                                int maskE = ~(notBits ^ 0xfffffbbf | notBits & ~0x440 | inverted) | ~(bitsPerPixel | 0x440);
                                int maskF = ~(value ^ 0x440 | value & 0x440);
                                int term = -(-((maskE & maskF | maskE ^ maskF) * 717));
                                Object[] decoded = new Object[1];
                                decodeChars(classNameChars, (partial ^ term) + ((term & partial) << 1), decoded);
                                targetClass = Class.forName((String)decoded[0]);
                                methodNameChars = new char[18];
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break failure;
                            }
                            methodNameChars[0] = '\ua1be';
                            methodNameChars[1] = '\u921d';
                            methodNameChars[2] = '\uc6ef';
                            methodNameChars[3] = '\u3b7b';
                            methodNameChars[4] = '\u6f2d';
                            methodNameChars[5] = '\ua38c';
                            methodNameChars[6] = '\u9473';
                            methodNameChars[7] = '\uc8d7';
                            methodNameChars[8] = '\u3cb2';
                            methodNameChars[9] = '\u7111';
                            methodNameChars[10] = '\ua5e7';
                            methodNameChars[11] = '\u965b';
                            methodNameChars[12] = '\uca3a';
                            methodNameChars[13] = '\u3e9a';
                            methodNameChars[14] = '\u735e';
                            methodNameChars[15] = '\ua7d8';
                            methodNameChars[16] = '\u9baf';
                            methodNameChars[17] = '\ucc07';
                            Object invoked;
                            try
                            {
                                int key = TextUtils.getCapsMode("", 0, 0) + 13217;
                                Object[] decoded = new Object[1];
                                decodeChars(methodNameChars, key, decoded);
                                invoked = targetClass.getMethod((String)decoded[0], null).invoke(context, null);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break failure;
                            }
                            char[] ownerNameChars = {};
                            int emptyIndex = TextUtils.indexOf("", "");
                            int step = branchCounter + 17;
                            branchState = step % 128;
                            Class fieldOwner;
                            char[] fieldNameChars;
                            int sign;
                            int shifted;
                            int constant;
                            if (step % 2 == 0)
                            {
                                Object[] decoded = new Object[1];
                                decodeChars(ownerNameChars, 64747 >>> emptyIndex, decoded);
                                fieldOwner = Class.forName((String)decoded[0]);
                                fieldNameChars = new char[]{};
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(1);
                                sign = packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1;
                                shifted = -380 << sign;
                                constant = 31936;
                            }
                            else
                            {
                                int negated = -emptyIndex;
                                Object[] decoded = new Object[1];
                                decodeChars(ownerNameChars, (negated ^ 0xfceb) + ((negated & 0xfceb) << 1), decoded);
                                fieldOwner = Class.forName((String)decoded[0]);
                                fieldNameChars = new char[]{};
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                sign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                                shifted = sign * -380;
                                constant = 15727;
                            }
                            int orValue = constant | value;
                            int notSign = ~sign;
                            int partial = shifted + 382 * constant - ~-(-((orValue ^ notSign | orValue & notSign) * -381)) - 1;
                            int notConstant = ~constant;
                            int maskA = ~(notSign ^ notConstant | notConstant & notSign);
                            int maskB = ~(inverted | constant);
                            int maskC = maskA ^ maskB | maskA & maskB;
                            ((HttpMethod.Companion)null).setContentView();
                            ((HttpMethod.Companion)null).setContentView();
                            int total = partial + 381 * (maskC | ~(sign ^ constant | sign & constant));
                            int notSignAgain = ~sign;
                            int term = -(-(~(notSignAgain & constant | notSignAgain ^ constant) * 381));
                            Object[] decoded = new Object[1];
                            decodeChars(fieldNameChars, (total & term) + (term | total), decoded);
                            int flagBit = fieldOwner.getField((String)decoded[0]).getInt(invoked) & 2;
                            int counterNow = branchCounter;
                            int next = (counterNow & 7) + (counterNow | 7);
                            branchState = next % 128;
                            int parity = next % 2;
                            int negatedFlag = -flagBit;
                            int flagSign = (flagBit & negatedFlag | flagBit ^ negatedFlag) >> 31;
                            int kept = ~flagSign & value;
                            int cleared = flagSign & (value & ~1 | inverted & 1);
                            contextValue = cleared & kept | kept ^ cleared;
                            break contextCheck;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw error;
                    }
                    contextValue = value;
                }
                Set values;
                try
                {
                    Object method = MemberCache.find(-1356482643);
                    if (method == null)
                    {
                        char keyChar = (char)(TextUtils.indexOf("", "", 0, 0) + 50149);
                        float minVolume = AudioTrack.getMinVolume();
                        int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
                        int offset = 1743 - MotionEvent.axisFromString("");
                        byte[] table = NAME_TABLE;
                        byte first = (byte)-table[29];
                        byte second = (byte)table[14];
                        byte third = (byte)table[26];
                        Object[] decoded = new Object[1];
                        decodeMemberName(first, second, third, decoded);
                        method = MemberCache.resolve(keyChar, size, offset, 21599945, false, (String)decoded[0],
                            new Class[0]);
                    }
                    values = (Set)((Method)method).invoke(null, null);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                Object field = MemberCache.find(-169364276);
                if (field == null)
                {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char keyChar = (char)((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 50149);
                    int size = View.MeasureSpec.getMode(0) + 14;
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1743;
                    byte[] table = NAME_TABLE;
                    byte first = (byte)table[4];
                    byte second = (byte)(table[12] + 1);
                    byte third = (byte)table[14];
                    Object[] decoded = new Object[1];
                    decodeMemberName(first, second, third, decoded);
                    field = MemberCache.resolve(keyChar, size, offset, 1535874472, false, (String)decoded[0], null);
                }
                int environmentValue;
                resolved:
                {
                    checks:
                    {
                        if (!values.contains(((Field)field).get(null)))
                        {
                            int counterNow = branchCounter;
                            int mixedStep = (counterNow ^ 0x5d) + ((counterNow & 0x5d) << 1);
                            branchState = mixedStep % 128;
                            if (mixedStep % 2 == 0)
                            {
                                Object otherField = MemberCache.find(1641189286);
                                if (otherField == null)
                                {
                                    char keyChar = (char)(TextUtils.indexOf("", "", 0) + 50149);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int size = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14;
                                    int offset = 1792 - AndroidCharacter.getMirror('0');
                                    byte[] table = NAME_TABLE;
                                    byte first = (byte)table[24];
                                    byte second = (byte)table.length;
                                    Object[] decoded = new Object[1];
                                    decodeMemberName(first, second, (byte)24, decoded);
                                    otherField = MemberCache.resolve(keyChar, size, offset, -809587006, false,
                                        (String)decoded[0], null);
                                }
                                values.contains(((Field)otherField).get(null));
                                throw null;
                            }
                            Object otherField = MemberCache.find(1641189286);
                            if (otherField == null)
                            {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char keyChar = (char)(50149 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14;
                                int offset = Color.rgb(0, 0, 0) + 16778960;
                                byte[] table = NAME_TABLE;
                                byte first = (byte)table[24];
                                byte second = (byte)table.length;
                                Object[] decoded = new Object[1];
                                decodeMemberName(first, second, (byte)24, decoded);
                                otherField = MemberCache.resolve(keyChar, size, offset, -809587006, false,
                                    (String)decoded[0], null);
                            }
                            if (!values.contains(((Field)otherField).get(null)))
                            {
                                break checks;
                            }
                        }
                        if (Build.VERSION.SDK_INT == 30)
                        {
                            int stateNow = branchState;
                            int mixedStep = (stateNow ^ 0x6d) + ((stateNow & 0x6d) << 1);
                            branchCounter = mixedStep % 128;
                            if (mixedStep % 2 != 0)
                            {
                                ((Object)null).hashCode();
                                throw null;
                            }
                            environmentValue = value;
                            break resolved;
                        }
                    }
                    int probeResult;
                    computed:
                    {
                        notMatched:
                        {
                            failed:
                            {
                                Exception error;
                                newerSdk:
                                {
                                    String expected;
                                    char[] argumentChars;
                                    try
                                    {
                                        if (Build.VERSION.SDK_INT > 33)
                                        {
                                            break newerSdk;
                                        }
                                        char[] expectedChars = {'\ua1e8'};
                                        int shift = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        Object[] decoded = new Object[1];
                                        decodeChars(expectedChars, ((shift | 0x5077) << 1) - (shift ^ 0x5077), decoded);
                                        expected = (String)decoded[0];
                                        argumentChars = new char[13];
                                    }
                                    catch (Exception e)
                                    {
                                        error = e;
                                        break failed;
                                    }
                                    argumentChars[0] = '\ua1ab';
                                    argumentChars[1] = '\u5239';
                                    argumentChars[2] = '\u46e9';
                                    argumentChars[3] = '\u7b10';
                                    argumentChars[4] = '\u6f80';
                                    argumentChars[5] = '\u6070';
                                    argumentChars[6] = '\u14f6';
                                    argumentChars[7] = '\u0957';
                                    argumentChars[8] = '\u3dc6';
                                    argumentChars[9] = '\u31bf';
                                    argumentChars[10] = '\u222d';
                                    argumentChars[11] = '\ud690';
                                    argumentChars[12] = '\ucb08';
                                    String argument;
                                    try
                                    {
                                        int gid = android.os.Process.getGidForName("");
                                        int scaled = gid * -183;
                                        int notGid = ~gid;
                                        int inverted = ~value;
                                        int orMask = notGid | inverted;
                                        int maskA = inverted & ~0xf390 | 0xffff0c6f ^ inverted;
                                        int partial = (scaled & ~0xae1bef) + (scaled | 0xff51e410)
                                            + (~(orMask & 0xf390 | orMask ^ 0xf390) | ~(maskA | gid)) * -184;
                                        int maskB = ~(notGid & ~0xf390 | notGid ^ 0xffff0c6f);
                                        int maskC = ~(~gid | ~value);
                                        int term = (maskB & maskC | maskB ^ maskC | ~maskA) * 184;
                                        Object[] decoded = new Object[1];
                                        decodeChars(argumentChars, (partial ^ term) + ((term & partial) << 1)
                                            + (gid & 0xf390 | gid ^ 0xf390) * 184, decoded);
                                        argument = (String)decoded[0];
                                    }
                                    catch (Exception e)
                                    {
                                        error = e;
                                        break failed;
                                    }
                                    Object actual;
                                    try
                                    {
                                        Object[] args = {argument};
                                        Object method = MemberCache.find(373103358);
                                        if (method == null)
                                        {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            char keyChar = (char)((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 26292);
                                            int size = 5 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            int offset = 2136 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                            byte[] table = NAME_TABLE;
                                            byte first = (byte)table[14];
                                            byte second = (byte)-table[17];
                                            Object[] decoded = new Object[1];
                                            decodeMemberName(first, (byte)(first | 0x18), second, decoded);
                                            method = MemberCache.resolve(keyChar, size, offset, -1202635878, false,
                                                (String)decoded[0], new Class[]{String.class});
                                        }
                                        actual = ((Method)method).invoke(null, args);
                                    }
                                    catch (Throwable e)
                                    {
                                        try
                                        {
                                            Throwable cause = e.getCause();
                                            if (cause != null)
                                            {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        catch (Exception inner)
                                        {
                                            error = inner;
                                            break failed;
                                        }
                                    }
                                    try
                                    {
                                        if (!expected.equals(actual))
                                        {
                                            break notMatched;
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        error = e;
                                        break failed;
                                    }
                                    int counterNow = branchCounter;
                                    int mixedStep = (counterNow & 0x7d) + (counterNow | 0x7d);
                                    branchState = mixedStep % 128;
                                    int parity = mixedStep % 2;
                                    probeResult = 1;
                                    break computed;
                                }
                                int stateNow = branchState;
                                int stateStep = ((stateNow | 7) << 1) - (stateNow ^ 7);
                                branchCounter = stateStep % 128;
                                int stateParity = stateStep % 2;
                                char[] keyChars;
                                try
                                {
                                    keyChars = new char[28];
                                }
                                catch (Exception e)
                                {
                                    error = e;
                                    break failed;
                                }
                                keyChars[0] = '\ua1f6';
                                keyChars[1] = '\uf42b';
                                keyChars[2] = '\u0a83';
                                keyChars[3] = '\ua17f';
                                keyChars[4] = '\uf7aa';
                                keyChars[5] = '\u0a43';
                                keyChars[6] = '\ua03d';
                                keyChars[7] = '\uf691';
                                keyChars[8] = '\u0d15';
                                keyChars[9] = '\ua3b9';
                                keyChars[10] = '\uf653';
                                keyChars[11] = '\u0cc8';
                                keyChars[12] = '\ua2a6';
                                keyChars[13] = '\uf916';
                                keyChars[14] = '\u0fb6';
                                keyChars[15] = '\ua264';
                                keyChars[16] = '\uf8cc';
                                keyChars[17] = '\u0ebc';
                                keyChars[18] = '\ua532';
                                keyChars[19] = '\ufb8b';
                                keyChars[20] = '\u0e72';
                                keyChars[21] = '\ua4db';
                                keyChars[22] = '\ufb41';
                                keyChars[23] = '\u1124';
                                keyChars[24] = '\ua794';
                                keyChars[25] = '\ufa48';
                                keyChars[26] = '\u10fd';
                                keyChars[27] = '\ua757';
                                String key;
                                try
                                {
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int decodeKey = 21909 - ~-(-(timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                    Object[] decoded = new Object[1];
                                    decodeChars(keyChars, decodeKey, decoded);
                                    key = (String)decoded[0];
                                }
                                catch (Exception e)
                                {
                                    error = e;
                                    break failed;
                                }
                                long base;
                                long resultValue;
                                try
                                {
                                    Object[] args = {key};
                                    Object method = MemberCache.find(1876247736);
                                    if (method == null)
                                    {
                                        char keyChar = (char)(-1 - android.os.Process.getGidForName(""));
                                        int size = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                                        int offset = 2159 - Color.argb(0, 0, 0, 0);
                                        byte[] table = NAME_TABLE;
                                        byte first = (byte)table[24];
                                        byte second = (byte)table.length;
                                        Object[] decoded = new Object[1];
                                        decodeMemberName(first, second, (byte)24, decoded);
                                        method = MemberCache.resolve(keyChar, size, offset, -1044814372, false,
                                            (String)decoded[0], new Class[]{String.class});
                                    }
                                    resultValue = (Long)((Method)method).invoke(null, args);
                                    base = 1263541157;
                                }
                                catch (Throwable e)
                                {
                                    try
                                    {
                                        Throwable cause = e.getCause();
                                        if (cause != null)
                                        {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    catch (Exception inner)
                                    {
                                        error = inner;
                                        break failed;
                                    }
                                }
                                long mixedValue;
                                int high;
                                int threadId;
                                try
                                {
                                    int random = new Random().nextInt(934439943);
                                    long allBits = -1;
                                    long invertedResult = resultValue ^ allBits;
                                    long randomValue = random;
                                    long maskA = (base | randomValue) ^ allBits;
                                    long weight = 407;
                                    long invertedBase = base ^ allBits;
                                    long maskB = (invertedBase | resultValue) ^ allBits;
                                    mixedValue = -813 * base + 408 * resultValue + -814 * ((invertedResult | base) ^ allBits | maskA)
                                        + ((invertedResult | randomValue ^ allBits) ^ allBits | maskB | maskA) * weight
                                        + weight * (allBits ^ (resultValue | randomValue) | (maskB | (invertedBase | randomValue) ^ allBits)) + -1812812642;
                                    high = (int)(mixedValue >> 32);
                                    threadId = android.os.Process.myTid();
                                }
                                catch (Exception e)
                                {
                                    error = e;
                                    break failed;
                                }
                                int highPart = high & 1520786966 + (~(~threadId | 0x6af268a7) | 0x15081258) * 529
                                    + (~(threadId | 0x6af268a7) | 0x154812fc) * 529;
                                int notMask = ~(0x4cc57677 | value);
                                int counterNow = branchCounter;
                                int counterStep = (counterNow & 0x31) + (counterNow | 0x31);
                                branchState = counterStep % 128;
                                int counterParity = counterStep % 2;
                                int lowPart = (int)mixedValue & 1320776165 + (0x11100188 | notMask) * -814
                                    + (notMask | (~(~value | 0xa26fcc21) | 0x454421)) * 407
                                    + (~(0xb33a8988 | value) | 0x454421 | ~(0x5d9033de | value)) * 407;
                                probeResult = highPart & lowPart | highPart ^ lowPart;
                                int nextStep = (counterNow ^ 0x21) + ((counterNow & 0x21) << 1);
                                branchState = nextStep % 128;
                                int nextParity = nextStep % 2;
                                break computed;
                            }
                        }
                        probeResult = 0;
                    }
                    int negatedProbe = -probeResult;
                    int probeSign = (probeResult & negatedProbe | probeResult ^ negatedProbe) >> 31;
                    int kept = ~probeSign & value;
                    int toggled = ~(value & 0xa) & (value | 0xa) & probeSign;
                    int flagBit = flags & 0x20;
                    int negatedFlag = -flagBit;
                    int flagSign = (flagBit & negatedFlag | flagBit ^ negatedFlag) >> 31;
                    int combined = (toggled & kept | kept ^ toggled) & ~flagSign;
                    int restored = flagSign & value;
                    environmentValue = combined & restored | combined ^ restored;
                }
                int difference = value ^ contextValue;
                int negatedDifference = -difference;
                int differenceSign = (difference & negatedDifference | difference ^ negatedDifference) >> 31;
                int state = branchState;
                int step = state + 45;
                branchCounter = step % 128;
                int stepParity = step % 2;
                int fromEnvironment = environmentValue & ~differenceSign;
                int fromContext = contextValue & differenceSign;
                int merged = fromEnvironment & fromContext | fromEnvironment ^ fromContext;
                Object[] result = new Object[4];
                int[] original = (int[])(result[0] = new int[1]);
                int[] mergedHolder = (int[])(result[1] = new int[1]);
                int[] hashHolder = new int[1];
                int mixedState = (state & 0x13) + (state | 0x13);
                branchCounter = mixedState % 128;
                int extra;
                if (mixedState % 2 != 0)
                {
                    result[2] = hashHolder;
                    int flipped = ~merged & value | ~value & merged;
                    extra = (flipped | -flipped) >>> 113 & 0x6e;
                }
                else
                {
                    result[2] = hashHolder;
                    int flipped = ~merged & value | ~value & merged;
                    int negatedFlipped = -flipped;
                    extra = (flipped & negatedFlipped | flipped ^ negatedFlipped) >> 31 & 0x10;
                }
                int afterStep = state + 83;
                branchCounter = afterStep % 128;
                int afterParity = afterStep % 2;
                original[0] = value;
                state += 91;
                branchCounter = state % 128;
                int stateParity = state % 2;
                mergedHolder[0] = merged;
                result[3] = null;
                int base = 234223504 + (~(0xef7f86fb | value) | ~(~value | 0xf1887bbc)) * -318
                    + (~(0x11807b94 | value) | 0xe0080028) * -318 + (~(0xee7f846b | value) | 0xf7786d3) * 318;
                int offset = -(-extra);
                int hashInput = (base ^ offset) + ((offset & base) << 1);
                int companionValue = ((HttpMethod.Companion)null).setContentView();
                int notInput = ~hashInput;
                int notInputAgain = ~hashInput;
                int finalStep = branchState + 63;
                branchCounter = finalStep % 128;
                int finalParity = finalStep % 2;
                int partial = hashInput * 567 + seed * -565
                    + -566 * (~(notInput | seed) | ~(notInputAgain & companionValue | notInputAgain ^ companionValue));
                int notSeed = ~seed;
                int termA = -(-(~(hashInput & notSeed | notSeed ^ hashInput) * 566));
                int sum = (partial & termA) + (termA | partial);
                int orMask = notInput | notSeed;
                int termB = -(-(~(companionValue & orMask | orMask ^ companionValue) * 566));
                int hash = (sum & termB) + (termB | sum);
                int shifted = hash << 13 ^ hash;
                int shiftedRight = shifted ^ shifted >>> 17;
                int shiftedLeft = shiftedRight << 5;
                ((int[])result[2])[0] = (shiftedRight | shiftedLeft) & ~(shiftedRight & shiftedLeft);
                return result;
            }

            // Builds a string from the decode table, starting at the given position.
            private static String decodeName(short start, int count, int position)
            {
                int current = 121 - start * 4;
                byte[] source = DECODE_TABLE;
                int last = count * 3;
                int index = position * 4 + 4;
                byte[] bytes = new byte[last + 1];
                int written;
                if (source == null)
                {
                    current = -current + index;
                    index++;
                    written = 0;
                }
                else
                {
                    written = 0;
                }
                while (true)
                {
                    bytes[written] = (byte)current;
                    if (written == last)
                    {
                        return new String(bytes, 0);
                    }
                    written++;
                    current = -source[index] + current;
                    index++;
                }
            }

            // Builds a string from the name table, storing it in result[0].
            private static void decodeMemberName(byte length, byte start, byte position, Object[] result)
            {
                int index = 27 - position;
                byte[] source = NAME_TABLE;
                int current = start + 73;
                byte[] bytes = new byte[length + 3];
                int last = length + 2;
                int written;
                if (source == null)
                {
                    current = last + -index - 2;
                    written = 0;
                }
                else
                {
                    written = 0;
                }
                while (true)
                {
                    bytes[written] = (byte)current;
                    index++;
                    if (written == last)
                    {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    written++;
                    current = current + -source[index] - 2;
                }
            }

            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new MD4Digest();
            }
        });
        table.put(PKCSObjectIdentifiers.md2, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new MD2Digest();
            }
        });
        table.put(CryptoProObjectIdentifiers.gostR3411, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new GOST3411Digest();
            }
        });
        table.put(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new GOST3411_2012_256Digest();
            }
        });
        table.put(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new GOST3411_2012_512Digest();
            }
        });
        table.put(TeleTrusTObjectIdentifiers.ripemd128, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new RIPEMD128Digest();
            }
        });
        table.put(TeleTrusTObjectIdentifiers.ripemd160, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new RIPEMD160Digest();
            }
        });
        table.put(TeleTrusTObjectIdentifiers.ripemd256, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new RIPEMD256Digest();
            }
        });
        table.put(GMObjectIdentifiers.sm3, new BcDigestProvider()
        {
            public ExtendedDigest get(AlgorithmIdentifier algorithm)
            {
                return new SM3Digest();
            }
        });

        return Collections.unmodifiableMap(table);
    }

    public ExtendedDigest get(AlgorithmIdentifier digestAlgorithm)
        throws OperatorCreationException
    {
        BcDigestProvider digestProvider = (BcDigestProvider)lookup.get(digestAlgorithm.getAlgorithm());
        
        if (digestProvider == null)
        {
            throw new OperatorCreationException("cannot recognise digest");
        }

        return digestProvider.get(digestAlgorithm);
    }

    static class AdjustedXof
        implements Xof
    {
        private final Xof xof;
        private final int length;

        AdjustedXof(Xof xof, int length)
        {
            this.xof = xof;
            this.length = length;
        }

        @Override
        public int doFinal(byte[] out, int outOff)
        {
            return doFinal(out, outOff, getDigestSize());
        }

        @Override
        public int doFinal(byte[] out, int outOff, int outLen)
        {
            return xof.doFinal(out, outOff, outLen);
        }

        @Override
        public int doOutput(byte[] out, int outOff, int outLen)
        {
            return xof.doOutput(out, outOff, outLen);
        }

        @Override
        public String getAlgorithmName()
        {
            return xof.getAlgorithmName() + "-" + length;
        }

        @Override
        public int getByteLength()
        {
            return xof.getByteLength();
        }

        @Override
        public int getDigestSize()
        {
            return (length + 7)/8;
        }

        @Override
        public void reset()
        {
            xof.reset();
        }

        @Override
        public void update(byte in)
        {
            xof.update(in);
        }

        @Override
        public void update(byte[] in, int inOff, int len)
        {
            xof.update(in, inOff, len);
        }
    }
}
