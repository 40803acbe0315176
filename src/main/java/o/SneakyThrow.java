/*
 * handle never returns normally and rethrows the given exception without a checked declaration.
 */
package o;

public final class SneakyThrow<T> implements FailureHandler<T> {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object handle(FailureException exception) {
        try {
            throw exception;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
