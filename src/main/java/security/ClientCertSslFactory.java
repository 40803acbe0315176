package security;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import internal.TlsConfig;
import kotlin.text.Charsets;
import tls.PinningTrustManager;

public final class ClientCertSslFactory {
    /**
     * Byte deltas read by decodeConstantC; each step subtracts one entry from the running
     * character value, starting at an index derived from the start argument.
     */
    private static final byte[] tableC = {};
    private static final int tableCSeed;
    /**
     * Counters shared by decodeChars and decodeString; each update stores (other counter +
     * constant) % 128, and in decodeString the parity of such a step selects which loop body runs.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    /**
     * Byte deltas read by decodeConstantD, which subtracts each entry from the running value.
     */
    private static final byte[] tableD;
    private static final int tableDSeed;
    /**
     * Byte deltas for decodeConstantA, which adds each entry minus 2; buildSocketFactory also
     * reads single entries from it as seed arguments for that routine.
     */
    private static final byte[] tableA;
    /**
     * Read only through the mask tableASeed & 5, which supplies the seeds when the consumer method
     * name is decoded.
     */
    private static final int tableASeed;
    /**
     * Counters stepped by buildSocketFactory as (value + constant) % 128; the parity of one step
     * decides which parameter slot of a candidate method is compared with long.class. They are
     * static and not reset between calls.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Source table for decodeString; when non-null, each entry is passed through a
     * registry-resolved mapping method into a fresh array before lookups, leaving this field's
     * contents as they are.
     */
    private static char[] charTable;
    /**
     * Input to a registry-resolved method whose int result is the shift subtracted from every
     * character decodeString produces.
     */
    private static int charShiftKey;
    /**
     * Select decodeString's input array: forward reads the byte array, reverse the char array, and
     * only when both are false are the int codes read. Forward is tested first, so with both set
     * true as in the static initializer the byte-array path is taken.
     */
    private static boolean useReverse;
    private static boolean useForward;
    /**
     * Mixed into every character decodeChars emits, each after being XORed with the same 64-bit
     * constant and narrowed to its own type.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    static {
        // Both counter pairs start with state 0 and seed 1; the worked counter steps in
        // buildSocketFactory begin from these values.
        tableCSeed = 148;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        tableD = new byte[]{};
        tableDSeed = 76;
        tableA = new byte[]{};
        tableASeed = 67;
        flowState = 0;
        flowSeed = 1;
        charTable = new char[]{};
        charShiftKey = 1908879990;
        useReverse = true;
        useForward = true;
        xorKeyLong = 2469104992102815594L;
        xorKeyInt = -2125268464;
        xorKeyChar = '\ufa10';
    }

    /**
     * Precondition: context must be non-null, since its resources are read first. password is the
     * UTF-8 encoding of the key store password and is decoded to chars both for loading the store
     * and for initializing the key managers, so the same password must protect the store and its
     * private key entries. Returns a TlsConfig pairing a DelegatingSocketFactory with the
     * store-derived X509TrustManager; if the store yields anything other than a single
     * X509TrustManager, an IllegalStateException listing the managers is thrown. Checked
     * exceptions from KeyStore, reflection or SSLContext reach the caller unwrapped.
     */
    public static final TlsConfig buildSocketFactory(Context context, byte[] password) {
        try {
            int parity = 2 % 2;
            Object[] keyStoreType = new Object[1];
            // The offset is built from an Android call with a fixed result for this input:
            // Color.red(0) is 0, so decodeString runs with offset 127 and the key store type lands
            // in keyStoreType[0]. The other decode calls build their numeric arguments the same
            // way, a constant plus or minus a call that yields 0 or a sign.
            decodeString(null, new byte[]{}, null, 127 - Color.red(0), keyStoreType);
            // intern() returns the canonical instance of the decoded string; KeyStore.getInstance
            // throws KeyStoreException if no provider supports the type, and that reaches the
            // caller through rethrow.
            KeyStore keyStore = KeyStore.getInstance(((String) keyStoreType[0]).intern());
            // The store is read from a raw resource identified by its generated resource ID; a
            // missing resource raises Resources.NotFoundException.
            InputStream keyStoreStream = context.getResources().openRawResource(2131820549);
            Charset charset = Charsets.UTF_8;
            // load checks the store against the password chars; a wrong password makes load throw
            // IOException.
            keyStore.load(keyStoreStream, new String(password, charset).toCharArray());

            // Trust anchors come from the same store that later supplies the client key, using the
            // platform default trust algorithm.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Only the single-X509 case proceeds; any other trust manager array falls through to
            // the IllegalStateException at the end of the try block.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;

                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] keyManagerAlgorithm = new Object[1];
                    // The signum expression maps the action key timeout to -1, 0 or 1, so a
                    // positive timeout gives offset 127 for the key manager algorithm name.
                    decodeString(null, new byte[]{}, null, 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), keyManagerAlgorithm);
                    // Only the factory is created here; it is initialized with the store and
                    // password near the end, after the reflective check.
                    KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(((String) keyManagerAlgorithm[0]).intern());

