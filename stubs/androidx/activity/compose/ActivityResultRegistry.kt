// Stands in for androidx.activity.compose.rememberLauncherForActivityResult (not served): a launcher that starts the contract's intent for a result from the hosting activity; a permission request has no system dialog here and is answered with whether the device already grants it.
package androidx.activity.compose

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Launches [contract]'s intent from the activity that hosts the composition. */
class ManagedActivityResultLauncher<I, O>(
    private val activity: Activity,
    private val contract: ActivityResultContract<I, O>,
    val onResult: (O) -> Unit,
) : ActivityResultLauncher<I>() {
    @Suppress("UNCHECKED_CAST")
    override fun launch(input: I) {
        if (contract is ActivityResultContracts.RequestPermission) {
            return onResult((activity.checkSelfPermission(input as String) == PackageManager.PERMISSION_GRANTED) as O)
        }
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
