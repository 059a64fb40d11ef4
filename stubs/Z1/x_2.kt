// Stands in for androidx.activity.ComponentActivity (compiled as Z1.x_2; not served), MainActivity's base, which is a FragmentActivity (fragments.HostActivity: BiometricPrompt is built on it): an activity whose lifecycle drives an Essenty LifecycleRegistry, whose back presses reach the Compose BackHandlers and then Decompose, and whose new intents go to the added listeners.
package Z1

import android.content.Intent
import android.os.Bundle
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop

open class x_2 : fragments.HostActivity() {
    /** The activity's lifecycle as Essenty sees it (what Decompose's Android artifact adapts). */
    val essentyLifecycle: LifecycleRegistry = LifecycleRegistry()

    /** Back presses go here first (what the OnBackPressedDispatcher does for Decompose on Android). */
    val backDispatcher: BackDispatcher = BackDispatcher()
    private val onNewIntentListeners = ArrayList<y1.a_2>()

    fun addOnNewIntentListener(listener: y1.a_2) {
        onNewIntentListeners.add(listener)
    }

    fun removeOnNewIntentListener(listener: y1.a_2) {
        onNewIntentListeners.remove(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        essentyLifecycle.create()
    }

    override fun onStart() {
        super.onStart()
        essentyLifecycle.start()
    }

    override fun onResume() {
        super.onResume()
        essentyLifecycle.resume()
    }

    override fun onPause() {
        essentyLifecycle.pause()
        super.onPause()
    }

    override fun onStop() {
        essentyLifecycle.stop()
        super.onStop()
    }

    override fun onDestroy() {
        essentyLifecycle.destroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The screen on top's BackHandler first (the OnBackPressedDispatcher's last enabled callback), then Decompose's.
        val screenCallback = androidx.activity.compose.ComposeHost.find(this)?.backCallbacks?.lastOrNull { it.enabled }
        if (screenCallback != null) {
            screenCallback.onBack()
        } else if (!backDispatcher.back()) {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewIntentListeners.toList().forEach { it.a(intent) }
    }
}
