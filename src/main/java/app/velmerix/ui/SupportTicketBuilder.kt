/*
 * Builds support-form URLs as strings, filled from the first emitted account and the device's
 * build information. createTicket and createReport both go through buildTicket, which picks one of
 * two form addresses by the report flag and adds the email and device fields. createReport then
 * appends a summary and a description.
 */
package app.velmerix.ui

import android.os.Build
import app.account.sync.AccountProvider
import app.support.SupportLinkProvider
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.first

class SupportTicketBuilder(
    private val accountProvider: AccountProvider,
) : SupportLinkProvider {
    suspend fun createTicket(): String {
        return buildTicket(false).buildString()
    }

    suspend fun createReport(details: String): String {
        return buildTicket(true).apply {
            parameters.append("summary", "[Auto-generated-report-${System.currentTimeMillis()}]")
            // The 5000-character cap applies to the whole description, prefix included, so the
            // tail of long details is cut off.
            parameters.append("description", buildString { append("\nReport details:\n"); append(details) }.take(5000))
        }.buildString()
    }

    suspend fun buildTicket(report: Boolean): URLBuilder {
        // Suspends until the account flow emits. A null account or a blank backup email just
        // leaves the email parameter out.
        val account = accountProvider.accountFlow.first()
        return URLBuilder(
            if (report) {
                "https://servicedesk.example/servicedesk/customer/portal/51/group/87/create/313"
            } else {
                "https://servicedesk.example/servicedesk/customer/portal/37/group/65/create/225"
            },
        ).apply {
            val email = account?.backupAccount?.email
            if (!email.isNullOrBlank()) {
                parameters.append("email", email)
            }

            parameters.append(
                "customfield_10072",
                buildString {
                    appendLine("Build number: 2025.30.822356")
                    // Avoids repeating the maker when the model equals it, ignoring case.
                    // Otherwise, for example, manufacturer "maker" and model "x100" give "Maker
                    // X100".
                    val deviceModel = if (Build.MODEL.equals(Build.MANUFACTURER, ignoreCase = true)) {
                        Build.MODEL.wrapCapitalFirstLetter()
                    } else {
                        "${Build.MANUFACTURER.wrapCapitalFirstLetter()} ${Build.MODEL.wrapCapitalFirstLetter()}"
                    }
                    appendLine("Device model: $deviceModel")
                    val osVersion = "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
                    append("Device OS version: $osVersion")
                },
            )
        }
    }
}

/**
 * Uppercases only a lowercase first character; an empty string is returned unchanged.
 */
private fun String.wrapCapitalFirstLetter(): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
