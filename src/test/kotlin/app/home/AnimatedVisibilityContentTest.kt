package app.home

import android.app.Activity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import j0.p_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The recovered AnimatedVisibilityContent (kind 0: a column with a divider box above a content box, each node
 * emitted through X.o_2) composed by the real Compose runtime in the activity's host. Its content is a block in
 * the recovered compiled form: it remembers a tap counter and shows a greeting built from the input.
 */
@RunWith(RobolectricTestRunner::class)
class AnimatedVisibilityContentTest {

    /** Content in the compiled form the recovered code uses: (BoxScope, composer, changed). */
    class Greeting(val name: String, val seen: MutableList<Any?>) : Function3<Any?, Any?, Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
            val composer = c as X.o_2
            composer.U(1849434622)
            var taps = composer.I()
            if (taps === X.k_2.a) {
                taps = X.b_2.w(0)
                composer.f0(taps)
            }
            composer.q(false)
            val count = taps as MutableState<Any?>
            seen.add(count)
            val modifier = p_2.of(p_2.b.clickable { count.value = (count.value as Int) + 1 })
            T.o2_2.b(
                "Hello, ${name.uppercase()} (taps: ${count.value})", modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, (composer.l(T.J2_2.a) as T.I2_2).j, composer, 0, 0, 65532,
            )
            return Unit
        }
    }

    @Test
    fun recoveredLayoutShowsComputedTextAndKeepsRememberedState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = ArrayList<Any?>()
        activity.setContent {
            MaterialTheme {
                AnimatedVisibility(visible = true) {
                    val composer = X.o_2.of(currentComposer)
                    val content = f0.e.e(-1, composer, Greeting("ada", seen))
                    AnimatedVisibilityContent(content, 0).g(this, composer, 0)
                }
            }
        }
        val host = ComposeHost.of(activity)
        assertTrue(host.texts().toString(), host.texts().contains("Hello, ADA (taps: 0)"))

        host.tap("Hello, ADA")
        assertTrue(host.texts().toString(), host.texts().contains("Hello, ADA (taps: 1)"))
        // recomposed after the tap, with the state that the first composition remembered
        assertTrue(seen.size >= 2)
        assertSame(seen.first(), seen.last())
        assertEquals(1, (seen.last() as MutableState<*>).value)

        val png = host.writePng(File("target/compose-bridge/animated-visibility-content.png"))
        assertTrue(png.length() > 1000)
        host.close()
    }
}
