/*
 * Builds a DefaultStoreHelper from a StoreHelper.Configuration by passing its context, name,
 * callback and flag fields through unchanged.
 */
package app;

public final class DefaultHelperFactory implements StoreHelper.Factory {
    @Override // app.StoreHelper.Factory
    public final StoreHelper create(StoreHelper.Configuration configuration) {
        return new DefaultStoreHelper(configuration.context, configuration.name, configuration.callback, configuration.flag);
    }
}