                    // Receives at most one entry per call: the description computed from the
                    // packed check result, which may be null.
                    List<String> methodDescriptions = new ArrayList<>();

                    // One-slot array holding the method found by getMethod below; it is handed to
                    // the checker and is the only slot the description step can index.
                    Method[] lookedUpMethods = new Method[1];
                    Object[] targetClassName = new Object[1];
                    decodeString(null, new byte[]{}, null, 127 - ExpandableListView.getPackedPositionType(0L), targetClassName);
                    Class<?> targetClass = Class.forName(((String) targetClassName[0]).intern());
                    Object[] targetMethodName = new Object[1];
                    decodeString(null, new byte[]{}, null, 127 - View.resolveSize(0, 0), targetMethodName);
                    String methodName = ((String) targetMethodName[0]).intern();
                    // Signature for the public method lookup: a key manager array, a trust manager
                    // array, and a third type whose class name is decoded by decodeChars.
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = KeyManager[].class;
                    parameterTypes[1] = TrustManager[].class;
                    Object[] thirdTypeName = new Object[1];
                    decodeChars((char) (48246 - (ViewConfiguration.getFadingEdgeLength() >> 16)), new char[]{}, TextUtils.indexOf("", "", 0, 0), new char[]{}, new char[]{}, thirdTypeName);
                    parameterTypes[2] = Class.forName(((String) thirdTypeName[0]).intern());
                    // getMethod matches only public methods, inherited ones included, with exactly
                    // these parameter types, and throws NoSuchMethodException otherwise.
                    lookedUpMethods[0] = targetClass.getMethod(methodName, parameterTypes);

