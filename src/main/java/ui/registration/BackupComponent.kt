/*
 * Holds an email string for a registration step and fills it at creation by launching a loader in
 * the component scope. Lifecycle and callbacks come by delegation, and stateValue is the read-only
 * view, empty until the loader writes.
 */
package ui.registration

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.lifecycle.componentScope

internal class BackupComponent(
  componentContext: ComponentContext,
  callbacks: PhoneSink,
  backupAccountProvider: PhoneAction,
) : ComponentContext by componentContext, PhoneSink by callbacks {

  val stateFlow = MutableStateFlow("")

  val stateValue = stateFlow.asStateFlow()

  init {
    componentScope().launch {
      BackupAccountLoader(
        this@BackupComponent,
        backupAccountProvider,
      ).load()
    }
  }

}
