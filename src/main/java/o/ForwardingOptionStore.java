/*
 * Lets an implementer wrap another OptionStore by supplying only delegate(); each lookup, key
 * search and priority query here is passed on with the same arguments, and its result is returned
 * unchanged. delegate() is called again on every method, so an implementation that returns a
 * different store over time redirects later calls.
 */
package o;

import java.util.Set;

/**
 * Forwards every call to {@link #delegate()}.
 */
public interface ForwardingOptionStore extends OptionStore{

    /**
     * Must return a non-null store, since every default method dereferences the result without a
     * check.
     */
    OptionStore delegate();

    @Override
    default public boolean containsKey(OptionStore.Key<?> node_) {
        return delegate().containsKey(node_);
    }

    @Override
    default public <ValueT> ValueT get(OptionStore.Key<ValueT> node_) {
        return delegate().get(node_);
    }

    @Override
    default public <ValueT> ValueT getOrDefault(OptionStore.Key<ValueT> node_, ValueT value_) {
        return delegate().getOrDefault(node_, value_);
    }

    @Override
    default public void findKeys(String name_, OptionStore.KeyMatcher cb_) {
        delegate().findKeys(name_, cb_);
    }

    @Override
    default public Set<OptionStore.Key<?>> listKeys() {
        return delegate().listKeys();
    }

    /**
     * Priority-specific reads are forwarded as well, so the wrapper applies no priority handling
     * of its own.
     */
    @Override
    default public <ValueT> ValueT getWithPriority(OptionStore.Key<ValueT> node_, OptionStore.Priority optional_) {
        return delegate().getWithPriority(node_, optional_);
    }

    @Override
    default public OptionStore.Priority getPriority(OptionStore.Key<?> node_) {
        return delegate().getPriority(node_);
    }

    @Override
    default public Set<OptionStore.Priority> getPriorities(OptionStore.Key<?> node_) {
        return delegate().getPriorities(node_);
    }

}
