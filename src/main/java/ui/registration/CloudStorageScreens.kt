/*
 * Shows the backup flow's two Drive error screens. Each public screen only picks its description
 * strings, an optional list heading and its bullet items. The shared CloudStorageScreen draws them
 * with the account's e-mail from the component's state. Both system back and the try-again button
 * call the component's clear.
 */
package ui.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.cloud_storage_error_title
import app.resources.strings.cloud_storage_fix_suggestions_title
import app.resources.strings.cloud_storage_full_description
import app.resources.strings.cloud_storage_full_description_no_email
import app.resources.strings.cloud_storage_full_list_1
import app.resources.strings.cloud_storage_full_list_2
import app.resources.strings.cloud_storage_full_list_other_google_account
import app.resources.strings.cloud_storage_no_account_description
import app.resources.strings.cloud_storage_no_account_description_no_email
import app.resources.strings.cloud_storage_no_account_fix_1
import app.resources.strings.cloud_storage_no_account_fix_2
import app.resources.strings.try_again
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The backup account's Drive is full: what can be freed, and try again (back to sign-in). */
@Composable
internal fun CloudStorageFullScreen(component: BackupComponent) = CloudStorageScreen(
    component,
    Res.string.cloud_storage_full_description,
    Res.string.cloud_storage_full_description_no_email,
    null,
    listOf(Res.string.cloud_storage_full_list_1, Res.string.cloud_storage_full_list_2, Res.string.cloud_storage_full_list_other_google_account),
)

/** The backup account's Drive can't be reached: how to fix it, and try again (back to sign-in). */
@Composable
internal fun CloudStorageNoAccountScreen(component: BackupComponent) = CloudStorageScreen(
    component,
    Res.string.cloud_storage_no_account_description,
    Res.string.cloud_storage_no_account_description_no_email,
    Res.string.cloud_storage_fix_suggestions_title,
    listOf(Res.string.cloud_storage_no_account_fix_1, Res.string.cloud_storage_no_account_fix_2),
)

/** The account's e-mail (stateValue) names it in the description once loaded. */
@Composable
private fun CloudStorageScreen(
    component: BackupComponent,
    description: StringResource,
    descriptionNoEmail: StringResource,
    listTitle: StringResource?,
    items: List<StringResource>,
) {
    // The e-mail is read from the component's state flow, so the description changes from the
    // no-e-mail text to the named text as soon as the value arrives.
    val email by component.stateValue.collectAsState()
    // System back makes the same clear call as the try-again button.
    BackHandler { component.clear() }
    // The column scrolls, so long descriptions and lists can still be scrolled to reach the button
    // on small screens.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(Res.string.cloud_storage_error_title), style = MaterialTheme.typography.headlineMedium)
        // An empty e-mail selects the text without a placeholder; otherwise the e-mail is passed
        // as the description's format argument.
        Text(if (email.isEmpty()) stringResource(descriptionNoEmail) else stringResource(description, email))
        // Only the no-account screen passes a heading; the full-Drive screen passes null, so its
        // bullets are shown without one.
        listTitle?.let { Text(stringResource(it), style = MaterialTheme.typography.titleMedium) }
        // Each item is drawn as its own line with a bullet prefix, in list order.
        items.forEach { Text("• " + stringResource(it)) }
        Button(onClick = component::clear) { Text(stringResource(Res.string.try_again)) }
    }
}
