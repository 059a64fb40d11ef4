package app.webview

import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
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
 * In-app web page: a page's location prompt waits for the user's answer to the permission request that the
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

    /** A page's request for one media [resource] that records its answer in [answers]. */
    private fun mediaRequest(resource: String, answers: MutableList<String>) = object : PermissionRequest() {
        override fun getOrigin(): Uri = Uri.parse("https://help.example")
        override fun getResources() = arrayOf(resource)
        override fun grant(resources: Array<String>) { answers += "$resource true" }
        override fun deny() { answers += "$resource false" }
    }

    @Test
    fun threePendingPromptsEachGetTheirAnswer() = runBlocking<Unit> {
        val component = GlobalContext.get().get<LogRef>()
            .webViewComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        val answers = CopyOnWriteArrayList<String>()

        component.fileChooserHandler.onGeolocationPermissionsShowPrompt(
            "https://help.example",
            GeolocationPermissions.Callback { _, allow, _ -> answers += "location $allow" },
        )
        component.fileChooserHandler.onPermissionRequest(mediaRequest(PermissionRequest.RESOURCE_AUDIO_CAPTURE, answers))
        component.fileChooserHandler.onPermissionRequest(mediaRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE, answers))
        withTimeout(10_000) { component.permissionsFlow.first { it == listOf(PermissionType.CAMERA) } }

        // The user answers each prompt in turn.
        repeat(3) { component.onPermissionsResult(PackageManager.PERMISSION_GRANTED) }
        assertEquals(
            listOf("${PermissionRequest.RESOURCE_AUDIO_CAPTURE} true", "${PermissionRequest.RESOURCE_VIDEO_CAPTURE} true", "location true"),
            answers.sorted(),
        )
        withTimeout(10_000) { component.permissionsFlow.first { it.isEmpty() } }
    }
}
