/*
 * Renders a protobuf-style message as indented text by reflection. print writes a "# " header,
 * then printFields finds the message's get, has and set methods and hands each field's value to
 * printField. printField flattens lists and maps and recurses back into printFields for nested
 * messages, adding two spaces of indent per level. Fields come out in getter-name order, followed
 * by extensions and then unknown fields. The only shared state is the constant SPACES buffer.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class MessageTextPrinter {
    /**
     * Eighty spaces that printIndent appends in chunks, so no indent string is built per line.
     */
    private static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Each field starts with its own newline, so a message whose only field is getFooBar returning
     * 3 prints "# text\nfoo_bar: 3".
     */
    static String print(final ProtoMessage message, final String text) {
        final StringBuilder sb = new StringBuilder();
        sb.append("# ").append(text);
        printFields(message, sb, 0);
        return sb.toString();
    }

    private static void printFields(final ProtoMessage message, final StringBuilder sb, final int n) {
        // Setters are gathered by name alone, whatever their parameters; a plain getter is printed
        // only when a matching setter exists.
        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hazzers = new HashMap<>();
        // Sorted so that fields are printed in name order.
        final Map<String, Method> hashes = new TreeMap<>();
        Method[] declaredMethods;
        for (int length = (declaredMethods = message.getClass().getDeclaredMethods()).length, i = 0; i < length; ++i) {
            final Method method = declaredMethods[i];
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    // The "set" test comes before the public and no-argument filter, so setters
                    // that take parameters are still collected.
                    if (method.getName().startsWith("set")) {
                        setters.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            hazzers.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            hashes.put(method.getName(), method);
                        }
                    }
                }
            }
        }
        for (final Map.Entry<String, Method> entry : hashes.entrySet()) {
            // Drops the "get" prefix, so getFooBar gives the field name FooBar.
            final String fieldName = entry.getKey().substring(3);
            // Repeated fields: getTagsList with a List return type prints each element as its own
            // "tags" line; a getter whose return type is not exactly List falls through to the
            // checks below.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                final Method listGetter = entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(sb, n, fieldName.substring(0, fieldName.length() - 4), GeneratedMessage.invokeMethod(listGetter, message));
                    continue;
                }
            }
            // Map fields: a public, non-deprecated getLabelsMap returning Map prints each entry
            // under the name "labels".
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                final Method mapGetter = entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(sb, n, fieldName.substring(0, fieldName.length() - 3), GeneratedMessage.invokeMethod(mapGetter, message));
                    continue;
                }
            }
            // Only fields with a setter; a "...Bytes" getter that mirrors another getter is skipped.
            if (setters.contains("set" + fieldName) && (!fieldName.endsWith("Bytes") || !hashes.containsKey("get" + fieldName.substring(0, fieldName.length() - 5)))) {
                final Method getter = entry.getValue();
                final Method hazzer = hazzers.get("has" + fieldName);
                if (getter != null) {
                    final Object fieldValue = GeneratedMessage.invokeMethod(getter, message);
                    boolean booleanValue;
                    // Without a has method, presence means "not the default value", so a zero int
                    // or an empty string is left out; with one, the has method decides.
                    if (hazzer == null) {
                        booleanValue = !isDefaultValue(fieldValue);
                    } else {
                        booleanValue = (boolean) GeneratedMessage.invokeMethod(hazzer, message);
                    }
                    if (booleanValue) {
                        printField(sb, n, fieldName, fieldValue);
                    }
                }
            }
        }
        if (message instanceof GeneratedMessage.ExtendableMessage) {
            final Iterator extensionIterator = ((GeneratedMessage.ExtendableMessage) message).extensions.iterator();
            while (extensionIterator.hasNext()) {
                final Map.Entry extension = (Map.Entry) extensionIterator.next();
                // Extensions are named by their number in brackets, such as "[5]", which the
                // snake-case step below leaves unchanged.
                printField(sb, n, "[" + ((GeneratedMessage.ExtensionDescriptor) extension.getKey()).number + "]", extension.getValue());
            }
        }
        // The message must be a GeneratedMessage here, since this cast is unconditional.
        final GeneratedMessage generatedMessage = (GeneratedMessage) message;
        if (generatedMessage.unknownFields != null) {
            // Unknown fields print themselves at the current indent.
            generatedMessage.unknownFields.printTo(sb, n);
        }
    }

    /**
     * Decides whether a field without a has method is left at its default. Floating values are
     * compared by raw bits, so -0.0 and NaN count as set. A message is default only if it is the
     * very same object as its default instance, an enum only at ordinal 0, and any type not
     * listed, null included, counts as set.
     */
    private static boolean isDefaultValue(final Object obj) {
        if (obj instanceof Boolean) {
            return !(boolean) obj;
        }
        if (obj instanceof Integer) {
            return (int) obj == 0;
        }
        if (obj instanceof Float) {
            return Float.floatToRawIntBits((float) obj) == 0;
        }
        if (obj instanceof Double) {
            return Double.doubleToRawLongBits((double) obj) == 0L;
        }
        if (obj instanceof String) {
            return obj.equals("");
        }
        if (obj instanceof ByteStringValue) {
            return obj.equals(ByteStringValue.EMPTY);
        }
        if (obj instanceof ProtoMessage) {
            return obj == ((ProtoMessage) obj).getDefaultInstance();
        }
        return obj instanceof Enum && ((Enum) obj).ordinal() == 0;
    }

    /**
     * Lists and maps are flattened: each element or entry is printed under the same name and
     * indent, so an empty list prints nothing.
     */
    static void printField(final StringBuilder sb, final int n, final String str, final Object o) {
        if (o instanceof List) {
            final Iterator<Object> iterator = ((List<Object>) o).iterator();
            while (iterator.hasNext()) {
                printField(sb, n, str, iterator.next());
            }
            return;
        }
        if (o instanceof Map) {
            final Iterator entries = ((Map) o).entrySet().iterator();
            while (entries.hasNext()) {
                printField(sb, n, str, entries.next());
            }
            return;
        }
        sb.append('\n');
        printIndent(n, sb);
        String formatted;
        if (!str.isEmpty()) {
            // Converts camelCase to snake_case.
            final StringBuilder sb2 = new StringBuilder();
            // The first letter is lowered without an underscore, so "FooBar" and "fooBar" both
            // give "foo_bar", while "URL" gives "u_r_l".
            sb2.append(Character.toLowerCase(str.charAt(0)));
            for (int i = 1; i < str.length(); ++i) {
                final char c = str.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(c));
            }
            formatted = sb2.toString();
        }
        else {
            formatted = str;
        }
        sb.append(formatted);
        if (o instanceof String) {
            sb.append(": \"");
            // Strings are turned into bytes and escaped before quoting, so the quoted text needs
            // no further escaping.
            sb.append(TextEscaper.escape(new ByteStringSequence(ByteStringValue.fromString((String) o))));
            sb.append('\"');
            return;
        }
        if (o instanceof ByteStringValue) {
            sb.append(": \"");
            sb.append(TextEscaper.escape(new ByteStringSequence((ByteStringValue) o)));
            sb.append('\"');
            return;
        }
        if (o instanceof GeneratedMessage) {
            // A nested message opens a brace, prints its fields two spaces deeper, then closes the
            // brace on its own line at the current indent.
            sb.append(" {");
            printFields((GeneratedMessage) o, sb, n + 2);
            sb.append("\n");
            printIndent(n, sb);
            sb.append("}");
            return;
        }
        if (o instanceof Map.Entry) {
            // A map entry prints as a block holding "key" and "value" fields.
            sb.append(" {");
            final Map.Entry entry = (Map.Entry) o;
            final int childIndent = n + 2;
            printField(sb, childIndent, "key", entry.getKey());
            printField(sb, childIndent, "value", entry.getValue());
            sb.append("\n");
            printIndent(n, sb);
            sb.append("}");
            return;
        }
        // Anything else, such as a number or an enum, is printed with its toString.
        sb.append(": ").append(o);
    }

    /**
     * Appends n spaces in chunks of at most 80; n = 170 appends 80, 80, then 10, and zero or a
     * negative n appends nothing.
     */
    private static void printIndent(final int n, final StringBuilder sb) {
        int i = n;
        while (i > 0) {
            final char[] spaces = MessageTextPrinter.SPACES;
            int length;
            if (i > spaces.length) {
                length = spaces.length;
            }
            else {
                length = i;
            }
            sb.append(spaces, 0, length);
            i -= length;
        }
    }
}
