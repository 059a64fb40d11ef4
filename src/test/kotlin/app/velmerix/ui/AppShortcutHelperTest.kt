/*
 * Runs AppShortcutHelper.pinHomeShortcut against Robolectric's ShortcutManager, once with pinning
 * supported as it is by default and once with it switched off. Each test checks which shortcut
 * list receives a shortcut whose id is the package name.
 */
package app.velmerix.ui

import android.content.pm.ShortcutManager
import com.opera.velmerix.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** "add to home screen" pins a shortcut to MainActivity, or pushes a dynamic one and says so. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppShortcutHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application's ShortcutManager, whose shadow records both pinned and dynamic shortcuts.
     */
    private val shortcuts = app.getSystemService(ShortcutManager::class.java)!!

    @Test
    fun launcherWithPinSupportGetsAPinnedShortcutToTheMainActivity() {
        AppShortcutHelper(app).pinHomeShortcut()

        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals(app.packageName, pinned.id)
        // The shortcut's intent names MainActivity explicitly.
        assertEquals(MainActivity::class.java.name, pinned.intent!!.component!!.className)
    }

    @Test
    fun launcherWithoutPinSupportGetsADynamicShortcutAndAToast() {
        // Must be set before pinHomeShortcut runs, since that setting is what sends it down the
        // dynamic-shortcut path.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false)

        AppShortcutHelper(app).pinHomeShortcut()

        assertTrue(shortcuts.pinnedShortcuts.isEmpty())
        assertEquals(app.packageName, shortcuts.dynamicShortcuts.single().id)
        // Only checks that some toast text was shown, not its wording.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