                    // When ReflectionRegistry.lookup yields null, the code builds the object
                    // through resolve instead. Key -1283480367 is used this way in four places,
                    // each time with resolve key 487818677 and the same decoded name, and the
                    // result is cast to Field and accessed with a null receiver, that is, as a
                    // static field.
                    Object field = ReflectionRegistry.lookup(-1283480367);
                    if (field == null) {
                        byte start = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeConstantA(start, (byte) (start + 4), (byte) tableA[11], fieldName);
                        field = ReflectionRegistry.resolve((char) (28869 - android.os.Process.getGidForName("")), 18 - Color.alpha(0), TextUtils.indexOf("", "", 0) + 2141, 487818677, false, (String) fieldName[0], null);
                    }
                    // Registers the first declared method that passes all reflective checks.
                    if (((Field) field).get(null) == null) {
                        // The scan runs only while the static field read above is null; once a
                        // candidate is stored there, later calls go straight to reading it.
                        // resolveClass supplies the class whose declared methods, of any
                        // visibility, are examined in the order reflection returns them.
                        Method[] declaredMethods = ((Class) ReflectionRegistry.resolveClass((char) (28870 - View.MeasureSpec.makeMeasureSpec(0, 0)), 18 - (android.os.Process.myPid() >> 22), Drawable.resolveOpacity(0, 0) + 2141)).getDeclaredMethods();
                        int length = declaredMethods.length;
                        for (int index = 0; index < length; index++) {
                            // Counter steps per candidate: from flowSeed 1, step is 122, flowState
                            // becomes 122 and flowSeed returns to 129 % 128 = 1, so a run of
                            // rejected candidates repeats the same pair.
                            int step = flowSeed + 121;
                            int state = flowState = step % 128;
                            int stepParity = step % 2;
                            Method candidate = declaredMethods[index];
                            int nextStep = state + 7;
                            flowSeed = nextStep % 128;
                            int nextParity = nextStep % 2;
                            boolean accepted;
                            // The candidate is accepted when a decoded static predicate, called
                            // with the int that a decoded no-argument accessor returns for the
                            // candidate, returns true.
                            try {
                                Object[] accessorClassName = new Object[1];
                                decodeString(null, new byte[]{}, null, 127 - TextUtils.getCapsMode("", 0, 0), accessorClassName);
                                Class<?> accessorClass = Class.forName(((String) accessorClassName[0]).intern());
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Object[] accessorName = new Object[1];
                                decodeString(null, new byte[]{}, null, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126, accessorName);
                                Object[] accessorResult = {((Integer) accessorClass.getMethod(((String) accessorName[0]).intern(), null).invoke(candidate, null)).intValue()};
                                Object[] checkerClassName = new Object[1];
                                decodeChars((char) (34006 - Color.alpha(0)), new char[]{}, KeyEvent.normalizeMetaState(0), new char[]{}, new char[]{}, checkerClassName);
                                Class<?> checkerClass = Class.forName(((String) checkerClassName[0]).intern());
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Object[] checkerName = new Object[1];
                                decodeChars((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), new char[]{}, -1 - TextUtils.lastIndexOf("", '0', 0), new char[]{}, new char[]{}, checkerName);
                                accepted = (Boolean) checkerClass.getMethod(((String) checkerName[0]).intern(), int.class).invoke(null, accessorResult);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; rethrowing getCause() surfaces the
                                // target's own exception, while failures with no cause, such as a
                                // missing class or method, are rethrown as they are. The same
                                // unwrapping follows each reflective call block in this class.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            if (accepted) {
                                // An accepted candidate moves flowSeed: for the first candidate of
                                // a first call flowState is 122, so acceptedStep is 243 and
                                // flowSeed becomes 115.
                                int acceptedStep = flowState + 121;
                                flowSeed = acceptedStep % 128;
                                int acceptedParity = acceptedStep % 2;
                                Class<Long> longType = long.class;
                                Object returnType;
                                try {
                                    Object[] returnClassName = new Object[1];
                                    decodeString(null, new byte[]{}, null, View.resolveSizeAndState(0, 0, 0) + 127, returnClassName);
                                    Class<?> returnAccessorClass = Class.forName(((String) returnClassName[0]).intern());
                                    Object[] returnAccessorName = new Object[1];
                                    decodeString(null, new byte[]{}, null, TextUtils.indexOf("", "", 0) + 127, returnAccessorName);
                                    // returnType is what a decoded no-argument accessor returns
                                    // for the candidate; it must equal the primitive long class
                                    // for the candidate to stay in the running.
                                    returnType = returnAccessorClass.getMethod(((String) returnAccessorName[0]).intern(), null).invoke(candidate, null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                if (longType.equals(returnType)) {
                                    Object[] candidateParameters;
                                    try {
                                        Object[] parametersClassName = new Object[1];
                                        decodeString(null, new byte[]{}, null, 126 - TextUtils.lastIndexOf("", '0'), parametersClassName);
                                        Class<?> parametersAccessorClass = Class.forName(((String) parametersClassName[0]).intern());
                                        Object[] parametersAccessorName = new Object[1];
                                        decodeChars((char) ((ViewConfiguration.getTapTimeout() >> 16) + 62664), new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 82008182, new char[]{}, new char[]{}, parametersAccessorName);
                                        // The decoded accessor returns the candidate's parameter
                                        // types as an array; only two-parameter candidates go
                                        // further.
                                        candidateParameters = (Object[]) parametersAccessorClass.getMethod(((String) parametersAccessorName[0]).intern(), null).invoke(candidate, null);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    if (candidateParameters.length == 2) {
                                        int lengthStep = flowSeed + 115;
                                        flowState = lengthStep % 128;
                                        // The parity of lengthStep chooses which slot is compared
                                        // with long.class. Continuing the first-call trace,
                                        // flowSeed 115 gives lengthStep 230, flowState 102 and an
                                        // even step, so slot 0 must be long; an odd step would
                                        // test slot 1, the slot also compared with the decoded
                                        // class next.
                                        if (lengthStep % 2 != 0 ? long.class.equals(candidateParameters[1]) : long.class.equals(candidateParameters[0])) {
                                            Object[] secondParameterName = new Object[1];
                                            decodeString(null, new byte[]{}, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, secondParameterName);
                                            // Slot 1 must equal the class named by the decoded
                                            // string, so a first-call match takes (long, that
                                            // class) and returns long.
                                            if (Class.forName(((String) secondParameterName[0]).intern()).equals(candidateParameters[1])) {
                                                int matchStep = flowSeed + 15;
                                                flowState = matchStep % 128;
                                                int matchParity = matchStep % 2;
                                                // The candidate is written into the static field,
                                                // and the field is then read back through a fresh
                                                // lookup, so the value passed on is whatever the
                                                // field holds after the write.
                                                Object targetField = ReflectionRegistry.lookup(-1283480367);
                                                if (targetField == null) {
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    byte start = (byte) 0;
                                                    Object[] fieldName = new Object[1];
                                                    decodeConstantA(start, (byte) (start + 4), (byte) tableA[11], fieldName);
                                                    targetField = ReflectionRegistry.resolve((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28871), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2140, 487818677, false, (String) fieldName[0], null);
                                                }
                                                ((Field) targetField).set(null, candidate);
                                                Object storedField = ReflectionRegistry.lookup(-1283480367);
                                                if (storedField == null) {
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    byte start = (byte) 0;
                                                    Object[] fieldName = new Object[1];
                                                    decodeConstantA(start, (byte) (start + 4), (byte) tableA[11], fieldName);
                                                    storedField = ReflectionRegistry.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28870), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18, 2140 - TextUtils.indexOf("", '0', 0), 487818677, false, (String) fieldName[0], null);
                                                }
                                                Object storedMethod = ((Field) storedField).get(null);
                                                try {
                                                    // The registrar is resolved with parameter types
                                                    // (long, Method) and called statically with 0L and
                                                    // the stored method; its Long result is unboxed and
                                                    // discarded, so only its side effects matter.
                                                    Object[] args = new Object[2];
                                                    args[1] = storedMethod;
                                                    args[0] = 0L;
                                                    Object registrar = ReflectionRegistry.lookup(208196380);
                                                    if (registrar == null) {
                                                        byte[] table = tableA;
                                                        byte first = (byte) table[8];
                                                        byte second = (byte) table[11];
                                                        Object[] registrarName = new Object[1];
                                                        decodeConstantA(first, second, (byte) (second - 2), registrarName);
                                                        registrar = ReflectionRegistry.resolve((char) (MotionEvent.axisFromString("") + 28871), 18 - (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 2141, -1576734088, false, (String) registrarName[0], new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) registrar).invoke(null, args)).longValue();
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                // Leaves the scan after the first full match, so
                                                // later declared methods are not tested in this
                                                // call.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Read again whether or not the scan ran; if the field was null and no
                    // candidate matched, registeredMethod is null and that null is what the
                    // consumer receives.
                    Object registeredField = ReflectionRegistry.lookup(-1283480367);
                    if (registeredField == null) {
                        byte start = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeConstantA(start, (byte) (start + 4), (byte) tableA[11], fieldName);
                        registeredField = ReflectionRegistry.resolve((char) (-16748346 - Color.rgb(0, 0, 0)), 18 - TextUtils.getOffsetAfter("", 0), (android.os.Process.myPid() >> 22) + 2141, 487818677, false, (String) fieldName[0], null);
                    }
                    Object registeredMethod = ((Field) registeredField).get(null);
                    long checkValue;
                    try {
                        Object[] registeredArgs = {registeredMethod};
                        // The consumer takes a single Object and is called statically with the
                        // registered method; its return value is ignored.
                        Object consumer = ReflectionRegistry.lookup(-2129113134);
                        if (consumer == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte mask = (byte) (tableASeed & 5);
                            Object[] consumerName = new Object[1];
                            decodeConstantA((byte) 22, mask, (byte) (mask - 1), consumerName);
                            consumer = ReflectionRegistry.resolve((char) (28869 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 18 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 2141, 796159670, false, (String) consumerName[0], new Class[]{Object.class});
                        }
                        ((Method) consumer).invoke(null, registeredArgs);
                        // Checker arguments are 0, the one-slot array from getMethod and a null
                        // list, matching the resolved signature (int, Method[], List); the Long it
                        // returns is the input to the mixing step below.
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = null;
                        checkArgs[1] = lookedUpMethods;
                        checkArgs[0] = 0;
                        Object checker = ReflectionRegistry.lookup(-841192693);
                        if (checker == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte first = (byte) tableA[8];
                            byte second = (byte) (first - 5);
                            Object[] checkerName = new Object[1];
                            decodeConstantA(first, second, (byte) (second + 1), checkerName);
                            checker = ReflectionRegistry.resolve((char) (AndroidCharacter.getMirror('0') - 48), (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15, 495 - TextUtils.lastIndexOf("", '0'), 1672497775, false, (String) checkerName[0], new Class[]{int.class, Method[].class, List.class});
                        }
                        checkValue = (Long) ((Method) checker).invoke(null, checkArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }

                    // Mixes the check result with process identifiers into a packed count and index.
                    long mixConstant = -293839213;
                    // The uid here, and the start uptime and pid below, enter the bitwise terms of
                    // the mix.
                    int uid = android.os.Process.myUid();
                    long mixFactor = -397;
                    long allBits = -1;
                    // XOR with allBits (-1) is bitwise NOT, so invertedConstant is ~mixConstant
                    // and invertedUid is ~uid widened to long.
                    long invertedConstant = mixConstant ^ allBits;
                    long uidValue = uid;
                    long invertedUid = uidValue ^ allBits;
                    // mixedTerm is ~(~mixConstant | checkValue), which by De Morgan equals
                    // mixConstant & ~checkValue.
                    long mixedTerm = (invertedConstant | checkValue) ^ allBits;
                    // mixed is a 64-bit sum of weighted bitwise terms; the arithmetic wraps on
                    // overflow, and only its high and low 32-bit halves are used when packed is
                    // built.
                    long mixed = 398 * mixConstant + -396 * checkValue + ((invertedConstant | invertedUid) ^ allBits | mixedTerm | (invertedUid | checkValue) ^ allBits) * mixFactor
                            + mixFactor * mixedTerm + 397 * (uidValue | mixedTerm | (checkValue ^ allBits | mixConstant) ^ allBits) + 1411713821;
                    // The int cast keeps only the low 32 bits of the uptime.
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int invertedStartUptime = ~startUptime;
                    int pid = android.os.Process.myPid();
                    int invertedPid = ~pid;
                    // Java's precedence makes + bind tighter than &, and & tighter than |, so
                    // packed is (high half of mixed AND a mask summed from the startUptime terms)
                    // OR (low half of mixed AND a mask summed from the pid terms); each mask is
                    // its leading constant plus the weighted terms after it.
                    int packed = (int) (mixed >> 32) & 1687905420 + (~(0xea94f37a | invertedStartUptime) | 0x403f4925) * -90
                            + (~(0xea94f37a | startUptime) | 0xaa80b25a) * -45
                            + (~(startUptime | 0xbfc0b6da) | 0xea94f37a | ~(invertedStartUptime | 0x403f4925)) * 45 | (int) mixed & -591486171
                            + ~(0xf2d62ae3 | invertedPid) * -560 + ~(pid | 0xfad6aaef) * -560
                            + (~(0xb77f7f72 | invertedPid) | 0x40800081) * 560;
                    // The top 8 bits give count in 0..255 and the low 24 bits give methodIndex;
                    // packed 0x03000000 yields count 3 and methodIndex 0, while 0x00000005 yields
                    // count 0 and methodIndex 5.
                    int count = packed >>> 24;
                    int methodIndex = packed & 0xffffff;
                    int hasCount;
                    if (count != 0) {
                        hasCount = 1;
                    } else {
                        hasCount = 0;
                    }
                    int countFactor;
                    // countFactor mirrors hasCount, 1 for a nonzero count and 0 otherwise; the
                    // counter step beside it only moves flowSeed.
                    if (hasCount != 0) {
                        int countStep = flowState + 89;
                        flowSeed = countStep % 128;
                        int countParity = countStep % 2;
                        countFactor = 1;
                    } else {
                        countFactor = 0;
                    }
                    String description;
                    // Masking with 0xffffff keeps methodIndex non-negative, so the test below
                    // admits only index 0, the single slot of lookedUpMethods; any other index, a
                    // null slot or a zero count leaves description null.
                    if (hasCount != 0) {
                        int descriptionStep = flowState + 57;
                        flowSeed = descriptionStep % 128;
                        int descriptionParity = descriptionStep % 2;
                        if (methodIndex < 1) {
                            Method method = lookedUpMethods[methodIndex];
                            if (method != null) {
                                description = method.toString();
                            } else {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                    // The entry is added even when it is null.
                    methodDescriptions.add(description);
                    // report is (count + 6) * countFactor: count 0 gives 0 and skips reporting,
                    // count 3 gives 9, and since count is at most 255 a nonzero report lies in
                    // 6..261.
                    count += 6;
                    int report = count * countFactor;
                    if (report != 0) {
                        Context appContext;
                        // The report needs an application context: a ContextWrapper with no base
                        // context yields null rather than calling getApplicationContext, which a
                        // ContextWrapper forwards to that base.
                        if (context != null) {
                            int contextStep = flowState + 101;
                            flowSeed = contextStep % 128;
                            boolean isWrapper;
                            if (contextStep % 2 == 0) {
                                isWrapper = context instanceof ContextWrapper;
                                int trap = 62 / 0;
                            } else {
                                isWrapper = context instanceof ContextWrapper;
                            }
                            if (isWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                                appContext = null;
                            } else {
                                appContext = context.getApplicationContext();
                            }
                        } else {
                            appContext = context;
                        }
                        // On a thread without a Looper the report receives a null context.
                        if (Looper.myLooper() == null) {
                            appContext = null;
                        }
                        // The constant fills the high 32 bits and report, being small and
                        // non-negative, only flips low bits; report 9 gives 0xfb4b046a00000009.
                        long reportCode = 0xfb4b046a00000000L ^ report;
                        try {
                            // The reporter is a public static method taking (Context, long, long),
                            // called with the chosen context, reportCode and a constant third
                            // argument; its class name comes from decodeString and its method name
                            // from decodeConstantD with all three seeds equal.
                            Object[] reportArgs = new Object[3];
                            reportArgs[2] = -78969749L;
                            reportArgs[1] = reportCode;
                            reportArgs[0] = appContext;
                            Object[] reporterClassName = new Object[1];
                            decodeString(null, new byte[]{}, null, 126 - TextUtils.lastIndexOf("", '0'), reporterClassName);
                            Class<?> reporterClass = Class.forName(((String) reporterClassName[0]).intern());
                            byte seed = (byte) (tableD[14] - 1);
                            byte sameSeed = (byte) seed;
                            Object[] reporterName = new Object[1];
                            decodeConstantD(seed, sameSeed, (byte) sameSeed, reporterName);
                            reporterClass.getMethod((String) reporterName[0], Context.class, long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }

                    // A fresh char array from the same password initializes the key managers,
                    // which read the client key entries of the store.
                    char[] passwordChars = new String(password, Charsets.UTF_8).toCharArray();
                    keyManagerFactory.init(keyStore, passwordChars);
                    Object[] protocol = new Object[1];
                    // The long press timeout is far below 65536 ms on usual settings, so the shift
                    // by 16 yields 0 and the protocol name is decoded with offset 127.
                    decodeString(null, new byte[]{}, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, protocol);
                    SSLContext instance = SSLContext.getInstance(((String) protocol[0]).intern());
                    // The SSLContext trusts through a new PinningTrustManager built from the
                    // context, not through the store-derived x509TrustManager; a null random
                    // source makes it use its default SecureRandom.
                    instance.init(keyManagerFactory.getKeyManagers(), new PinningTrustManager[]{new PinningTrustManager(context)}, null);
                    SSLSocketFactory socketFactory = instance.getSocketFactory();
                    // The returned TlsConfig pairs the wrapped socket factory with the
                    // store-derived trust manager, so callers get both from one call.
                    return new TlsConfig(new DelegatingSocketFactory(socketFactory), x509TrustManager);
                }
            }
            // Reached only when the trust manager array is not a single X509TrustManager; the
            // message is a decoded prefix followed by Arrays.toString of the array, and a positive
            // scroll friction makes the offset 127.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] messagePrefix = new Object[1];
            decodeString(null, new byte[]{}, null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, messagePrefix);
            String prefix = ((String) messagePrefix[0]).intern();
            throw new IllegalStateException(new StringBuilder(prefix).append(Arrays.toString(trustManagers)).toString());
        } catch (Throwable thrown) {
            // rethrow never returns; the throw in front lets the compiler treat the catch block as
            // ending the method, and the caught Throwable, checked or not, reaches the caller as
            // it is.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a String of the same length as encoded, one output char per input char, and writes
     * it to out[0]. mixSeed and stateSeed are copied first, so the caller's arrays keep their
     * contents while mix and stateTable change; keyChar is XORed into mix[0] and keyOffset added
     * to stateTable[2] before decoding. Each step gets two indices from registry methods that
     * receive the shared CharDecodeState, updates that state, stores a combined char in stateTable
     * and takes the next mix value from state.carry.
     */
    private static void decodeChars(char keyChar, char[] mixSeed, int keyOffset, char[] encoded, char[] stateSeed, Object[] out) {
        try {
            int parity = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            int mixLength = mixSeed.length;
            char[] mix = new char[mixLength];
            int stateLength = stateSeed.length;
            char[] stateTable = new char[stateLength];
            System.arraycopy(mixSeed, 0, mix, 0, mixLength);
            System.arraycopy(stateSeed, 0, stateTable, 0, stateLength);
            mix[0] ^= keyChar;
            stateTable[2] += (char) keyOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.position = 0;
            int entryStep = decodeFlowState + 93;
            decodeFlowSeed = entryStep % 128;
            int entryParity = entryStep % 2;
            while (state.position < encodedLength) {
                int loopStep = decodeFlowSeed + 23;
                decodeFlowState = loopStep % 128;
                int loopParity = loopStep % 2;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] firstArgs = {state};
                    // Both index methods are resolved with a single Object parameter and called
                    // with the state object; their int results index stateTable and mix for this
                    // step.
                    Object firstIndexer = ReflectionRegistry.lookup(-567144126);
                    if (firstIndexer == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte start = (byte) 0;
                        firstIndexer = ReflectionRegistry.resolve((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 20 - (ViewConfiguration.getJumpTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 1933, 1885220902, false,
                                decodeConstantC(start, (byte) (start | 7), start), new Class[]{Object.class});
                    }
                    firstIndex = (Integer) ((Method) firstIndexer).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondIndexer = ReflectionRegistry.lookup(682775917);
                    if (secondIndexer == null) {
                        byte tableLength = (byte) tableC.length;
                        secondIndexer = ReflectionRegistry.resolve((char) (TextUtils.indexOf("", "", 0, 0) + 59169), 12 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 468, -2032241655, false,
                                decodeConstantC((byte) 0, tableLength, (byte) (tableLength - 4)), new Class[]{Object.class});
                    }
                    secondIndex = (Integer) ((Method) secondIndexer).invoke(null, secondArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Only the first four mix entries are used here, chosen by position % 4; at
                // position 6 the entry is mix[2], multiplied by 32718.
                int mixedValue = mix[state.position % 4] * 32718;
                char stateChar = stateTable[firstIndex];
                try {
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) stateChar;
                    updateArgs[1] = mixedValue;
                    updateArgs[0] = state;
                    // The updater receives the state and the two ints; state.carry, which it can
                    // change, is read after this call.
                    Object updater = ReflectionRegistry.lookup(1799465764);
                    if (updater == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        byte start = (byte) 0;
                        byte end = (byte) (start + 5);
                        updater = ReflectionRegistry.resolve((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.MeasureSpec.getSize(0) + 20, 1934 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -986871232, false,
                                decodeConstantC(start, end, (byte) (end - 5)), new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updater).invoke(null, updateArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The combiner uses the current mix[secondIndex] before that slot is replaced by
                // state.carry below, so these reads have to come before the writes.
                int secondMixed = mix[secondIndex] * 32718;
                char secondStateChar = stateTable[firstIndex];
                char charValue;
                try {
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) secondStateChar;
                    combineArgs[0] = secondMixed;
                    Object combiner = ReflectionRegistry.lookup(1934756526);
                    if (combiner == null) {
                        byte start = (byte) 0;
                        byte same = (byte) start;
                        combiner = ReflectionRegistry.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 16 - android.os.Process.getGidForName(""), Gravity.getAbsoluteGravity(0, 0) + 2045, -583128118, false,
                                decodeConstantC(start, same, (byte) same), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) combiner).invoke(null, combineArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The combined char replaces stateTable[secondIndex] and state.carry replaces
                // mix[secondIndex], feeding later positions that hit the same indices.
                stateTable[secondIndex] = charValue;
                mix[secondIndex] = state.carry;
                int position = state.position;
                char encodedChar = encoded[state.position];
                // Each output char is the XOR of the new mix value, the encoded char and the three
                // key fields after their own XOR with the shared constant; the final cast keeps
                // the low 16 bits.
                decoded[position] = (char) (int) (mix[secondIndex] ^ encodedChar ^ (xorKeyLong ^ 0x1b15ee698152fa10L)
                        ^ (int) (xorKeyInt ^ 0x1b15ee698152fa10L)
                        ^ (char) (int) (xorKeyChar ^ 0x1b15ee698152fa10L));
                // position advances only here, so the loop ends after exactly encoded.length
                // characters.
                state.position++;
                int exitStep = decodeFlowState + 55;
                decodeFlowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String and writes it to out[0]: each output char is a lookup in the possibly mapped
     * char table at the source value moved by offset, minus a shift derived from charShiftKey.
     * useForward and useReverse fix which source array is read, so callers pass the array that
     * path needs and may leave the others null. The reverse path, the int-code path and the
     * forward path's even-step body read their source from the last element backwards, so
     * result[0] comes from the final element.
     */
    private static void decodeString(int[] codes, byte[] keyLongValue, char[] charTable2, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int entryStep = decodeFlowSeed + 35;
                decodeFlowState = entryStep % 128;
                int entryParity = entryStep % 2;
                int position = 0;
                while (position < length) {
                    int loopStep = decodeFlowSeed + 83;
                    decodeFlowState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        char source = table[position];
                        char charValue;
                        try {
                            Object[] mapArgs = {(int) source};
                            Object mapper = ReflectionRegistry.lookup(-1948825857);
                            if (mapper == null) {
                                char mapperKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                mapper = ReflectionRegistry.resolve(mapperKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 139,
                                        633038747, false, "", new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, mapArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[position] = charValue;
                        position %= 0;
                        continue;
                    }
                    // Even-step body: the entry is passed as an int to the registry mapping
                    // method, and the returned Character is stored at the same index before
                    // position advances.
                    char source = table[position];
                    char charValue;
                    try {
                        Object[] mapArgs = {(int) source};
                        Object mapper = ReflectionRegistry.lookup(-1948825857);
                        if (mapper == null) {
                            mapper = ReflectionRegistry.resolve((char) TextUtils.getOffsetBefore("", 0),
                                    15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 141, 633038747, false, "",
                                    new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) mapper).invoke(null, mapArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[position] = charValue;
                    position++;
                }
                // Lookups below use the mapped copy; charTable keeps its original contents for the
                // next call.
                table = mapped;
            }
            // The shift is computed once per call and subtracted from every character of the
            // result.
            int shiftKey = charShiftKey;
            int shift;
            try {
                Object[] shiftArgs = {shiftKey};
                Object shifter = ReflectionRegistry.lookup(306379068);
                if (shifter == null) {
                    byte start = (byte) 0;
                    shifter = ReflectionRegistry.resolve((char) (26292 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", "", 0) + 2136, -1137780648, false,
                            decodeConstantC(start, (byte) (start | 9), start), new Class[]{int.class});
                }
                shift = (Integer) ((Method) shifter).invoke(null, shiftArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // The byte-array path sizes the result from keyLongValue.length; a length of 0 yields
            // an empty string without touching the table.
            if (useForward) {
                state.seedValue = keyLongValue.length;
                char[] result = new char[state.seedValue];
                state.keyLong = 0;
                while (state.keyLong < state.seedValue) {
                    int loopStep = decodeFlowSeed + 19;
                    decodeFlowState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[state.keyLong] = (char) (table[keyLongValue[(state.seedValue >> 1) / state.keyLong] << offset] / shift);
                        try {
                            Object[] advanceArgs = {state, state};
                            // The loop has no increment of its own: the registry-resolved
                            // advancer, called with the state twice, must move state.keyLong for
                            // the loop to end.
                            Object advancer = ReflectionRegistry.lookup(1522409449);
                            if (advancer == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                byte start = (byte) 0;
                                advancer = ReflectionRegistry.resolve((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1838 - ExpandableListView.getPackedPositionType(0L), -187548019, false,
                                        decodeConstantC(start, (byte) (start | 0xc), start), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } else {
                        // Reads keyLongValue from the end, indices 2, 1, 0 for length 3. Bytes are
                        // signed, so a byte of -1 with offset 127 looks up table[126], and that
                        // character minus shift becomes the output.
                        result[state.keyLong] = (char) (table[keyLongValue[state.seedValue - 1 - state.keyLong] + offset] - shift);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advancer = ReflectionRegistry.lookup(1522409449);
                            if (advancer == null) {
                                byte start = (byte) 0;
                                advancer = ReflectionRegistry.resolve((char) View.getDefaultSize(0, 0), 23 - (android.os.Process.myTid() >> 22), 1838 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -187548019, false,
                                        decodeConstantC(start, (byte) (start | 0xc), start), new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                }
                out[0] = new String(result);
                return;
            }
            // The char-array path mirrors the byte path but subtracts offset from each source char
            // instead of adding it.
            if (useReverse) {
                int reverseStep = decodeFlowState + 95;
                decodeFlowSeed = reverseStep % 128;
                char[] result;
                if (reverseStep % 2 == 0) {
                    state.seedValue = charTable2.length;
                    result = new char[state.seedValue];
                    state.keyLong = 1;
                } else {
                    state.seedValue = charTable2.length;
                    result = new char[state.seedValue];
                    state.keyLong = 0;
                }
                while (state.keyLong < state.seedValue) {
                    // Starting at keyLong 0 with charTable2 of length 2 and offset 5, the first
                    // output is table[charTable2[1] - 5] - shift and the second
                    // table[charTable2[0] - 5] - shift.
                    result[state.keyLong] = (char) (table[charTable2[state.seedValue - 1 - state.keyLong] - offset] - shift);
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advancer = ReflectionRegistry.lookup(1522409449);
                        if (advancer == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte start = (byte) 0;
                            advancer = ReflectionRegistry.resolve((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 23 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1838, -187548019, false,
                                    decodeConstantC(start, (byte) (start | 0xc), start), new Class[]{Object.class, Object.class});
                        }
                        ((Method) advancer).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Fallback path over the int codes; unlike the other two it increments keyLong itself,
            // one element per pass.
            state.seedValue = codes.length;
            char[] result = new char[state.seedValue];
            state.keyLong = 0;
            while (state.keyLong < state.seedValue) {
                int loopStep = decodeFlowState + 111;
                decodeFlowSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                // With codes {10, 20} and offset 5, the result is table[15] - shift followed by
                // table[5] - shift.
                result[state.keyLong] = (char) (table[codes[state.seedValue - 1 - state.keyLong] - offset] - shift);
                state.keyLong++;
                int exitStep = decodeFlowSeed + 1;
                decodeFlowState = exitStep % 128;
                int exitParity = exitStep % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a String of lengthSeed * 3 + 1 characters: the first has code 119 - valueSeed and
     * each following one subtracts the next tableC entry, starting at index 4 - start * 3. For
     * valueSeed 19 and lengthSeed 1 the result has 4 characters, the first with code 100. new
     * String(bytes, 0) sets each char to the byte's unsigned value, so codes stay in 0..255.
     */
    private static String decodeConstantC(short start, int valueSeed, short lengthSeed) {
        int value = 119 - valueSeed;
        int length = lengthSeed * 3 + 1;
        byte[] table = tableC;
        int offset = 4 - start * 3;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            offset++;
            value += -length;
        }
        while (true) {
            result[position] = (byte) value;
            // The length check comes before the next table read, so a string of n characters
            // consumes n - 1 entries, indices offset through offset + n - 2.
            if (++position == length) {
                return new String(result, 0);
            }
            byte delta = table[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * Returns lengthSeed + 3 characters in out[0]: the first has code 119 - valueSeed and each
     * next one adds tableA[offset] - 2. offset starts at 11 - offsetSeed * 2 and is incremented
     * before each read, so the first entry used is index 12 - offsetSeed * 2; offsetSeed 3 gives
     * index 6. Character codes stay in 0..255.
     */
    private static void decodeConstantA(int valueSeed, int offsetSeed, short lengthSeed, Object[] out) {
        byte[] table = tableA;
        int offset = 11 - offsetSeed * 2;
        int value = 119 - valueSeed;
        byte[] result = new byte[lengthSeed + 3];
        int last = lengthSeed + 2;
        int position = 0;
        if (table == null) {
            value = offset + value - 2;
        }
        while (true) {
            offset++;
            result[position] = (byte) value;
            // The last index is lengthSeed + 2 and is checked right after each write, so
            // lengthSeed + 2 table entries are read.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + table[offset] - 2;
        }
    }

    /**
     * Returns 28 - 2 * lengthSeed characters in out[0], starting at code 82 - 2 * valueSeed, each
     * next one subtracting a tableD entry. offset starts at 3 - 4 * offsetSeed and is incremented
     * before each read, so the first entry used is index 4 - 4 * offsetSeed. lengthSeed 10 gives 8
     * characters.
     */
    private static void decodeConstantD(int offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        int value = 82 - valueSeed * 2;
        byte[] table = tableD;
        int doubledLength = lengthSeed * 2;
        int offset = 3 - offsetSeed * 4;
        byte[] result = new byte[28 - doubledLength];
        int last = 27 - doubledLength;
        int position = 0;
        if (table == null) {
            value = -offset + value;
        }
        while (true) {
            result[position] = (byte) value;
            // last is 27 - 2 * lengthSeed and is checked before the next read, so a string of n
            // characters reads n - 1 entries.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            offset++;
            byte delta = table[offset];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Declared to throw the type parameter T; at each call site T is inferred as an unchecked
     * type, and the cast to T is erased at run time, so the original Throwable, checked or not,
     * propagates without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(e); the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
