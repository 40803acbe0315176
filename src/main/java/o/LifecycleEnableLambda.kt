package o

internal class LifecycleEnableLambda(private val store: FlagStore) {
    suspend operator fun invoke(values: MutablePreferenceValues) {
        values.set(FlagStore.writeKey(store), true)
    }
}
