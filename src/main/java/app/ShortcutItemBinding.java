/*
 * Inflates a layout and binds its ActionLayout root together with an extension, a shortcut and two
 * text child views into one holder whose fields are final. create goes through inflateView, which
 * inflates with no parent and hands the root to bind. bind looks each child up by id in turn; the
 * first lookup that yields null ends in a NullPointerException. That exception's message is a
 * prefix built by decryptChars, followed by the missing view's resource name. decryptChars maps a
 * static char table through reflectively resolved methods and then applies optional masking,
 * rotation, reversal and subtraction steps.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.dalnedor.android.virtualotp.R;
import java.lang.reflect.Method;

public final class ShortcutItemBinding implements LayoutBinding {
    /**
     * Root view of the inflated layout, kept private and handed out through getAction and getRoot.
     */
    private final ActionLayout action;
    public final TextView subtitleView;
    public final ShortcutView shortcut;
    public final ExtensionBinding extension;
    public final TextView titleView;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int counter = backPressedCounter + 59;
        lifecycleCounter = counter % 128;
        if (counter % 2 != 0) {
            getAction();
            throw null;
        }
        ActionLayout action = getAction();
        int next = lifecycleCounter + 59;
        backPressedCounter = next % 128;
        int parity = next % 2;
        return action;
    }

    /**
     * Only bind calls this, and only after every child lookup succeeded, so an instance built
     * through bind holds no null views.
     */
    private ShortcutItemBinding(ActionLayout action, ExtensionBinding extension, ShortcutView shortcut, TextView titleView, TextView subtitleView) {
        this.action = action;
        this.extension = extension;
        this.shortcut = shortcut;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final ActionLayout getAction() {
        int i = 2 % 2;
        int counter = lifecycleCounter + 99;
        backPressedCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        ActionLayout root = this.action;
        int next = backPressedCounter + 49;
        lifecycleCounter = next % 128;
        int parity = next % 2;
        return root;
    }

    /**
     * Public entry point that delegates the inflation and binding to inflateView.
     */
    public static ShortcutItemBinding create(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int counter = lifecycleCounter + 19;
        backPressedCounter = counter % 128;
        if (counter % 2 == 0) {
            ShortcutItemBinding inflateView = inflateView(layoutInflater);
            throw null;
        }
        return inflateView(layoutInflater);
    }

    private static ShortcutItemBinding inflateView(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int counter = lifecycleCounter + 19;
        backPressedCounter = counter % 128;
        int parity = counter % 2;
        // A null parent with attachToRoot false means the returned root is not attached to any
        // view hierarchy yet.
        ShortcutItemBinding bind = bind(layoutInflater.inflate(2131492992, null, false));
        int next = backPressedCounter + 103;
        lifecycleCounter = next % 128;
        int nextParity = next % 2;
        return bind;
    }

    /**
     * The view must be the layout's ActionLayout root; the cast in the constructor call throws
     * ClassCastException for any other view type.
     */
    private static ShortcutItemBinding bind(View view) {
        int i = 2 % 2;
        // id of the child view reported when the lookup fails
        int missingId = 2131296739;
        View extensionView = ViewFinder.findChildViewById(view, 2131296739);
        if (extensionView != null) {
            int counter = lifecycleCounter + 45;
            backPressedCounter = counter % 128;
            // The extension child gets its own binding, built by ExtensionBinding from the view
            // just found.
            ExtensionBinding contentView = ExtensionBinding.bind(extensionView);
            ShortcutView shortcutView;
            if (counter % 2 == 0) {
                shortcutView = (ShortcutView) ViewFinder.findChildViewById(view, 2131296743);
                int trap = 44 / 0;
            } else {
                shortcutView = (ShortcutView) ViewFinder.findChildViewById(view, 2131296743);
            }
            // Each id is stored in missingId before it is looked up, so the fall-through below
            // names the first child that came back null. For example, if the title lookup fails,
            // missingId still holds R.id.titled_list_subtitle.
            if (shortcutView == null) {
                missingId = 2131296743;
            } else {
                missingId = R.id.titled_list_subtitle;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.titled_list_subtitle);
                if (titleView != null) {
                    missingId = 2131296778;
                    TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, 2131296778);
                    if (subtitleView != null) {
                        ShortcutItemBinding binding = new ShortcutItemBinding((ActionLayout) view, contentView, shortcutView, titleView, subtitleView);
                        int next = backPressedCounter + 27;
                        lifecycleCounter = next % 128;
                        int parity = next % 2;
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName yields the package:type/entry
        // form of missingId and throws Resources.NotFoundException if that id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        // decryptChars writes the message prefix into result[0], which is read back on the next
        // line.
        decryptChars(params, false, mask, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Byte deltas that buildString adds one after another to build method names.
     */
    private static final byte[] decodeKeys = {};
    private static int lifecycleCounter = 0;
    /**
     * Source table that decryptChars maps and slices.
     */
    private static char[] decodedChars = {};
    /**
     * Static counters that several methods advance modulo 128 as they run.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int backPressedCounter = 1;
    private static final int decodeSeed = 118;

    /**
     * Builds count = 1 - size * 2 bytes, starting from seed + 98 and adding keys[keyIndex] before
     * each further byte, where keyIndex starts at offset * 2 + 4. With size 0, count is 1, so the
     * loop returns after writing a single byte and never reads keys. new String(out, 0) turns each
     * byte into the low eight bits of one char.
     */
    private static String buildString(short offset, short seed, int size) {
        byte[] keys = decodeKeys;
        int value = seed + 98;
        int count = 1 - size * 2;
        int keyIndex = offset * 2 + 4;
        byte[] out = new byte[count];
        int pos;
        // With no key table the start value and key position are shifted first; the loop then
        // behaves as in the other branch.
        if (keys == null) {
            value += count;
            keyIndex++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == count) {
                return new String(out, 0);
            }
            value += keys[keyIndex];
            keyIndex++;
            pos = nextPos;
        }
    }

    // Decodes a slice of the char table through reflectively loaded steps; the result goes into result[0].
    private static void decryptChars(int[] params, boolean reverse, byte[] mask, Object[] result) {
        try {
            int i = 2 % 2;
            IndexHolder position = new IndexHolder();
            // params must hold at least four entries: the start offset in the table, the char
            // count, the amount to subtract and the rotation distance.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            // Every table char goes through a single-int method. MethodCache.get returns the
            // cached Method for a key, and when it yields null, load resolves it.
            if (source != null) {
                int counter = sequenceA + 27;
                sequenceB = counter % 128;
                char[] mapped;
                if (counter % 2 == 0) {
                    mapped = new char[source.length];
                } else {
                    mapped = new char[source.length];
                }
                for (int index = 0; index < source.length; index++) {
                    char c = source[index];
                    Object[] args = {Integer.valueOf(c)};
                    Object method = MethodCache.get(1198161193);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40637), Color.argb(0, 0, 0, 0) + 25, 578 - TextUtils.lastIndexOf("", '0', 0, 0), -385459123, false, buildString((byte) 0, (byte) 1, (byte) 0), new Class[]{Integer.TYPE});
                    }
                    mapped[index] = ((Character) ((Method) method).invoke(null, args)).charValue();
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Needs offset + length to be no larger than the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // mask must have at least length entries. A mask value of 1 selects one two-argument
            // method and any other value selects another. Each call receives the current char and
            // the previous output char, so every output depends on the one before it.
            if (mask != null) {
                char[] masked = new char[length];
                position.index = 0;
                char previous = 0;
                while (position.index < length) {
                    if (mask[position.index] == 1) {
                        int target = position.index;
                        Object[] args = {Integer.valueOf(chars[position.index]), Integer.valueOf(previous)};
                        Object method = MethodCache.get(-1030280631);
                        if (method == null) {
                            method = MethodCache.load((char) TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 30, 604 - Color.red(0), 1828391725, false, buildString((byte) 0, (byte) 0, (byte) 0), new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        masked[target] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } else {
                        int target = position.index;
                        Object[] args = {Integer.valueOf(chars[position.index]), Integer.valueOf(previous)};
                        Object method = MethodCache.get(2085726883);
                        if (method == null) {
                            byte keyCount = (byte) decodeKeys.length;
                            method = MethodCache.load((char) Color.red(0), 8 - TextUtils.getCapsMode("", 0, 0), 1689 + Drawable.resolveOpacity(0, 0), -767718457, false, buildString((byte) 0, keyCount, (byte) (keyCount - 4)), new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        masked[target] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    }
                    previous = masked[position.index];
                    Object[] args = {position, position};
                    Object method = MethodCache.get(987746591);
                    if (method == null) {
                        method = MethodCache.load((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 23 - View.getDefaultSize(0, 0), 767 - TextUtils.indexOf("", '0', 0, 0), -1800146821, false, buildString((byte) 0, (byte) (0 | 7), (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    int counter = sequenceA + 11;
                    sequenceB = counter % 128;
                    counter %= 2;
                }
                chars = masked;
            }
            // Rotates left by rotation and needs rotation to be no larger than length. For
            // example, length 5 and rotation 2 turn abcde into cdeab: the first two chars move to
            // the end and the other three shift to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reverses the chars in place order; for example, abc becomes cba.
            if (reverse) {
                char[] reversed = new char[length];
                for (position.index = 0; position.index < length; position.index++) {
                    reversed[position.index] = chars[(length - position.index) - 1];
                }
                chars = reversed;
            }
            // Subtracts params[2] from each char. The loop starts at index 1 instead of 0 when
            // sequenceB + 83 is odd, which leaves the first char unchanged.
            if (shift > 0) {
                int counter = sequenceB + 83;
                sequenceA = counter % 128;
                for (position.index = counter % 2 != 0 ? 1 : 0; position.index < length; position.index++) {
                    int inner = sequenceA + 57;
                    sequenceB = inner % 128;
                    int parity = inner % 2;
                    int value = chars[position.index];
                    chars[position.index] = (char) (value - params[2]);
                }
            }
            String decoded = new String(chars);
            int counter = sequenceB + 73;
            sequenceA = counter % 128;
            int parity = counter % 2;
            result[0] = decoded;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrowUnchecked(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
