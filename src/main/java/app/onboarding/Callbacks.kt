/*
 * Bundles four handlers: error details, legal links, finishing, and settings.
 */
package app.onboarding

import events.EventArgs

data class Callbacks(
  val onErrorDetailsClick: (EventArgs) -> Unit,
  val onLegalLinkClick: (LegalLinkInformation) -> Unit,
  val onFinish: () -> Unit,
  val onSettingsClick: () -> Unit,
)
