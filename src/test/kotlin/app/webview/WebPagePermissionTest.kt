package app.webview

import android.content.pm.PackageManager
import android.webkit.GeolocationPermissions
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import permissions.PermissionType

/**
 * J51 in-app web page: a page's location prompt waits for the user's answer to the permission request that the
 * web view component publishes, and gets the grant that the component hands back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebPagePermissionTest {
    @Test
    fun locationPromptGetsTheUsersAnswer() = runBlocking {
        val component = GlobalContext.get().get<LogRef>()
            .webViewComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        val answers = CopyOnWriteArrayList<Boolean>()

        component.fileChooserHandler.onGeolocationPermissionsShowPrompt(
            "https://help.example",
            GeolocationPermissions.Callback { _, allow, _ -> answers += allow },
        )
        val requested = withTimeout(10_000) { component.permissionsFlow.first { it.isNotEmpty() } }
        assertEquals(listOf(PermissionType.ACCESS_COARSE_LOCATION), requested)

        component.onPermissionsResult(PackageManager.PERMISSION_GRANTED)
        withTimeout(10_000) { component.permissionsFlow.first { it.isEmpty() } }
        assertEquals(listOf(true), answers)
    }
}
