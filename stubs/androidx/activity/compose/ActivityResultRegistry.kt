// Stands in for androidx.activity.compose.rememberLauncherForActivityResult (not served): a launcher that starts the contract's intent for a result from the hosting activity.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Launches [contract]'s intent from the activity that hosts the composition. */
class ManagedActivityResultLauncher<I, O>(
    private val activity: Activity,
    private val contract: ActivityResultContract<I, O>,
    val onResult: (O) -> Unit,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        activity.startActivityForResult(contract.createIntent(activity, input), REQUEST_CODE)
    }

    override fun unregister() = Unit

    private companion object {
        const val REQUEST_CODE = 0xAC7
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as Activity
    return remember(activity, contract) { ManagedActivityResultLauncher(activity, contract, onResult) }
}
