package app.webview

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient.FileChooserParams
import app.compose.buttons.ErrorArgs
import app.coroutines.DefaultDispatchers
import app.velmerix.ui.ErrorConfig
import app.velmerix.ui.SettingsChild
import com.arkivanov.decompose.router.stack.pushNew
import com.opera.velmerix.StandIns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** In the running app: the Error screen's report opens the ticket page in the web screen under its title; back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebScreenJobTest {
    @Test
    fun reportOpensTheTicketPageWithItsTitleAndBackClosesIt() = StandIns().use { s ->
        s.pointTheAppAtThem()
        s.storeAccount()
        val app = s.launch()
        app.root.navigationSource.pushNew(ErrorConfig(ErrorArgs("Transfer failed", null)))
        app.waitFor("Transfer failed").tap("Report")

        app.waitFor("Report")
        assertTrue(app.texts().toString(), "Transfer failed" !in app.texts())
        val page = (app.root.navController.value.active.instance as SettingsChild).component
        assertTrue(page.args.url, page.args.url.contains("Auto-generated-report"))

        app.back()
        app.waitFor("Transfer failed")
        assertEquals(ErrorConfig::class, app.root.navController.value.active.configuration::class)
    }

    @Test
    fun anUploadThatAllowsCaptureHandsTheCameraAContentUri() {
        val context = RuntimeEnvironment.getApplication()
        val chooser = FileChooser(context, DefaultDispatchers(), CoroutineScope(Dispatchers.Unconfined), PermissionRequester(context), false)
        val params = object : FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }

        val request = chooser.createChooserRequest(context, params) as IntentData
        val capture = request.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals("content", capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
    }
}
