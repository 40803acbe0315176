/*
 * Drives ChangePasswordViewModel through its input callbacks and reads its LiveData: the rule
 * checklist in passwordRules, the NewPasswordEvent stream, the confirmation state, and the
 * changeResult of a real request to AppServicesServer.
 */
package common

import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import core.Priority
import o.AppServicesRepository
import o.ExecutionModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.AppServicesServer

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {
    private val server = AppServicesServer().start()
    private val viewModel = ChangePasswordViewModel(AppServicesRepository(lazy { OtpAppServicesApi(server.baseUrl) }))

    @After fun tearDown() { stopKoin() }

    /**
     * Lists the Priority flags in a fixed order, so one assertEquals covers all six.
     */
    private fun flags(rules: Priority) =
        listOf(rules.first, rules.second, rules.third, rules.fourth, rules.fifth, rules.checked)

    @Test fun checklistFollowsTheRulesAsTheUserTypes() {
        viewModel.onNewPasswordChanged("abc")
        // For "abc" only the third flag and checked are true; for "Abcdef1!aaa" the first five are
        // true and checked is false.
        assertEquals(listOf(false, false, true, false, false, true), flags(viewModel.passwordRules.value!!))
        assertTrue(viewModel.newPasswordEvents.value is NewPasswordEvent.Invalid)

        viewModel.onNewPasswordChanged("Abcdef1!aaa")
        assertEquals(listOf(true, true, true, true, true, false), flags(viewModel.passwordRules.value!!))

        viewModel.onNewPasswordChanged("Abcdef1!")
        // "Abcdef1!" yields Valid, while "abc" above yielded Invalid.
        assertEquals(NewPasswordEvent.Valid, viewModel.newPasswordEvents.value)
        viewModel.onNewPasswordChanged("")
        // Empty input gives Cleared, not Invalid.
        assertEquals(NewPasswordEvent.Cleared, viewModel.newPasswordEvents.value)
    }

    @Test fun confirmationComparesWithTheNewPassword() {
        viewModel.onNewPasswordChanged("Abcdef1!")
        viewModel.onConfirmPasswordChanged("Abcdef1")
        // The confirmation is compared with the latest new password; "Abcdef1" is one character
        // short of "Abcdef1!" and gives MISMATCH.
        assertEquals(ConfirmationState.MISMATCH, viewModel.confirmationState.value)
        viewModel.onConfirmPasswordChanged("Abcdef1!")
        assertEquals(ConfirmationState.MATCH, viewModel.confirmationState.value)
    }

    @Test fun changeStopsAtTheHiddenRequestStrings() {
        val user = server.addUser("RSRLWX43Y41X667P", "3331234567", password = "Old1!pass")
        viewModel.onOldPasswordChanged("Old1!pass")
        viewModel.onNewPasswordChanged("New2!pass")
        viewModel.changePassword(user.toLong())
        // changePassword puts its outcome in changeResult; idling the main looper lets that
        // outcome arrive before it is read.
        ShadowLooper.idleMainLooper()
        // The request's app version and OS name are decoded from character data that the source leaves empty.
        val error = (viewModel.changeResult.value as ExecutionModule.Failure).unwrap
        assertTrue(error is ArrayIndexOutOfBoundsException)
        // The failure must come from a decryptChars frame, before any answer from the server.
        assertTrue(error.stackTrace.any { it.methodName == "decryptChars" })
    }
}
