package o

internal class LifecycleCollectLambda(
    private val builder: KeyValueStore,
    private val text: String,
) : suspend (MutableStoreValues) -> Unit {

    override suspend fun invoke(values: MutableStoreValues) {
        values.write(KeyValueStore.stringKey(builder), text)
    }
}
