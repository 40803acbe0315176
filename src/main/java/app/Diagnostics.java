/*
 * Reports errors, shows error dialogs and writes device diagnostics through AppLog. reportError
 * logs an exception and, when a message is given, throws a ReportedException carrying it;
 * showDialog logs a message and then shows an alert built through SafeDialog. probeDevice logs a
 * build line, the first line of a command's output and a package version, with every format,
 * command and name text produced at run time by the private decoders decipher, decode and
 * decodeName. The decoders call helper methods that MethodCache returns by integer key, with
 * helper names built by decodeMethodName. The static counters stateA/stateB and tickA/tickB are
 * shared across methods and kept in 0..127 by a modulo on every update. Throwables are rethrown
 * unchecked through sneakyThrow.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.virtualotp.R;
import com.google.android.gms.internal.ads.zzeov;
import com.google.common.collect.Sets$PowerSet$1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class Diagnostics {
    /**
     * Byte table read by decodeMethodName; each byte read from it is added to the running value,
     * so its contents set the names handed to MethodCache.load.
     */
    private static final byte[] methodNameData = {};
    /**
     * Byte table read by decodeName, where each byte read is subtracted from the running value;
     * probeDevice also negates its entry at index 6 to form the first decodeName argument.
     */
    private static final byte[] nameData = {};
    /**
     * Counters shared by decode and decipher; each new value is a non-negative sum reduced by %
     * 128, so both stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Counters of the same form, updated by reportError, showDialog and probeDevice.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    /**
     * Key chars for decipher: keyCharC and keyCharA are XORed with a long constant and narrowed to
     * char for the mixing term, while keyCharD and keyCharB are passed to the per-round helper.
     */
    private static char keyCharA = '\ue286';
    private static char keyCharB = '\u2af2';
    private static char keyCharC = '\uf2c2';
    private static char keyCharD = '\u5229';
    /**
     * Combined by decode with each helper result, by a multiplied subtraction on one branch and by
     * an XOR on the other.
     */
    private static long keyLong = -8324962598944274901L;

    /**
     * Passes a null message, so the two-argument overload only logs the exception; a
     * ReportedException that still escapes that call is caught here and logged instead of
     * propagating.
     */
    public static void reportError(Exception exception) {
        // For example tickA = 0 gives i = 123 and tickB = 123.
        int i = tickA + 123;
        tickB = i % 128;
        try {
            // reportError(Exception, String) throws ReportedException without declaring it
            if (false) {
                throw (ReportedException) null;
            }
            reportError(exception, null);
        } catch (ReportedException e) {
            // Logs the caught ReportedException and returns without rethrowing it.
            AppLog.logException(e);
            return;
        }
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Logs the exception when non-null, then throws a new ReportedException when the message is
     * non-null; for example reportError(null, "x") logs nothing and throws ReportedException("x").
     * The catch-all sends that exception, and any other Throwable, out through sneakyThrow, so
     * callers need no throws clause.
     */
    public static void reportError(Exception exception, String message) {
        try {
            int i = tickB + 117;
            tickA = i % 128;
            if (i % 2 != 0) {
                int unused = 20 / 0;
            }
            if (exception != null) {
                AppLog.logException(exception);
            }
            if (message != null) {
                throw new ReportedException(message);
            }
            int j = tickA + 21;
            tickB = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unchanged; sneakyThrow never returns, and the
            // throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is logged before the dialog is built, so it is recorded even when no dialog
     * appears. SafeDialog.create receives a supplier that builds an alert with the error title,
     * the message, an OK button wired to listener and the shared DialogDismissListener.
     */
    public static void showDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AppLog.log(message);
        Dialog dialog = SafeDialog.create(context, () -> {
            AppAlertDialog alertDialog = new AppAlertDialogBuilder(context).setTitle(R.string.dialog_error_title).setMessage(message)
                    .setPositiveButton(R.string.dialog_ok, listener).setOnDismissListener(DialogDismissListener.INSTANCE)
                    .create();
            int i = tickB + 97;
            tickA = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return alertDialog;
        });
        // show() is called only when SafeDialog.create returned a dialog.
        if (dialog != null) {
            int i = tickB + 7;
            tickA = i % 128;
            dialog.show();
            if (i % 2 != 0) {
                throw null;
            }
        }
    }

    // Decodes an encoded string char by char; the result is stored in out[0].
    private static void decode(char[] data, int key, Object[] out) {
        try {
            // One DecodeState carries the key and the running index, and it is passed as both
            // object arguments to each helper. The loops have no increment of their own, so they
            // end only because the helper under key 1409991859 moves state.index forward.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = data.length;
            // One long per input char holds the value before it is narrowed to a char.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < data.length) {
                int i1 = stateB + 119;
                stateA = i1 % 128;
                int index = state.index;
                char c = data[state.index];
                // The parity of the counter picks how the helper result is combined with keyLong:
                // a multiplied subtraction on this branch, an XOR on the other.
                if (i1 % 2 != 0) {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // MethodCache.get returns a cached Method for the key or null; on a miss,
                        // MethodCache.load receives three numbers computed from Android calls on
                        // zero or empty inputs plus constants, a second key, false, a name from
                        // decodeMethodName and the parameter types.
                        Object method = MethodCache.get(-2032824582);
                        if (method == null) {
                            char c1 = (char) View.resolveSize(0, 0);
                            int i2 = 34 - Color.argb(0, 0, 0, 0);
                            int i3 = Color.red(0) + 1043;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.load(c1, i2, i3, 683257758, false,
                                    decodeMethodName(b, b1, (byte) b1), new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper is static (null receiver) and receives the char code and the
                        // state twice; its result is unboxed as a Long.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps a helper's exception in an
                        // InvocationTargetException, so the cause is rethrown to expose the
                        // helper's own exception; a failure without a cause, such as a lookup
                        // error, is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Long arithmetic wraps silently on overflow, so the product and difference
                    // are taken modulo 2^64.
                    values[index] = value - keyLong * -1828742037864628045L;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1409991859);
                        if (method == null) {
                            char c1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56798);
                            int i2 = View.getDefaultSize(0, 0) + 13;
                            int i3 = 2106 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte b = (byte) 0;
                            method = MethodCache.load(c1, i2, i3, -93919785, false,
                                    decodeMethodName(b, (byte) b, (byte) methodNameData.length),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = MethodCache.get(-2032824582);
                        if (method == null) {
                            char c1 = (char) Color.alpha(0);
                            int i2 = TextUtils.lastIndexOf("", '0', 0) + 35;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1044;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.load(c1, i2, i3, 683257758, false,
                                    decodeMethodName(b, b1, (byte) b1), new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The XOR variant of the combination; the constant is folded into keyLong
                    // before it is applied.
                    values[index] = value ^ (keyLong ^ 0xe69f00ce3f4140b3L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1409991859);
                        if (method == null) {
                            char c1 = (char) (TextUtils.getOffsetBefore("", 0) + 56798);
                            int i2 = 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int i3 = 2106 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte b = (byte) 0;
                            method = MethodCache.load(c1, i2, i3, -93919785, false,
                                    decodeMethodName(b, (byte) b, (byte) methodNameData.length),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // The second pass turns each stored long into a char.
            char[] chars = new char[length];
            // The index is reset so the second pass can be driven by the same advancing helper.
            state.index = 0;
            int i1 = stateA + 45;
            stateB = i1 % 128;
            while (state.index < data.length) {
                int i3 = stateA + 105;
                stateB = i3 % 128;
                // The (char) (int) cast keeps only the low 16 bits; for example a value of 0x10041
                // becomes 0x0041.
                chars[state.index] = (char) (int) values[state.index];
                if (i3 % 2 == 0) {
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1409991859);
                        if (method == null) {
                            char c = (char) (56798 - Color.red(0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
                            int i5 = View.resolveSize(0, 0) + 2106;
                            byte b = (byte) 0;
                            method = MethodCache.load(c, i4, i5, -93919785, false,
                                    decodeMethodName(b, (byte) b, (byte) methodNameData.length),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw null;
                }
                // Advances state.index so the next char is narrowed on the next iteration.
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1409991859);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56798);
                        int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
                        int i5 = 2106 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte b = (byte) 0;
                        method = MethodCache.load(c, i4, i5, -93919785, false,
                                decodeMethodName(b, (byte) b, (byte) methodNameData.length),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The decoded text is handed back through out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the build display string, then, after an optional reflective call, runs a command and
     * logs the first line of its output, using a decoded fallback when that line is empty. A
     * second reflective call and the reader close follow only when nothing failed. Last, it logs
     * the versionName of a package named by decipher, or a decoded failure message when the lookup
     * throws. The started process is destroyed before the package lookup, or before an Error
     * propagates.
     */
    public static void probeDevice(Context context) {
        try {
            Object[] displayArgs = {Build.DISPLAY};
            Object[] displayFormat = new Object[1];
            // The second argument to decipher is the count of chars kept from the decrypted data.
            decipher(new char[]{}, 17 - Drawable.resolveOpacity(0, 0), displayFormat);
            AppLog.logFormat(((String) displayFormat[0]).intern(), displayArgs);
            Process process = null;
            BufferedReader reader = null;
            // set when running the command or reading its output failed with an Exception
            boolean failed = false;
            try {
                // The result of this call on an empty list decides whether the first reflective
                // call runs; zero skips it.
                int checkValue = Sets$PowerSet$1.IconCompatParcelizer(new ArrayList<>());
                if (checkValue != 0) {
                    // The cast throws ClassCastException when context is not a ContextWrapper;
                    // that is an Exception, so the catch below marks the run as failed. A null
                    // base context yields a null context argument.
                    Context appContext = ((ContextWrapper) context).getBaseContext() != null
                            ? context.getApplicationContext() : null;
                    // On a thread without a Looper, the reflective call receives a null context.
                    if (Looper.myLooper() == null) {
                        appContext = null;
                    }
                    // checkValue is sign-extended to long before the XOR, so a negative value also
                    // flips all of the fixed high 32 bits, while a positive one changes only the
                    // low 32.
                    long token = 0x6e62ea7900000000L ^ checkValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1851976312L;
                        args[1] = token;
                        args[0] = appContext;
                        Object[] className = new Object[1];
                        decipher(new char[]{}, Color.alpha(0) + 41, className);
                        // The class name comes from decipher and the method name from decodeName;
                        // the method is looked up as a public static one with parameters (Context,
                        // long, long).
                        Class<?> cls = Class.forName(((String) className[0]).intern());
                        // second = first + 1 sets decodeName's output length to 20 - second * 4;
                        // for example second = 1 gives a 16-byte name.
                        byte first = (byte) -nameData[6];
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeName(first, second, (byte) second, methodName);
                        cls.getMethod((String) methodName[0], Context.class, long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                Runtime runtime = Runtime.getRuntime();
                Object[] command = new Object[1];
                decipher(new char[]{}, 33 - Color.red(0), command);
                // Runtime.exec(String) splits the command text on whitespace into a program and
                // its arguments.
                process = runtime.exec(((String) command[0]).intern());
                // Only the first line of standard output is read, through a 1024-char buffer.
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                try {
                    String line = reader.readLine();
                    // readLine returns null when the output ends before any line, so both null and
                    // empty lines take the decoded fallback text.
                    if (line == null || line.length() == 0) {
                        Object[] fallback = new Object[1];
                        decode(new char[]{}, 16927 - Color.alpha(0), fallback);
                        line = ((String) fallback[0]).intern();
                    }
                    Object[] lineArgs = {line};
                    Object[] lineFormat = new Object[1];
                    decipher(new char[]{}, 11 - MotionEvent.axisFromString(""), lineFormat);
                    AppLog.logFormat(((String) lineFormat[0]).intern(), lineArgs);
                } catch (Throwable t) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
            } catch (Exception e) {
                failed = true;
            } catch (Throwable t) {
                if (process != null) {
                    process.destroy();
                }
                throw t;
            }
            if (!failed) {
                // A second check of the same form gates another reflective call with a different
                // fixed high half and third argument.
                int checkValue = zzeov.IconCompatParcelizer(new ArrayList<>());
                if (checkValue != 0) {
                    int i3 = tickA + 41;
                    tickB = i3 % 128;
                    if (i3 % 2 == 0) {
                        ((ContextWrapper) context).getBaseContext();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Context appContext = ((ContextWrapper) context).getBaseContext() != null
                            ? context.getApplicationContext() : null;
                    if (Looper.myLooper() == null) {
                        appContext = null;
                    }
                    // Same packing as the first token, with a different fixed high half.
                    long token = 0xbd52fe6800000000L ^ checkValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1118634391L;
                        args[1] = token;
                        args[0] = appContext;
                        Object[] className = new Object[1];
                        decipher(new char[]{}, 103 - Gravity.getAbsoluteGravity(0, 0), className);
                        Class<?> cls = Class.forName(((String) className[0]).intern());
                        byte first = (byte) -nameData[6];
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeName(first, second, (byte) second, methodName);
                        cls.getMethod((String) methodName[0], Context.class, long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int i4 = tickB + 17;
                    tickA = i4 % 128;
                }
                // An Exception while closing also sets failed, so the failure message is logged
                // even after a successful read.
                try {
                    reader.close();
                } catch (Exception e) {
                    failed = true;
                } catch (Throwable t) {
                    if (process != null) {
                        process.destroy();
                    }
                    throw t;
                }
            }
            // Reached after any Exception above; the decoded failure text is logged and the
            // process is still destroyed afterwards.
            if (failed) {
                try {
                    Object[] failure = new Object[1];
                    // Android thread priorities lie in -20..19, so priority + 20 is 0..39 and the
                    // shift by 6 yields 0, leaving the key at 40771 for any priority in that
                    // range.
                    decode(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40771, failure);
                    AppLog.log(((String) failure[0]).intern());
                } catch (Throwable t) {
                    if (process != null) {
                        process.destroy();
                    }
                    throw t;
                }
            }
            // Destroys the process on the normal path and after a logged failure, before the
            // package lookup.
            if (process != null) {
                process.destroy();
            }
            try {
                Object[] versionArgs = new Object[1];
                PackageManager packageManager = context.getPackageManager();
                Object[] packageName = new Object[1];
                decipher(new char[]{}, TextUtils.getOffsetAfter("", 0) + 22, packageName);
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which the catch below turns into a logged failure line.
                versionArgs[0] = packageManager.getPackageInfo(((String) packageName[0]).intern(), 0).versionName;
                Object[] versionFormat = new Object[1];
                decode(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 21378, versionFormat);
                AppLog.logFormat(((String) versionFormat[0]).intern(), versionArgs);
            } catch (Exception e) {
                Object[] failure = new Object[1];
                decipher(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35, failure);
                AppLog.log(((String) failure[0]).intern());
            }
        } catch (Throwable thrown) {
            // Any Throwable leaving the body is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts an encoded string two chars at a time; the first length chars are stored in out[0].
    private static void decipher(char[] data, int length, Object[] out) {
        try {
            // CipherState carries the running index; the outer loop has no increment of its own,
            // so it ends only because the helper under key 202649380 moves state.index forward.
            CipherState state = new CipherState();
            // The buffer matches the input size; only the first length chars are kept when the
            // string is built.
            char[] chars = new char[data.length];
            state.index = 0;
            // The data is processed as two-char blocks, which means an input of odd length fails
            // at index + 1 on the last block.
            char[] block = new char[2];
            while (state.index < data.length) {
                int i2 = stateB + 55;
                stateA = i2 % 128;
                // sum restarts at 58224 for every block and drops by 40503 per round as a plain
                // int, giving 58224, 17721, -22782 and so on.
                int sum = 58224;
                int round;
                if (i2 % 2 != 0) {
                    block[0] = data[state.index];
                    block[0] = data[state.index / 0];
                    round = 1;
                } else {
                    // The even branch loads the pair at index and index + 1 and runs all 16 rounds
                    // from round 0.
                    block[0] = data[state.index];
                    block[1] = data[state.index + 1];
                    round = 0;
                }
                // Each round first replaces block[1] using block[0], then replaces block[0] using
                // the new block[1].
                while (round < 16) {
                    char right = block[1];
                    char left = block[0];
                    // Java binds + tighter than ^ and <<, so this is (left + sum) ^ ((left << 4) +
                    // k), where k is keyCharC XORed with the constant and narrowed to char.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0x2b3142e315e2efdfL);
                    // An unsigned shift of the char value, which is never negative, so >>> and >>
                    // give the same result here.
                    int shifted = left >>> 5;
                    char key = keyCharD;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        // The helper takes the other half, the mixed term, the shifted term and a
                        // key char, all as ints, and its boxed Character result becomes the new
                        // half.
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = MethodCache.get(764775169);
                        if (method == null) {
                            char c = (char) (20092 - Gravity.getAbsoluteGravity(0, 0));
                            int i8 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                            int i9 = Color.red(0) + 238;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.load(c, i8, i9, -2080789915, false,
                                    decodeMethodName(b, b1, (byte) (b1 | 0xa)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = result;
                    char nextLeft = block[0];
                    // The same mixing is applied to the fresh block[1] with keyCharA, and the
                    // result feeds the update of block[0].
                    int nextMixed = result + sum ^ (result << 4)
                            + (char) (int) (keyCharA ^ 0x2b3142e315e2efdfL);
                    int nextShifted = result >>> 5;
                    char nextKey = keyCharB;
                    char nextResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) nextKey;
                        args[2] = nextShifted;
                        args[1] = nextMixed;
                        args[0] = (int) nextLeft;
                        Object method = MethodCache.get(764775169);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20092);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                            int i11 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 238;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.load(c, i10, i11, -2080789915, false,
                                    decodeMethodName(b, b1, (byte) (b1 | 0xa)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        nextResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = nextResult;
                    // The change to sum makes each round's mixing differ even when the halves
                    // repeat.
                    sum -= 40503;
                    round++;
                }
                // The processed pair is written back at the same two positions it was read from.
                chars[state.index] = block[0];
                chars[state.index + 1] = block[1];
                // Advances state.index to the next block.
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(202649380);
                    if (method == null) {
                        char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int i6 = ExpandableListView.getPackedPositionGroup(0L) + 20;
                        int i7 = 1555 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(c, i6, i7, -1569190336, false,
                                decodeMethodName(b, b1, (byte) (b1 | 0xd)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i6 = stateB + 117;
                stateA = i6 % 128;
            }
            // length must not exceed data.length, or the String constructor throws
            // IndexOutOfBoundsException, which sneakyThrow then rethrows.
            String s = new String(chars, 0, length);
            int i2 = stateB + 39;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively loaded method from methodNameData.
    private static String decodeMethodName(int i, int i1, int i2) {
        byte[] bs = methodNameData;
        // The output holds i * 3 + 1 bytes; with i = 0 the loop returns after writing the single
        // byte 121 - i2 without reading the table.
        int last = i * 3;
        // The start position in the table and the start value are both set by the arguments, so
        // each call site selects a different run of methodNameData.
        int position = 4 - i1 * 4;
        int value = 121 - i2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (bs == null) {
            index = 0;
            value = position + value;
            position++;
        } else {
            index = 0;
        }
        // Each step stores the running value as a byte, stops once the last slot is filled, and
        // otherwise adds the next table byte; the int value is narrowed to a byte only when
        // stored.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff), so every char is in 0..255.
                return new String(bytes, 0);
            }
            index++;
            value += bs[position];
            position++;
        }
    }

    // Builds a name from nameData; the result is stored in out[0].
    private static void decodeName(byte b, byte b1, byte b2, Object[] out) {
        byte[] bs = nameData;
        // position is advanced before each read, so the first table byte read is bs[b + 5].
        int position = b + 4;
        int value = b2 * 4 + 73;
        // For example b1 = 1 gives a 16-byte name and b1 = 5 gives zero length, where the first
        // store fails on the empty array.
        int length = 20 - b1 * 4;
        byte[] bytes = new byte[length];
        int index;
        if (bs == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        // Each step stores the running value, stops once length bytes are written, and otherwise
        // subtracts the next table byte.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // As in decodeMethodName, hibyte 0 maps each byte to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte step = bs[position];
            index = next;
            value = -step + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throw passes any Throwable, checked or not,
     * without a throws declaration at the call site. The RuntimeException return type lets callers
     * write throw sneakyThrow(t) so the compiler treats the path as ending; the method itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
