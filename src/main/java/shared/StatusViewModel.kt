package shared

import androidx.lifecycle.ViewModel
import o.PrivacySettingsRepository

/** The settings screen's state: whether the toggle's setting is on. */
class StatusViewModel(val status: PrivacySettingsRepository) : ViewModel()
