/*
 * Holds two list-schema singletons created when the class is initialized: a full schema loaded
 * reflectively by class name, and a DefaultListSchema.
 */
package app;

final class ListSchemaHolder {
    private static final ListSchema fullSchema = loadFullSchema();
    private static final ListSchema defaultSchema = new DefaultListSchema();

    static ListSchema getFull() {
        return fullSchema;
    }

    static ListSchema getDefault() {
        return defaultSchema;
    }

    private static ListSchema loadFullSchema() {
        boolean liteRuntime = RuntimeFlags.liteRuntime;
        try {
            return (ListSchema) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
