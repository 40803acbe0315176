/*
 * Builds two dependency-definition modules and supplies a fixed interval.
 * createClientComponentModule and createNamedLongModule each create a DefinitionModule and run a
 * definition function on it. That function wraps a factory in a ComponentDefinition under the
 * default scope qualifier, registers it through a SingletonProvider, and appends it to
 * eagerProviders only when the module's eager flag is set. The ClientComponent factory resolves
 * ClientSettings from the calling scope, while the Long factory is keyed by a NamedQualifier whose
 * name comes from decodeString. Most methods step the shared counters stateA/stateB or
 * stateE/stateF, reducing each result modulo 128.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holds only static members, and the static initializer sets every counter before any method reads
 * it.
 */
public final class EventStoreModules {
    // Counters that drive the parity checks in the methods below.
    private static int seedC;
    /**
     * decodeString reads stateA and writes stateB, each update storing (stateA + constant) % 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * The module builders and intervalMillis share stateE and stateF, each step writing one of
     * them from the other plus a constant, reduced modulo 128.
     */
    private static int stateE;
    private static int stateF;
    private static final int xorSeed;
    /**
     * Supplies the byte deltas that unpackString adds up.
     */
    private static final byte[] encodedKey;

    // Builds the name passed to DecoderMethods.load from encodedKey.
    private static String unpackString(int lengthFactor, byte indexSeed, byte valueSeed) {
        // Reading starts at key index indexSeed*3+4 and the first byte is 116-valueSeed*3; for
        // example indexSeed 1 and valueSeed 2 give index 7 and first byte 110.
        int index = indexSeed * 3 + 4;
        int value = 116 - valueSeed * 3;
        byte[] key = encodedKey;
        int scaled = lengthFactor * 4;
        // The output length is 1 - 4*lengthFactor and last is its final index, so lengthFactor -1
        // gives five bytes with last 4.
        byte[] array = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // With no key, the first byte is instead set to last plus the starting index.
        if (key == null) {
            int start = index;
            position = 0;
            index++;
            value = last + start;
        } else {
            position = 0;
        }
        // Each pass writes the running value and stops once position last is written; otherwise
        // the next key byte is added as a delta, so every byte is the previous one plus
        // key[index].
        while (true) {
            array[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char with code b & 0xFF.
                return new String(array, 0);
            }
            position++;
            byte delta = key[index];
            index++;
            value += delta;
        }
    }

    static {
        xorSeed = 195;
        EventStoreModules.stateA = 0;
        EventStoreModules.stateB = 1;
        encodedKey = new byte[0];
        EventStoreModules.stateE = 0;
        EventStoreModules.stateF = 1;
        EventStoreModules.seedC = 2109827282;
    }

    public static long intervalMillis() {
        int ignored = 2 % 2;
        // From the initial stateE of 0, stateF becomes 67, then 67 + 117 = 184 leaves stateE at
        // 56.
        int first = stateE + 67;
        int second = first % 128;
        stateF = second;
        if (first % 2 == 0) {
            int fail = 71 / 0;
        }
        second += 117;
        stateE = second % 128;
        if (second % 2 != 0) {
            int fail = 34 / 0;
        }
        // 1,800,000 ms equals 30 minutes.
        return 1800000L;
    }

    public static final DefinitionModule createClientComponentModule() {
        int ignored = 2 % 2;
        // The lambda does its work through defineClientComponent, which registers the
        // ClientComponent singleton and returns Unit.
        Function1 definitions = (Function1<DefinitionModule, Unit>) target -> {
            int ignoredInner = 2 % 2;
            int counter = stateE + 125;
            stateF = counter % 128;
            if (counter % 2 == 0) {
                defineClientComponent(target);
                ((Object) null).hashCode();
                throw null;
            }
            return defineClientComponent(target);
        };
        DefinitionModule module = new DefinitionModule(false);
        // The definitions run on the new module before it is returned, so callers receive it with
        // the provider already registered.
        definitions.invoke(module);
        int step = stateE + 73;
        stateF = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return module;
    }

