/*
 * Wraps a fixed SQL string as a Query, which getSql returns unchanged, and binds any stored
 * arguments through an ArgumentBinder according to their runtime type.
 */
package shared;

public final class SimpleQuery implements Query {
    private final Object[] args;
    private final String name;

    /**
     * The byte parameter only gives this constructor a separate signature; both constructors leave
     * args null.
     */
    private SimpleQuery(String str, byte b) {
        this.name = str;
        this.args = null;
    }

    public SimpleQuery(String str) {
        this(str, (byte) 0);
    }

    @Override
    public final String getSql() {
        return this.name;
    }

    /**
     * Walks the arguments in order with 1-based indexes: null binds as null, byte[] as a blob,
     * Float and Double as doubles, Long, Integer, Short and Byte as longs, String as a string and
     * Boolean as 1 or 0. Any other type throws IllegalArgumentException naming the value and its
     * index, and a null array binds nothing.
     */
    @Override
    public final void bindTo(ArgumentBinder binder) {
        Object[] objArr = this.args;
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                // Bind indexes are 1-based
                i++;
                if (obj == null) {
                    binder.bindNull(i);
                } else if (obj instanceof byte[]) {
                    binder.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    binder.bindDouble(i, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    binder.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    binder.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    binder.bindLong(i, ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    binder.bindLong(i, ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    binder.bindLong(i, ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    binder.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    binder.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException(new StringBuilder("Cannot bind ").append(obj).append(" at index ").append(i).append(" Supported types: null, byte[], float, double, long, int, short, byte, string").toString());
                }
            }
        }
    }
}
