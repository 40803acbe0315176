/*
 * Abstract factory that builds getChildPosition models and, when the owner supplied a saved-state
 * registry and lifecycle, ties each new model to a saved-state controller. Both setContentView
 * overloads work out a string key, from the handle's extras or from the class's canonical name.
 * When state is available they hand that key to read, which builds the controller, asks the
 * subclass hook for the model and attaches the controller to it as a closeable. The
 * read(getChildPosition) callback passes an existing model back to the same helper class. Error
 * messages are not literals: decode rebuilds them from packed integer arrays at runtime.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

@kotlin.Deprecated(message = "Use `viewModelFactory` or implement `ViewModelProvider.Factory`, combined with `CreationExtras.createSavedStateHandle()`.")
public abstract class resetScroll extends getChildViewHolder.setContentView
        implements getChildViewHolder.IconCompatParcelizer {
    /**
     * Byte table read by buildKey, which subtracts successive bytes from a running value; with s
     * of 0 buildKey returns before reading it.
     */
    private static final byte[] ENCODED_DATA =
            new byte[]{};
    /**
     * Masked with 0x5f before use, giving 60 & 95 = 28 as buildKey's first argument.
     */
    private static final int keyMask = 60;
    /**
     * Shared static counters that methods advance by a small constant and reduce modulo 128, so
     * they stay in 0..127; the parity of the new value picks some branches.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateCounter = 0;
    private static int stateSlot = 1;
    /**
     * Source words for decode's key schedule; decode maps each through a reflected method and then
     * reads indices 0 to 17, so it needs at least 18 entries whenever a non-empty array is
     * decoded.
     */
    private static int[] dataWords =
            new int[]{};


    /**
     * The three fields below are null when the no-argument constructor is used, which sends both
     * setContentView overloads away from read.
     */
    private onItemRangeRemoved savedStateRegistry;
    private canReuseUpdatedViewHolder lifecycle;
    private Bundle defaults;


    public resetScroll() {
    }

    /**
     * Reads the registry and lifecycle from the owner once, so the owner must be non-null and
     * already able to supply both.
     */
    public resetScroll(final onItemRangeChanged owner, final Bundle defaultArgs) {
        this.savedStateRegistry = owner.getSavedStateRegistry();
        this.lifecycle = owner.getLifecycle();
        this.defaults = defaultArgs;
    }

    @Override
    public final <T extends getChildPosition> T setContentView(final Class<T> modelClass,
                                                               final getPreserveFocusAfterLayout handle) {
        int r0 = 2 % 2;
        int i = stateSlot;
        int i2 = i + 101;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // The key comes from the handle's extras, not from the class; a missing key fails fast
        // with a decoded message.
        String key = handle.IconCompatParcelizer(getChildViewHolder.write.write_3);
        if (key == null) {
            int[] iArr = {};
            int viewPager = ViewConfiguration.getTouchSlop() >> 8;
            int i4 = 59 + viewPager;
            Object[] result = new Object[1];
            decode(iArr, i4, result);
            throw new IllegalStateException(((String) result[0]).intern());
        }
        int i6 = stateCounter + 39;
        stateSlot = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        } else if (this.savedStateRegistry != null) {
            T model = read(key, modelClass);
            int i7 = stateCounter + 3;
            stateSlot = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return model;
        } else {
            return IconCompatParcelizer(findViewHolderForLayoutPosition.write(handle));
        }
    }

    // Decodes packed char pairs from array into a string of resId chars, stored in objArr[0].
    private static final void decode(final int[] array, final int resId, final Object[] objArr) {
        try {
            int r0 = 2 % 2;
            getStrokeColor state = new getStrokeColor();
            char[] cArr = new char[4];
            char[] cArr2 = new char[array.length * 2];
            // Each dataWords entry is replaced by the result of a static method found through
            // setStrokeAlpha: a cached lookup by id first, then a built lookup when the cache
            // returns null.
            int[] obj = dataWords;
            if (obj != null) {
                int i4 = counterB + 99;
                counterA = i4 % 128;
                int i5 = i4 % 2;
                int length = obj.length;
                int[] iArr = new int[length];
                for (int i3 = 0; i3 < length; i3++) {
                    try {
                        Object[] objArr2 = new Object[1];
                        objArr2[0] = Integer.valueOf(obj[i3]);
                        Object method = setStrokeAlpha.write(1150201489);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = setStrokeAlpha.IconCompatParcelizer((char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 33 - Gravity.getAbsoluteGravity(0, 0), 1246 + (KeyEvent.getMaxKeyCode() >> 16), -354250763, false, buildKey((byte) (keyMask & 0x5f), (byte) 0, (byte) 0), new Class[]{int.class});
                        }
                        iArr[i3] = ((Integer) ((Method) method).invoke((Object) null, objArr2)).intValue();
                    } catch (Throwable th) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // present to surface the real error.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                obj = iArr;
            }
            // iArr2 is sized from the first transformed copy, whose length equals
            // dataWords.length. The second transformed copy is the one actually copied into it, so
            // the arraycopy always fits.
            int length2 = obj.length;
            int[] iArr2 = new int[length2];
            int[] obj2 = dataWords;
            if (obj2 != null) {
                int length3 = obj2.length;
                int[] iArr3 = new int[length3];
                for (int i5 = 0; i5 < length3; i5++) {
                    int i6 = counterB + 41;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        Object[] objArr4 = new Object[1];
                        objArr4[0] = Integer.valueOf(obj2[i5]);
                        Object method2 = setStrokeAlpha.write(1150201489);
                        if (method2 == null) {
                            char opacity = (char) Drawable.resolveOpacity(0, 0);
                            long elapsed = SystemClock.elapsedRealtime();
                            method2 = setStrokeAlpha.IconCompatParcelizer(opacity, 34 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), -16775970 - Color.rgb(0, 0, 0), -354250763, false, buildKey((byte) (keyMask & 0x5f), (byte) 0, (byte) 0), new Class[]{int.class});
                        }
                        iArr3[i5] = ((Integer) ((Method) method2).invoke((Object) null, objArr4)).intValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                }
                int i8 = counterA + 37;
                counterB = i8 % 128;
                int i9 = i8 % 2;
                obj2 = iArr3;
            }
            System.arraycopy(obj2, 0, iArr2, 0, length2);
            state.write = 0;
            while (true) {
                if (state.write >= array.length) {
                    break;
                }
                // Each block reads two ints, array[write] and array[write + 1], so the input
                // length must be even. Each int is split into high and low chars and reassembled
                // into the two 32-bit halves.
                cArr[0] = (char) (array[state.write] >> 16);
                cArr[1] = (char) array[state.write];
                cArr[2] = (char) (array[state.write + 1] >> 16);
                cArr[3] = (char) array[state.write + 1];
                state.setContentView = (cArr[0] << 16) + cArr[1];
                state.read = (cArr[2] << 16) + cArr[3];
                getStrokeColor.setContentView(iArr2);
                int i9 = 0;
                // Sixteen Feistel-style rounds: XOR the left half with subkey i, pass it through
                // the reflected round function together with state, then shift the halves so the
                // old right half becomes the new left.
                while (true) {
                    if (i9 >= 16) {
                        break;
                    }
                    state.setContentView ^= iArr2[i9];
                    int round = getStrokeColor.RemoteActionCompatParcelizer(state.setContentView);
                    try {
                        Object[] objArr6 = new Object[4];
                        objArr6[0] = state;
                        objArr6[1] = round;
                        objArr6[2] = state;
                        objArr6[3] = state;
                        Object method3 = setStrokeAlpha.write(39869151);
                        if (method3 == null) {
                            method3 = setStrokeAlpha.IconCompatParcelizer((char) (ViewConfiguration.getLongPressTimeout() >> 16), 34 + (ViewConfiguration.getScrollBarSize() >> 8), 1043 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1408468037, false, buildKey(1, (byte) 0, (byte) 0), new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        round = ((Integer) ((Method) method3).invoke((Object) null, objArr6)).intValue();
                        state.setContentView = state.read;
                        state.read = round;
                        i9++;
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    int i10 = counterA + 87;
                    counterB = i10 % 128;
                    int i16 = i10 % 2;
                }
                // Undoes the swap left by the last round, then whitens the halves with subkeys 16
                // and 17.
                int i11 = state.setContentView;
                state.setContentView = state.read;
                state.read = i11;
                state.read ^= iArr2[16];
                state.setContentView ^= iArr2[17];
                int i12 = state.setContentView;
                int i13 = state.read;
                // Unsigned shifts split each half back into two chars. Four chars are written per
                // block at write * 2, so two input ints yield four output chars; for example, an
                // input of 4 ints fills 8 chars.
                cArr[0] = (char) (state.setContentView >>> 16);
                cArr[1] = (char) state.setContentView;
                cArr[2] = (char) (state.read >>> 16);
                cArr[3] = (char) state.read;
                getStrokeColor.setContentView(iArr2);
                cArr2[state.write * 2] = cArr[0];
                cArr2[(state.write * 2) + 1] = cArr[1];
                cArr2[(state.write * 2) + 2] = cArr[2];
                cArr2[(state.write * 2) + 3] = cArr[3];
                try {
                    Object[] objArr8 = new Object[2];
                    objArr8[0] = state;
                    objArr8[1] = state;
                    Object method4 = setStrokeAlpha.write(-1119955299);
                    if (method4 == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method4 = setStrokeAlpha.IconCompatParcelizer((char) (40228 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), 38 + Gravity.getAbsoluteGravity(0, 0), 1288 - TextUtils.getOffsetBefore("", 0), 324204537, false, buildKey(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method4).invoke((Object) null, objArr8);
                    int i14 = counterB + 63;
                    counterA = i14 % 128;
                    int i15 = i14 % 2;
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 == null) {
                        throw th4;
                    }
                    throw cause4;
                }
            }
            // Only the first resId chars are kept, which trims padding from the last block; resId
            // must not exceed array.length * 2.
            objArr[0] = new String(cArr2, 0, resId);
        } catch (Throwable th5) {
            // Any throwable, checked or not, leaves decode unchanged through sneakyThrow.
            throw sneakyThrow(th5);
        }

    }

    /**
     * Called only after the caller has checked the registry or the lifecycle. It builds a
     * controller from registry, lifecycle, key and defaults and creates the model through the
     * subclass hook with the controller's write_3. It then registers the controller on the model
     * under a decoded tag, so closing the model also closes the controller.
     */
    private final <T extends getChildPosition> T read(
            final String key, final Class<T> modelClass) {
        int r0 = 2 % 2;
        int i = stateCounter + 1;
        stateSlot = i % 128;
        int i1 = i % 2;
        findViewHolderForPosition controller =
                clearOnChildAttachStateChangeListeners.IconCompatParcelizer(this.savedStateRegistry, this.lifecycle, key, this.defaults);
        T model = IconCompatParcelizer(controller.write_3);
        int[] iArr = {};
        int resetScroll = View.MeasureSpec.getMode(0) + 36;
        Object[] resetScroll2 = new Object[1];
        decode(iArr, resetScroll, resetScroll2);
        model.addCloseable(((String) resetScroll2[0]).intern(), (AutoCloseable) controller);
        int i2 = stateSlot + 47;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 55 / 0;
        }
        return model;
    }

    /**
     * Subclass hook that creates the actual model from the value derived from the handle or
     * controller.
     */
    protected abstract <T extends getChildPosition> T IconCompatParcelizer(exceptionLabel PreserveOrderedInstance);

    @Override // o.getChildViewHolder.setContentView
    public final <T extends getChildPosition> T setContentView(final Class<T> modelClass) {int r0 = 2 % 2;
        int i = stateSlot;
        int i2 = i + 37;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            modelClass.getCanonicalName();
            throw null;
        }
        // The canonical name doubles as the model key. Java returns null for local and anonymous
        // classes, which are rejected.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            int[] iArr = {};
            int cameraControl = 49 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] cameraControl2 = new Object[1];
            decode(iArr, cameraControl, cameraControl2);
            throw new IllegalArgumentException(((String) cameraControl2[0]).intern());
        } else if (this.lifecycle != null) {
            int i3 = stateCounter + 91;
            stateSlot = i3 % 128;
            int i4 = i3 % 2;
            return read(canonicalName, modelClass);
        } else {
            int[] iArr2 = {};
            int cameraControl3 = 146 - View.resolveSizeAndState(0, 0, 0);
            Object[] cameraControl4 = new Object[1];
            decode(iArr2, cameraControl3, cameraControl4);
            throw new UnsupportedOperationException(((String) cameraControl4[0]).intern());
        }
    }

    @Override // o.getChildViewHolder.IconCompatParcelizer
    public final void read(getChildPosition PreserveOrderedInstance) {
        int r0 = 2 % 2;
        int i = stateCounter;
        int i2 = i + 3;
        stateSlot = i2 % 128;
        int r2 = i2 % 2;
        onItemRangeRemoved registryLocal = this.savedStateRegistry;
        if (registryLocal != null) {
            int i3 = i + 79;
            stateSlot = i3 % 128;
            int r1 = i3 % 2;
            clearOnChildAttachStateChangeListeners.IconCompatParcelizer(PreserveOrderedInstance, registryLocal, this.lifecycle);
            if (r1 == 0) {
                throw null;
            }
        }
    }

    /**
     * Builds a string from a running byte value that starts at i * 2 + 66, with a table index
     * starting at b * 4 + 4. Each later byte is the previous one minus ENCODED_DATA[index], giving
     * s * 3 + 1 bytes. With s of 0, as in every call here, one byte is written and the loop
     * returns before any table read.
     */
    private static String buildKey(int i, byte b, short s) {
        byte[] bArr = ENCODED_DATA;
        int i2 = i * 2 + 66;
        int i3 = b * 4 + 4;
        int i4 = s * 3;
        byte[] bArr2 = new byte[i4 + 1];
        int i5 = 0;
        if (bArr == null) {
            i2 += -i3;
            i3++;
        }
        while (true) {
            bArr2[i5] = (byte) i2;
            int next = i5 + 1;
            if (i5 == i4) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | (byte & 0xff), so
                // with 0 every char is the unsigned byte value.
                return new String(bArr2, 0);
            }
            i2 += -bArr[i3];
            i3++;
            i5 = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape undeclared. The RuntimeException
        // return type is never produced; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