    /**
     * Registers ClientComponent as a singleton in the default scope, with no qualifier and no
     * secondary types. It then passes a ModuleDefinition wrapping the same provider to
     * DefinitionBinding.bind together with BindingTargets.Target.
     */
    private static final Unit defineClientComponent(DefinitionModule module) {
        int ignored = 2 % 2;
        // The factory lambda ignores the DefinitionParameters and builds the component from the
        // scope alone.
        Function2 definition = (Function2<DependencyScope, DefinitionParameters, ClientComponent>) (scope, parameters) -> {
            int ignoredInner = 2 % 2;
            int counter = stateF + 21;
            stateE = counter % 128;
            if (counter % 2 != 0) {
                createClientComponent(scope);
                ((Object) null).hashCode();
                throw null;
            }
            return createClientComponent(scope);
        };
        ScopeRegistration.Companion companion = ScopeRegistration.Companion;
        DefinitionQualifier scopeQualifier = (DefinitionQualifier) companion.defaultScopeQualifier();
        DefinitionKind kind = DefinitionKind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        KClass primaryType = Reflection.getOrCreateKotlinClass(ClientComponent.class);
        ComponentDefinition componentDefinition = new ComponentDefinition<>(scopeQualifier, primaryType,
                null, definition, kind, secondaryTypes);
        // The same provider object is registered and, only when module.eager is true, also
        // appended to eagerProviders.
        SingletonProvider provider = new SingletonProvider<>(componentDefinition);
        InstanceProvider instanceProvider = (InstanceProvider) provider;
        module.register(instanceProvider);
        if (module.eager) {
            int step = stateE + 41;
            stateF = step % 128;
            int ignoredParity = step % 2;
            module.eagerProviders.add(provider);
        }
        DefinitionBinding.bind(new ModuleDefinition<>(module, instanceProvider),
                Reflection.getOrCreateKotlinClass(BindingTargets.Target.class));
        Unit unit = Unit.INSTANCE;
        int step = stateE + 103;
        stateF = step % 128;
        int ignoredParity = step % 2;
        return unit;
    }

    /**
     * Resolves ClientSettings from the given scope with no qualifier and no parameters, and wraps
     * it in a new ClientComponent.
     */
    private static final ClientComponent createClientComponent(DependencyScope scope) {
        int ignored = 2 % 2;
        ClientSettings settings = (ClientSettings) scope.resolve(Reflection.getOrCreateKotlinClass(ClientSettings.class),
                null, null);
        ClientComponent component = new ClientComponent(settings);
        int step = stateF + 75;
        stateE = step % 128;
        if (step % 2 != 0) {
            int fail = 36 / 0;
        }
        return component;
    }

    /**
     * Has the same shape as createClientComponentModule, but the lambda delegates to
     * defineNamedLong and the counters run from stateF into stateE.
     */
    public static final DefinitionModule createNamedLongModule() {
        int ignored = 2 % 2;
        Function1 definitions = (Function1<DefinitionModule, Unit>) target -> {
            int ignoredInner = 2 % 2;
            int counter = stateF + 27;
            stateE = counter % 128;
            if (counter % 2 != 0) {
                defineNamedLong(target);
                throw null;
            }
            return defineNamedLong(target);
        };
        DefinitionModule module = new DefinitionModule(false);
        definitions.invoke(module);
        int step = stateF + 51;
        stateE = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return module;
    }

    /**
     * Registers a singleton Long produced by LongFactory, keyed by a NamedQualifier whose name is
     * decoded on every call.
     */
    private static final Unit defineNamedLong(DefinitionModule module) {
        int ignored = 2 % 2;
        // MeasureSpec.getMode(0) is 0, so size is 13; PointF.length(0, 0) is 0, so the sign term
        // is 0 and offset is 111.
        int size = 13 - View.MeasureSpec.getMode(0);
        float length = PointF.length(0.0F, 0.0F);
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 111;
        char[] encoded = {};
        int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 9;
        Object[] out = new Object[1];
        decodeString(size, offset, encoded, rotation, true, out);
        // Interning means equal qualifier names share one String instance.
        String name = ((String) out[0]).intern();
        DefinitionQualifier qualifier = (DefinitionQualifier) new NamedQualifier(name);
        LongFactory factory = new LongFactory();
        ScopeRegistration.Companion companion = ScopeRegistration.Companion;
        DefinitionQualifier scopeQualifier = (DefinitionQualifier) companion.defaultScopeQualifier();
        DefinitionKind kind = DefinitionKind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        KClass primaryType = Reflection.getOrCreateKotlinClass(Long.class);
        ComponentDefinition componentDefinition = new ComponentDefinition<>(scopeQualifier, primaryType,
                qualifier, factory, kind, secondaryTypes);
        SingletonProvider provider = new SingletonProvider<>(componentDefinition);
        InstanceProvider instanceProvider = (InstanceProvider) provider;
        module.register(instanceProvider);
        // Both parity branches append the provider to eagerProviders, and the counters are stepped
        // twice here.
        if (module.eager) {
            int step = stateE + 61;
            stateF = step % 128;
            if (step % 2 == 0) {
                module.eagerProviders.add(provider);
                int fail = 3 / 0;
            } else {
                module.eagerProviders.add(provider);
            }
            int after = stateE + 65;
            stateF = after % 128;
            int ignoredParity = after % 2;
        }
        // Unlike in defineClientComponent, this ModuleDefinition is not handed to
        // DefinitionBinding.
        new ModuleDefinition<>(module, instanceProvider);
        return Unit.INSTANCE;
    }

