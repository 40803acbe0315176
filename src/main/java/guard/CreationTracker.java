package guard;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class CreationTracker {
    public final StackTraceElement creationFrame() {
        try {
            int parity = 2 % 2;
            Object stampField = MemberCache.get(-1133224625);
            if (stampField == null) {
                char stampChar = (char) (49361 - KeyEvent.keyCodeFromString(""));
                int stampIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
                long nanos = SystemClock.elapsedRealtimeNanos();
                int stampCount = 847 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                byte stampBase = nameTable[8];
                byte stampIndexKey = (byte) (maskByte & 0x10);
                Object[] stampName = new Object[1];
                decodeName((byte) stampBase, stampIndexKey, (byte) (stampBase - 1), stampName);
                stampField = MemberCache.resolve(stampChar, stampIndex, stampCount, 303594539, false, (String) stampName[0], null);
            }
            long cachedStamp = ((Field) stampField).getLong(null);
            char[] clockClassChars = {};
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte clockClassKey = (byte) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 96);
            int clockClassLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
            Object[] clockClassName = new Object[1];
            decodeChars(clockClassChars, clockClassKey, clockClassLength, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] clockMethodChars = {};
            byte clockMethodKey = (byte) (118 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int clockMethodLength = TextUtils.indexOf("", '0', 0) + 16;
            Object[] clockMethodName = new Object[1];
            decodeChars(clockMethodChars, clockMethodKey, clockMethodLength, clockMethodName);
            long clock = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            Object clockField = MemberCache.get(-1420005399);
            if (clockField == null) {
                char clockChar = (char) (49360 - ImageFormat.getBitsPerPixel(0));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int clockIndex = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10;
                int clockCount = ExpandableListView.getPackedPositionGroup(0L) + 846;
                byte[] names = nameTable;
                byte clockBase = (byte) (names[8] - 1);
                byte clockIndexKey = (byte) -names[20];
                byte clockLengthKey = (byte) (maskByte & 0xa);
                Object[] clockFieldName = new Object[1];
                decodeName(clockBase, clockIndexKey, clockLengthKey, clockFieldName);
                clockField = MemberCache.resolve(clockChar, clockIndex, clockCount, 87051917, false, (String) clockFieldName[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored stamp still matches the clock
            if (cachedStamp == clock - (((Field) clockField).getLong(null) << 53 >>> 53) >> 11) {
                Object stateField = MemberCache.get(-1376484454);
                if (stateField == null) {
                    char stateChar = (char) (49361 - (ViewConfiguration.getTouchSlop() >> 8));
                    int stateIndex = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int stateCount = 845 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    byte stateBase = (byte) nameTable[19];
                    byte stateIndexKey = (byte) (stateBase - 5);
                    Object[] stateFieldName = new Object[1];
                    decodeName(stateBase, stateIndexKey, (byte) (stateIndexKey | 9), stateFieldName);
                    stateField = MemberCache.resolve(stateChar, stateIndex, stateCount, 60334846, false, (String) stateFieldName[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[0] = new int[1];
                int[] second = (int[]) (state[1] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                int cachedFourth = ((int[]) cached[3])[0];
                int cachedSecond = ((int[]) cached[1])[0];
                String[] cachedStrings = (String[]) cached[2];
                ((int[]) fourth)[0] = cachedFourth;
                ((int[]) second)[0] = cachedSecond;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int notFreeMemory = ~freeMemory;
                int mixed = 1168935973 + (~(0xe2698826 | notFreeMemory) | 0xfa87c4e7 | ~(0x1d9677d9 | freeMemory)) * -564
                        + ~(freeMemory | 0xff97f7ff) * 1128 + (~(0xfa87c4e7 | notFreeMemory) | 0xe2018026) * 564 + 1972019075;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = folded ^ folded << 5;
                state[2] = cachedStrings;
                int counter = flowCounter + 27;
                flowToggle = counter % 128;
                int counterParity = counter % 2;
            } else {
                char[] contextClassChars = {};
                byte contextClassKey = (byte) (97 - (ViewConfiguration.getTouchSlop() >> 8));
                int contextClassLength = 25 - TextUtils.lastIndexOf("", '0', 0);
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassKey, contextClassLength, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte contextMethodKey = (byte) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 32);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int contextMethodLength = 19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodKey, contextMethodLength, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassChars = {};
                byte codeClassKey = (byte) (Color.rgb(0, 0, 0) + 16777272);
                int codeClassLength = TextUtils.indexOf("", "") + 16;
                Object[] codeClassName = new Object[1];
                decodeChars(codeClassChars, codeClassKey, codeClassLength, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodChars = {};
                byte codeMethodKey = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 79);
                int codeMethodLength = 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] codeMethodName = new Object[1];
                decodeChars(codeMethodChars, codeMethodKey, codeMethodLength, codeMethodName);
                int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                int counter = flowToggle + 101;
                flowCounter = counter % 128;
                int counterParity = counter % 2;
                try {
                    Object[] buildArgs = new Object[4];
                    buildArgs[3] = 1972019075;
                    buildArgs[2] = 0;
                    buildArgs[1] = instanceCode;
                    buildArgs[0] = context;
                    byte[] signatures = signatureTable;
                    byte builderBase = (byte) signatures[50];
                    byte builderIndex = (byte) signatures[70];
                    byte builderLength = (byte) signatures[14];
                    Object[] builderClassName = new Object[1];
                    decodeSignature(builderBase, builderIndex, builderLength, builderClassName);
                    Class<?> builderClass = Class.forName((String) builderClassName[0]);
                    byte buildBase = (byte) signatures[14];
                    byte buildIndex = (byte) (buildBase | 0x3d);
                    Object[] buildMethodName = new Object[1];
                    decodeSignature(buildBase, buildIndex, (byte) (buildIndex & 0xf3), buildMethodName);
                    state = (Object[]) builderClass.getMethod((String) buildMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, buildArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
                Object stateField = MemberCache.get(-1376484454);
                if (stateField == null) {
                    char stateChar = (char) (49360 - TextUtils.indexOf("", '0'));
                    int stateIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                    int stateCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 846;
                    byte stateBase = (byte) nameTable[19];
                    byte stateIndexKey = (byte) (stateBase - 5);
                    Object[] stateFieldName = new Object[1];
                    decodeName(stateBase, stateIndexKey, (byte) (stateIndexKey | 9), stateFieldName);
                    stateField = MemberCache.resolve(stateChar, stateIndex, stateCount, 60334846, false, (String) stateFieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshClock;
                try {
                    char[] freshClassChars = {};
                    byte freshClassKey = (byte) (96 - ExpandableListView.getPackedPositionChild(0L));
                    int freshClassLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] freshClassName = new Object[1];
                    decodeChars(freshClassChars, freshClassKey, freshClassLength, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassName[0]);
                    char[] freshMethodChars = {};
                    byte freshMethodKey = (byte) (118 - Drawable.resolveOpacity(0, 0));
                    float minVolume = AudioTrack.getMinVolume();
                    int freshMethodLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] freshMethodName = new Object[1];
                    decodeChars(freshMethodChars, freshMethodKey, freshMethodLength, freshMethodName);
                    freshClock = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedClock = freshClock;
                Object clockTarget = MemberCache.get(-1420005399);
                if (clockTarget == null) {
                    long currentThreadTime = SystemClock.currentThreadTimeMillis();
                    char clockChar = (char) ((currentThreadTime < -1L ? -1 : currentThreadTime == -1L ? 0 : 1)
                            + 49360);
                    int clockIndex = (KeyEvent.getMaxKeyCode() >> 16) + 11;
                    int clockCount = 846 - View.MeasureSpec.getMode(0);
                    byte[] names = nameTable;
                    byte clockBase = (byte) (names[8] - 1);
                    byte clockIndexKey = (byte) -names[20];
                    byte clockLengthKey = (byte) (maskByte & 0xa);
                    Object[] clockFieldName = new Object[1];
                    decodeName(clockBase, clockIndexKey, clockLengthKey, clockFieldName);
                    clockTarget = MemberCache.resolve(clockChar, clockIndex, clockCount, 87051917, false, (String) clockFieldName[0], null);
                }
                ((Field) clockTarget).set(null, boxedClock);
                Long shiftedClock = freshClock >> 11;
                Object stampTarget = MemberCache.get(-1133224625);
                if (stampTarget == null) {
                    char stampChar = (char) (49360 - TextUtils.lastIndexOf("", '0'));
                    float complexValue = TypedValue.complexToFloat(0);
                    int stampIndex = 11 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                    int stampCount = (KeyEvent.getMaxKeyCode() >> 16) + 846;
                    byte stampBase = nameTable[8];
                    byte stampIndexKey = (byte) (0x10 & maskByte);
                    Object[] stampName = new Object[1];
                    decodeName((byte) stampBase, stampIndexKey, (byte) (stampBase - 1), stampName);
                    stampTarget = MemberCache.resolve(stampChar, stampIndex, stampCount, 303594539, false, (String) stampName[0], null);
                }
                ((Field) stampTarget).set(null, shiftedClock);
            }
            int secondValue = ((int[]) state[1])[0];
            int fourthValue = ((int[]) state[3])[0];
            if (fourthValue == secondValue) {
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextSecond = (int[]) (nextState[1] = new int[1]);
                int[] nextFourth = (int[]) (nextState[3] = new int[1]);
                int firstValue = ((int[]) state[0])[0];
                int currentFourth = ((int[]) state[3])[0];
                int currentSecond = ((int[]) state[1])[0];
                String[] currentStrings = (String[]) state[2];
                ((int[]) nextFourth)[0] = currentFourth;
                ((int[]) nextSecond)[0] = currentSecond;
                int uptime = (int) SystemClock.uptimeMillis();
                int notUptime = ~uptime;
                int uptimeMask = ~(uptime | 0x52e890a);
                int mixed = firstValue + (1272804313 + (~(0xfadff6fd | notUptime) | ~(0x1de029e7 | uptime)) * 520
                        + (~(0xe21fd618 | notUptime) | uptimeMask) * -1040 + (uptimeMask | (~(notUptime | 0xfad176f5) | 0x18c020e5)) * 520);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = folded ^ folded << 5;
                nextState[2] = currentStrings;
            } else {
                List<String> stringList = new ArrayList<>();
                String[] strings = (String[]) state[2];
                if (strings != null) {
                    for (int i = 0; i < strings.length; i++) {
                        stringList.add(strings[i]);
                    }
                }
                char[] appClassChars = {};
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte appClassKey = (byte) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 96);
                float complexValue = TypedValue.complexToFloat(0);
                int appClassLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 26;
                Object[] appClassName = new Object[1];
                decodeChars(appClassChars, appClassKey, appClassLength, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                char[] appMethodChars = {};
                byte appMethodKey = (byte) (31 - TextUtils.indexOf("", "", 0, 0));
                int appMethodLength = 17 - ExpandableListView.getPackedPositionChild(0L);
                Object[] appMethodName = new Object[1];
                decodeChars(appMethodChars, appMethodKey, appMethodLength, appMethodName);
                Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                resolveContext: {
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int flow = flowToggle + 103;
                            flowCounter = flow % 128;
                            if (flow % 2 != 0) {
                                Context baseContext = ((ContextWrapper) context).getBaseContext();
                                int trap = 64 / 0;
                                if (baseContext == null) {
                                    context = null;
                                    break resolveContext;
                                }
                            } else if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                                break resolveContext;
                            }
                        }
                        context = context.getApplicationContext();
                        int afterFlow = flowCounter + 91;
                        flowToggle = afterFlow % 128;
                        int afterParity = afterFlow % 2;
                    }
                }
                if (Looper.myLooper() == null) {
                    context = null;
                }
                long reportValue = secondValue ^ fourthValue ^ 0x664e5ac00000000L;
                int reportFlow = flowToggle + 103;
                flowCounter = reportFlow % 128;
                int reportParity = reportFlow % 2;
                try {
                    Object[] reportArgs = new Object[3];
                    reportArgs[2] = 107275564L;
                    reportArgs[1] = reportValue;
                    reportArgs[0] = context;
                    byte[] signatures = signatureTable;
                    byte reporterBase = (byte) signatures[10];
                    byte reporterLength = (byte) signatures[54];
                    Object[] reporterClassName = new Object[1];
                    decodeSignature(reporterBase, (byte) 74, reporterLength, reporterClassName);
                    Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                    byte reportBase = (byte) signatures[14];
                    byte reportIndex = (byte) (reportBase | 0x3d);
                    Object[] reportMethodName = new Object[1];
                    decodeSignature(reportBase, reportIndex, (byte) (reportIndex & 0xf3), reportMethodName);
                    reporterClass.getMethod((String) reportMethodName[0], Context.class, long.class, long.class).invoke(null, reportArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextSecond = (int[]) (nextState[1] = new int[1]);
                int[] nextFourth = (int[]) (nextState[3] = new int[1]);
                int firstValue = ((int[]) state[0])[0];
                int currentFourth = ((int[]) state[3])[0];
                int currentSecond = ((int[]) state[1])[0];
                String[] currentStrings = (String[]) state[2];
                ((int[]) nextFourth)[0] = currentFourth;
                ((int[]) nextSecond)[0] = currentSecond;
                int identityHash = System.identityHashCode(this);
                int notIdentityHash = ~identityHash;
                int mixed = firstValue + (-778596677 + (0x1acd0c89 | identityHash) * 614
                        + (~(0xf9962443 | notIdentityHash) | 0x2490888 | ~(0x1ca4d735 | notIdentityHash)) * -1228
                        + (~(notIdentityHash | 0x1eeddfbd) | ~(0xfbdf2ccb | notIdentityHash)) * 614);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = folded ^ folded << 5;
                nextState[2] = currentStrings;
            }
            return StackFrames.frameFor(new Exception(), "_CREATION");
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private static final byte[] literalTable = {};
    private static final int literalSeed;

    private static int cipherCounter;
    private static int cipherToggle;

    private static final byte[] signatureTable;
    private static final int signatureSeed;
    private static final byte[] nameTable;
    private static final int maskByte;

    private static int flowCounter;
    private static int flowToggle;

    private static char[] charTable;
    private static char charKey;

    private static void decodeChars(char[] encoded, byte offsetKey, int length, Object[] out) {
        try {
            int parity = 2 % 2;

            CipherState state = new CipherState();

            // decode charTable into the working selection table
            char[] workingTable = charTable;
            if (workingTable != null) {
                int counter = cipherCounter + 105;
                cipherToggle = counter % 128;
                int tableLength;
                char[] decodedTable;
                if (counter % 2 == 0) {
                    tableLength = workingTable.length;
                    decodedTable = new char[tableLength];
                } else {
                    tableLength = workingTable.length;
                    decodedTable = new char[tableLength];
                }

                for (int i = 0; i < tableLength; i++) {
                    char decodedChar;
                    try {
                        Object[] args = { (int) workingTable[i] };
                        Object object = MemberCache.get(-1728278249);
                        if (object == null) {
                            char keyChar = (char) KeyEvent.keyCodeFromString("");
                            int keyIndex = 16 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            object = MemberCache.resolve(keyChar, keyIndex, 978 + (ViewConfiguration.getEdgeSlop() >> 16), 915452019, false, decodeLiteral((byte) 0, (byte) -1, (byte) (-1 + 4)), new Class[]{Integer.TYPE});
                        }
                        decodedChar = ((Character) ((Method) object).invoke(null, args)).charValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw th;
                        }
                    }
                    decodedTable[i] = decodedChar;
                }
                workingTable = decodedTable;
            }

            // width of the selection table
            char filterKey = 0;
            try {
                Object[] args = { (int) charKey };
                Object object = MemberCache.get(-1728278249);
                if (object == null) {
                    char keyChar = (char) (1 + TextUtils.lastIndexOf("", '0', 0));
                    float minVolume = AudioTrack.getMinVolume();
                    int keyIndex = 16 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    object = MemberCache.resolve(keyChar, keyIndex, 979 + TextUtils.lastIndexOf("", '0', 0), 915452019, false, decodeLiteral((byte) 0, (byte) -1, (byte) (-1 + 4)), new Class[]{Integer.TYPE});
                }
                filterKey = ((Character) ((Method) object).invoke(null, args)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw th;
                }
            }

            char[] decodedSource = new char[length];

            // an odd trailing char is only shifted
            int doublespaced = decodedSource.length;
            if (doublespaced % 2 != 0) {
                int last = doublespaced -= 1;
                decodedSource[last] = (char) (encoded[last] - offsetKey);
            }
            if (doublespaced > 1)
                for (state.position = 0; state.position < doublespaced; state.position += 2) {
                    state.firstChar = encoded[state.position];
                    state.secondChar = encoded[state.position + 1];

                    if (state.firstChar == state.secondChar) {
                        int counter = cipherCounter + 7;
                        cipherToggle = counter % 128;
                        if (counter % 2 == 0) {
                            decodedSource[state.position] = (char) (state.firstChar >>> offsetKey);
                            decodedSource[state.position / 0] = (char) (state.secondChar << offsetKey);
                        } else {
                            decodedSource[state.position] = (char) (state.firstChar - offsetKey);
                            decodedSource[state.position + 1] = (char) (state.secondChar - offsetKey);
                        }
                    } else {
                        int lookupColumn;
                        try {
                            Object[] args = {
                                    state, state, (int) filterKey, state, state,
                                    (int) filterKey, state, state, (int) filterKey,
                                    state, state, (int) filterKey, state };
                            Object object = MemberCache.get(-1802763615);
                            if (object == null) {
                                char keyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int keyIndex = 12 - KeyEvent.keyCodeFromString("");
                                object = MemberCache.resolve(keyChar, keyIndex, 2158 - TextUtils.lastIndexOf("", '0', 0), 987767749, false, decodeLiteral((byte) 0, (byte) -1, (byte) literalTable.length), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                            }
                            lookupColumn = ((Integer) ((Method) object).invoke(null, args)).intValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw th;
                            }
                        }

                        if (lookupColumn == state.secondColumn) {
                            int counter = cipherToggle + 3;
                            cipherCounter = counter % 128;
                            int counterParity = counter % 2;
                            int firstIndex;
                            try {
                                Object[] args = {
                                        state, state, (int) filterKey, (int) filterKey, state, state,
                                        (int) filterKey, (int) filterKey, state, (int) filterKey, state };
                                Object object = MemberCache.get(-820000424);
                                if (object == null) {
                                    char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
                                    int keyIndex = 18 - TextUtils.indexOf("", '0', 0, 0);
                                    object = MemberCache.resolve(keyChar, keyIndex, 1801 + TextUtils.indexOf("", '0', 0), 1634986044, false, decodeLiteral((byte) 0, (byte) -1, (byte) (-1 + 1)), new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                }
                                firstIndex = ((Integer) ((Method) object).invoke(null, args)).intValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                } else {
                                    throw th;
                                }
                            }
                            int secondIndex = state.secondRow * (int) filterKey + state.secondColumn;
                            decodedSource[state.position] = workingTable[firstIndex];
                            decodedSource[state.position + 1] = workingTable[secondIndex];

                        } else if (state.firstRow == state.secondRow) {
                            // same row: step both columns back by one
                            int counter = cipherToggle + 85;
                            cipherCounter = counter % 128;
                            int counterParity = counter % 2;

                            state.firstColumn = (state.firstColumn + filterKey - 1) % filterKey;
                            state.secondColumn = (state.secondColumn + filterKey - 1) % filterKey;
                            int firstIndex = state.firstRow * (int) filterKey + state.firstColumn;
                            int secondIndex = state.secondRow * (int) filterKey + state.secondColumn;

                            decodedSource[state.position] = workingTable[firstIndex];
                            decodedSource[state.position + 1] = workingTable[secondIndex];
                        } else {
                            // rectangle: swap the columns
                            int firstIndex = state.firstRow * (int) filterKey + state.secondColumn;
                            int secondIndex = state.secondRow * (int) filterKey + state.firstColumn;

                            decodedSource[state.position] = workingTable[firstIndex];
                            decodedSource[state.position + 1] = workingTable[secondIndex];
                        }
                    }
                }

            for (int i = 0; i < length; i++)
                decodedSource[i] ^= 0x359a;

            out[0] = new String(decodedSource);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static String decodeLiteral(int length, short start, int base) {
        int last = length * 2;
        int index = start + 4;
        byte[] decodeBuf = literalTable;
        int value = base + 97;
        byte[] out = new byte[last + 1];
        int dest;
        if (decodeBuf == null) {
            dest = 0;
            value = index + last;
        } else {
            dest = 0;
        }
        while (true) {
            out[dest] = (byte) value;
            index++;
            if (dest == last) {
                return new String(out, 0);
            }
            dest++;
            value = decodeBuf[index] + value;
        }
    }

    private static void decodeName(int base, byte indexKey, int lengthKey, Object[] out) {
        int index = 20 - indexKey;
        int end = 14 - lengthKey;
        byte[] decodeBuf = nameTable;
        int value = base + 114;

        byte[] bytes = new byte[end];
        int dest;
        if (decodeBuf == null) {
            int previous = index;
            index++;
            value = previous + value - 2;
            dest = 0;
        } else {
            dest = 0;
        }
        while (true) {
            int next = dest + 1;
            bytes[dest] = (byte) value;
            if (next == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = decodeBuf[index];
            index++;
            value = value + delta - 2;
            dest = next;
        }
    }

    private static void decodeSignature(byte base, int indexKey, int lengthKey, Object[] out) {
        int index = indexKey + 4;
        int value = 115 - base * 2;
        byte[] decodeBuf = signatureTable;

        byte[] bytes = new byte[63 - lengthKey];
        int end = 62 - lengthKey;
        int dest = -1;
        if (decodeBuf == null) {
            value = index + -value - 2;
            dest = -1;
        }
        while (true) {
            dest++;
            index++;
            bytes[dest] = (byte) value;
            if (dest == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -decodeBuf[index] - 2;
        }
    }

    static {
        literalSeed = 178;
        cipherCounter = 0;
        cipherToggle = 1;

        signatureTable = new byte[] {};
        signatureSeed = 87;

        nameTable = new byte[] {};
        maskByte = 127;

        flowCounter = 0;
        flowToggle = 1;

        // char selection table
        charTable = new char[] {};

        charKey = '\ue475';
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
