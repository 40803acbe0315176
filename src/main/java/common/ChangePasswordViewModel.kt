/*
 * Keeps the change-password form in LiveData and checks it as the user types. Each change to the
 * new password rebuilds the rules, emits Cleared, Valid or Invalid, and recomputes the
 * confirmation state, so editing the password can turn a match into a mismatch. changePassword
 * sends Empty, then calls the repository in viewModelScope and posts Success or Failure.
 */
package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.Priority
import kotlinx.coroutines.launch
import o.AppServicesRepository
import o.ExecutionModule

/**
 * The change-password screen: checks the new password against the six rules, compares the
 * confirmation with it and asks the service to change the password.
 */
class ChangePasswordViewModel(private val repository: AppServicesRepository) : ViewModel() {

    val oldPasswordText = MutableLiveData<String>()
    val newPasswordText = MutableLiveData<String>()
    val confirmPasswordText = MutableLiveData<String>()
    val passwordRules = MutableLiveData<Priority>()
    val newPasswordEvents = MutableLiveData<NewPasswordEvent>()
    val confirmationState = MutableLiveData<ConfirmationState>()
    val changeResult = MutableLiveData<ExecutionModule<Unit>>()

    fun onOldPasswordChanged(text: String) {
        oldPasswordText.value = text
    }

    fun onNewPasswordChanged(text: String) {
        newPasswordText.value = text
        // The rules, in order: 8 to 16 characters, an upper-case letter, a lower-case letter, a
        // digit, a character that is neither a letter nor a digit, and no character three times
        // running. Abcdef1! passes all six; Abbb123! fails only the last.
        val rules = Priority.create(
            text.length in 8..16,
            text.any { it.isUpperCase() },
            text.any { it.isLowerCase() },
            text.any { it.isDigit() },
            text.any { !it.isLetterOrDigit() },
            !Regex("(.)\\1\\1").containsMatchIn(text)
        )
        passwordRules.value = rules
        newPasswordEvents.value = when {
            // Empty text is Cleared, not Invalid, although its rules fail.
            text.isEmpty() -> NewPasswordEvent.Cleared
            rules.isActive -> NewPasswordEvent.Valid
            else -> NewPasswordEvent.Invalid(rules)
        }
        onConfirmPasswordChanged(confirmPasswordText.value ?: "")
    }

    fun onConfirmPasswordChanged(text: String) {
        confirmPasswordText.value = text
        confirmationState.value = when (text) {
            "" -> ConfirmationState.EMPTY
            // If the new password was never set, its value is null, so any non-empty confirmation
            // is MISMATCH.
            newPasswordText.value -> ConfirmationState.MATCH
            else -> ConfirmationState.MISMATCH
        }
    }

    /** Empty while the service works, then Success or Failure. */
    fun changePassword(userId: Long) {
        changeResult.value = ExecutionModule.Empty
        viewModelScope.launch {
            changeResult.value = try {
                val info = repository.changePassword(userId, oldPasswordText.value ?: "", newPasswordText.value ?: "")
                // A reply with success false becomes Failure carrying the service's message.
                if (info.success) ExecutionModule.Success(Unit) else ExecutionModule.Failure(IllegalStateException(info.message))
            } catch (e: Exception) {
                ExecutionModule.Failure(e)
            }
        }
    }
}
