/*
 * Publishes the provider's email to the component, or an empty string.
 */
package ui.registration

internal class BackupAccountLoader(
  private val component: BackupComponent,
  private val accountProvider: PhoneAction,
) {

  suspend fun load() {
    component.stateFlow.value = accountProvider.run()?.email ?: ""
  }

}
