package o

internal class EnablePrivacyFlag(
    private val builder: PrivacySettingsRepository
) {
    // Stores true under the repository's flag key.
    suspend operator fun invoke(target: MutableSettings) {
        target.set(PrivacySettingsRepository.enabledKey(builder), true)
    }
}
