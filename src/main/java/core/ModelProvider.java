/*
 * Returns the model stored under a string key, creating one through the factory when the key is
 * empty or holds a model of another class, and storing the new model under that key. Every store
 * read and write happens inside one synchronized block on a private lock. As a result, concurrent
 * get calls for a key see a single model.
 */
package core;

import kotlin.reflect.KClass;

public final class ModelProvider
{
    private final ModelStore store;
    private final ModelProviders.Factory factory;
    private final ModelExtras defaultExtras;
    private final ProviderLock lock;
    
    public ModelProvider(final ModelStore store, final ModelProviders.Factory factory, final ModelExtras defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
        this.lock = new ProviderLock();
    }
    
    public final <T extends Model> T get(final KClass<T> modelClass, final String key) {
        Model model;
        synchronized (this.lock) {
            model = this.store.get(key);
            // A hit needs the stored object to be an instance of the requested class; otherwise
            // the entry is replaced by a new model.
            if (modelClass.isInstance(model)) {
                final ModelProviders.Factory factory = this.factory;
                // Only a RequeryFactory is told that a stored model is being reused.
                if (factory instanceof ModelProviders.RequeryFactory) {
                    ((ModelProviders.RequeryFactory)factory).onRequery(model);
                }
            }
            else {
                // a new model is created with the key added to the default extras
                final ModelExtras extras = new MutableModelExtras(this.defaultExtras);
                final ModelExtras.Key<String> modelKey = ModelProviders.MODEL_KEY;
                extras.map().put(modelKey, key);
                model = ModelCreation.create(this.factory, modelClass, extras);
                this.store.put(key, model);
            }
        }
        return (T)model;
    }
}
