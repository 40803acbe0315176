/*
 * Compiles a SQL statement from a subclass-supplied query and hands it out through acquire. The
 * caller that claims the initialized flag gets one cached statement, and every other caller
 * compiles its own. Each compile checks that the database is off the main thread and outside a
 * transaction before using the writable handle.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue {
    private final Database database;
    public volatile CompiledStatement cached = null;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public LazyValue(Database database) {
        this.database = database;
    }

    private CompiledStatement compile() {
        String name = createQuery();
        Database database = this.database;
        database.checkNotMainThread();
        database.checkNotInTransaction();
        return database.openHelper.writable().compileStatement(name);
    }

    /**
     * Supplies the SQL text. It is called on every compile, so it may run more than once.
     */
    protected abstract String createQuery();

    public final CompiledStatement acquire() {
        this.database.checkNotMainThread();
        // Only the caller that claims the flag shares the cached statement; others get a fresh one.
        if (!this.initialized.compareAndSet(false, true)) {
            return compile();
        }
        if (this.cached == null) {
            this.cached = compile();
        }
        return this.cached;
    }
}