    // Decodes chars into a string, optionally rotated and reversed, and stores it in out[0].
    private static void decodeString(int size, int length, char[] chars, int rotation, boolean reverse, Object[] out) {
        // Works in three phases. First, each input char plus length is passed with seedC to a
        // reflectively loaded (int, int) method, and its Character result replaces the char. Next,
        // the buffer is rotated left by rotation places. Last, if reverse is set, the buffer is
        // reversed.
        try {
            int ignored = 2 % 2;
            // DecoderState carries the loop index and current char, and this loop never increments
            // state.index itself, so progress depends on the reflective method invoked with the
            // state.
            DecoderState state = new DecoderState();
            char[] result = new char[size];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (state.index >= size) {
                    if (rotation > 0) {
                        int step = stateA + 7;
                        stateB = step % 128;
                        int ignoredParity = step % 2;
                        state.shift = rotation;
                        char[] copy = new char[size];
                        System.arraycopy(result, 0, copy, 0, size);
                        // Together these copies rotate left by shift, so with size 5 and shift 2,
                        // "abcde" becomes "cdeab".
                        System.arraycopy(copy, 0, result, size - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, size - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[size];
                        state.index = 0;
                        while (state.index < size) {
                            int step = stateA + 23;
                            stateB = step % 128;
                            int ignoredParity = step % 2;
                            // reversed[i] takes result[size-1-i]; for size 3, indexes 0, 1, 2 read
                            // from 2, 1, 0.
                            reversed[state.index] = result[size - state.index - 1];
                            try {
                                Object[] arguments = {state, state};
                                // A method is looked up in the DecoderMethods cache by its id
                                // first and loaded only on a miss, with the parameter types passed
                                // as the last argument.
                                Object method = DecoderMethods.cached(-1788457751);
                                if (method == null) {
                                    char keyChar = (char) View.MeasureSpec.getMode(0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int count = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15;
                                    int base = 496 - Color.green(0);
                                    byte zero = (byte) 0;
                                    byte seedByte = (byte) zero;
                                    method = DecoderMethods.load(keyChar, count, base, 990539149, false,
                                            unpackString(zero, seedByte, (byte) (seedByte + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // A failure in any reflective call leaves the whole decode loop
                                // and is rethrown below.
                                failure = thrown;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    // The decoded text reaches the caller only through out[0].
                    String decoded = new String(result);
                    int step = stateA + 7;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                int step = stateA + 95;
                stateB = step % 128;
                int ignoredParity = step % 2;
                state.current = chars[state.index];
                // The stored char is length plus the input char, truncated to 16 bits, so input 5
                // with length 111 becomes 116 before the reflective call replaces it.
                result[state.index] = (char) (length + state.current);
                int position = state.index;
                char value = result[position];
                int seed = seedC;
                char decodedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = seed;
                    arguments[0] = (int) value;
                    Object method = DecoderMethods.cached(1802138528);
                    if (method == null) {
                        char keyChar = (char) Color.alpha(0);
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        // The signs of the zoom timeout and elapsed time each shift count or base
                        // by one.
                        int count = 20 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        int base = 1698 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte seedByte = (byte) zero;
                        method = DecoderMethods.load(keyChar, count, base, -989441340, false,
                                unpackString(zero, seedByte, (byte) seedByte), new Class[]{int.class, int.class});
                    }
                    // The (int, int) method receives the char code at index 0 and seedC at index
                    // 1, and must return a Character.
                    decodedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                result[position] = decodedChar;
                try {
                    Object[] arguments = {state, state};
                    Object method = DecoderMethods.cached(-1788457751);
                    if (method == null) {
                        char keyChar = (char) (-1 - TextUtils.indexOf("", '0'));
                        int count = Color.alpha(0) + 15;
                        int base = 496 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte zero = (byte) 0;
                        byte seedByte = (byte) zero;
                        method = DecoderMethods.load(keyChar, count, base, 990539149, false,
                                unpackString(zero, seedByte, (byte) (seedByte + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                    // Success moves on to the next char, and the break below runs only after a
                    // caught failure.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps errors in InvocationTargetException, so its cause is thrown when
            // present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones, passes through rethrow, so decodeString
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type is never produced and exists only so callers can write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
