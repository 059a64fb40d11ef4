/*
 * Refreshes the home state's phone number, registration error date and disconnected-banner flag
 * from the account's registration status.
 */
package app.home

import android.text.format.DateUtils
import app.account.Account
import app.account.sync.ErrorStatus
import app.context.ContextProvider

suspend fun updateDateLabelSuspend(account: Account?, registration: ContextProvider, viewModel: HomeComponent) {
        val status = account?.registration?.status
        val isError = status is ErrorStatus
        val displayDate = if (isError) {
            DateUtils.formatDateTime(registration.context, (status as ErrorStatus).timestamp, 20)
        } else {
            ""
        }

        // Any non-error status replaces persisted with PersistedState(false) before the banner
        // check reads it; a null account counts as non-error and yields an empty phone and date.
        if (!isError) {
            viewModel.persisted = PersistedState(false)
        }

        val current = viewModel.state.value
        val phone = account?.phoneNumber ?: ""
        val showDisconnected = !viewModel.persisted.registrationDisconnectedDismissed && isError

        viewModel.state.value = current.copy(
            phoneNumber = phone,
            registrationDate = displayDate,
            showRegistrationDisconnected = showDisconnected
        )
    }
