/*
 * Answers three environment questions: whether a global system setting equals 1, whether the
 * injected OriginCheck reports false, and whether an Intent resolves to an activity. The setting's
 * name is not held as plain text; isSettingEnabled rebuilds it through decodeName, which reads
 * characters from charTable and passes each through methods obtained from MethodCache. decodeText
 * builds the names used to resolve those methods from stringTableA. The static fields are shared
 * by every instance.
 */
package common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DefaultEnvironmentChecker implements EnvironmentChecker {
	private final Context context;
	/**
	 * isAllowed inverts this check's result.
	 */
	private final OriginCheck origin;
	
	private static int sequenceB = 1;
	private static int stateIndex = 0;
	private static char[] charTable;
	private static int stateCounter = 1;
	private static int sequenceA = 0;
	private static final int seedB;
	private static final byte[] stringTableA;
	/**
	 * Seed passed to the second per-character transform in decodeName.
	 */
	private static long keyLong = -8352703919042007701L;
	
	public DefaultEnvironmentChecker(Context context, OriginCheck origin) {
		this.context = context;
		this.origin = origin;
	}
	
	@Override
	public final boolean isSettingEnabled() {
		int l = 2 % 2;
		ContentResolver resolver = context.getContentResolver();
		// With empty and zero inputs these calls give offset 0, length 9 and a zero key char, so
		// decodeName reads nine characters starting at index 0.
		int offset = -1 - TextUtils.indexOf("", '0');
		int length = View.resolveSizeAndState(0, 0, 0) + 9;
		char c = (char) TextUtils.getCapsMode("", 0, 0);
		// The setting name is stored encoded and decoded at runtime.
		Object[] key = new Object[1];
		decodeName(offset, length, c, key);
		// intern returns the canonical String instance. The setting counts as on only when its
		// value is exactly 1, and a missing setting reads as the default 0.
		if (Settings.Global.getInt(resolver, ((String) key[0]).intern(), 0) == 1) {
			int j = stateIndex + 13;
			int counter = stateCounter = j % 128;
			int m = j % 2;
			int k = counter + 105;
			stateIndex = k % 128;
			int n = k % 2;
			return true;
		}
		return false;
	}
	
	@Override
	public final boolean isAllowed() {
		int i = 2 % 2;
		int j = stateCounter;
		int k = j + 125;
		stateIndex = k % 128;
		int l = k % 2;
		// A true origin check means not allowed.
		boolean allowed = !this.origin.check();
		k = stateCounter + 85;
		stateIndex = k % 128;
		l = k % 2;
		if (l != 0) {
			int trap = 18 / 0;
		}
		return allowed;
	}
	
	@Override
	public final boolean canResolve(Intent intent) {
		int i = 2 % 2;
		int j = stateCounter;
		int k = j + 59;
		stateIndex = k % 128;
		int l = k % 2;
		// resolveActivity returns null when no installed activity can handle the intent, which
		// maps to false.
		if (intent.resolveActivity(this.context.getPackageManager()) != null) {
			j = stateIndex + 51;
			stateCounter = j % 128;
			k = j % 2;
			return true;
		}
		return false;
	}
	
	/**
	 * Works in two passes. The first loop turns each encoded char into a long through two
	 * reflected transforms and stores it in values. The second loop narrows each long to a char.
	 * Between characters, both loops invoke a third cached method with the holder, and they stop
	 * once holder.index reaches length. The finished string goes into out[0].
	 */
	private static void decodeName(int offset, int length, char key, Object[] out) {
		try {
			int unused = 2 % 2;
			IndexHolder holder = new IndexHolder();
			long[] values = new long[length];
			holder.index = 0;
			Throwable error;
			while (true) {
				if (holder.index >= length) {
					char[] chars = new char[length];
					holder.index = 0;
					while (true) {
						if (holder.index >= length) {
							out[0] = new String(chars);
							return;
						}
						int next = sequenceB + 65;
						sequenceA = next % 128;
						int parity = next % 2;
						// The cast keeps only the low 16 bits of the decoded long.
						chars[holder.index] = (char) (int) values[holder.index];
						try {
							Object[] args = {holder, holder};
							// When the lookup yields null, the method is resolved from computed
							// arguments and a name built by decodeText.
							Object method = MethodCache.lookup(1845668736);
							if (method == null) {
								char c = (char) View.resolveSizeAndState(0, 0, 0);
								float distance = PointF.length(0.0F, 0.0F);
								int count = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 13;
								int base = KeyEvent.normalizeMetaState(0) + 249;
								byte b = (byte) (seedB - 4);
								byte b1 = (byte) b;
								method = MethodCache.resolve(c, count, base, -1066497308, false,
									decodeText(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break;
						}
					}
					break;
				}
				int next = sequenceA + 51;
				sequenceB = next % 128;
				int parity = next % 2;
				int position = holder.index;
				char encoded = charTable[offset + position];
				long mixed;
				try {
					Object[] args = {(int) encoded};
					Object method = MethodCache.lookup(1272236827);
					if (method == null) {
						float distance = PointF.length(0.0F, 0.0F);
						char c = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 4534);
						int count = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
						int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 1953;
						byte b = (byte) (seedB - 1);
						byte b1 = (byte) (b - 3);
						method = MethodCache.resolve(c, count, base, -440866177, false, decodeText(b, b1, (byte) b1),
							new Class[]{int.class});
					}
					// The first transform maps the encoded char's code to a long.
					mixed = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					error = e;
					break;
				}
				long index = position;
				long seed = keyLong;
				long decoded;
				try {
					// The array is filled from the end, but the order still matches the resolved
					// signature long, long, long, int: transformed value, position, keyLong, key
					// char.
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = seed;
					args[1] = index;
					args[0] = mixed;
					Object method = MethodCache.lookup(-418832696);
					if (method == null) {
						char c = (char) (View.MeasureSpec.getMode(0) + 35352);
						int count = 16 - TextUtils.indexOf("", "", 0);
						int base = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1784;
						byte b = (byte) (seedB - 3);
						byte b1 = (byte) (b - 1);
						method = MethodCache.resolve(c, count, base, 1231372204, false, decodeText(b, b1, (byte) b1),
							new Class[]{long.class, long.class, long.class, int.class});
					}
					decoded = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					error = e;
					break;
				}
				// Kept per position so that the second pass can narrow it to a char.
				values[position] = decoded;
				try {
					Object[] args = {holder, holder};
					Object method = MethodCache.lookup(1845668736);
					if (method == null) {
						char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
						int count = 13 - Color.green(0);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						int base = 250 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
						byte b = (byte) (seedB - 4);
						byte b1 = (byte) b;
						method = MethodCache.resolve(c, count, base, -1066497308, false, decodeText(b, b1, (byte) b1),
							new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable e) {
					error = e;
				}
				break;
			}
			// A reflective failure is unwrapped to its cause, so callers see the exception raised
			// inside the invoked method rather than the reflection wrapper.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Builds a string of count*4+1 bytes. The first byte is start+103, and each later byte
	 * subtracts the next stringTableA entry from the previous value, with reading starting at
	 * index 4-step*4. The String constructor with high byte 0 maps each byte to a char below 256.
	 */
	private static String decodeText(int start, int count, byte step) {
		int index = 3 - step * 4;
		int size = count * 4 + 1;
		byte[] table = DefaultEnvironmentChecker.stringTableA;
		int value = start + 103;
		byte[] bytes = new byte[size];
		int pos;
		if (table == null) {
			value = -value + size;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			bytes[pos] = (byte) value;
			pos++;
			index++;
			if (pos == size) {
				return new String(bytes, 0);
			}
			value = -table[index] + value;
		}
	}
	
	/**
	 * The cast to the type variable is unchecked, so even a checked throwable is thrown as-is. The
	 * return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static {
		// Tables filled at class load, which decodeName and decodeText read.
		seedB = 4;
		charTable = new char[] {};
		stringTableA = new byte[] {};
	}
}
