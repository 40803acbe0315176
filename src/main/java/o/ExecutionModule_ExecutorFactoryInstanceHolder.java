/*
 * Pairs a value with a flag that an observer sets once the value has been consumed.
 */
package o;

public final class ExecutionModule_ExecutorFactoryInstanceHolder<T> {
    public final T value;
    public boolean delivered;

    public ExecutionModule_ExecutorFactoryInstanceHolder(T value) {
        this.value = value;
    }
}
