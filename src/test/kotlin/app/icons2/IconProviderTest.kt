/*
 * Checks IconProvider and the ChevronDown glyph. The id passed to IconProvider picks one of two
 * ImageVectors with the same name that differ only in autoMirror. The chevron is drawn to fill a
 * white 240 dp box, and ComposeHost writes the result as a PNG. Pixels read from that image
 * confirm the stroke is dark and the background stays white.
 */
package app.icons2

import android.app.Activity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * The recovered icon provider: even ids build the plain vector, odd ids the auto-mirrored one of the same
 * glyph, and the glyph's draw code fills its outline when Compose paints it.
 */
@RunWith(RobolectricTestRunner::class)
class IconProviderTest {

    @Test
    fun evenIdsBuildThePlainVectorAndOddIdsTheMirroredOne() {
        // Ids 18 and 19 build the same ExpandMore glyph; only autoMirror differs between them.
        val plain = IconProvider(18).invoke() as ImageVector
        val mirrored = IconProvider(19).invoke() as ImageVector
        assertEquals("ExpandMore", plain.name)
        assertEquals("ExpandMore", mirrored.name)
        assertFalse(plain.autoMirror)
        assertTrue(mirrored.autoMirror)
        // The 24-unit viewport is what the second test's pixel arithmetic relies on.
        assertEquals(24f, plain.viewportWidth)
    }

    @Test
    fun chevronIconPaintsItsOutline() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.size(240.dp).background(Color.White)) {
                val painter = w0.b_2.c(ChevronDown.icon.value as ImageVector, X.o_2.of(currentComposer))
                Image(painter, "chevron", Modifier.fillMaxSize())
            }
        }
        val host = ComposeHost.of(activity)
        val png = host.writePng(File("target/compose-bridge/chevron-down.png"))
        val image = ImageIO.read(ByteArrayInputStream(png.readBytes()))
        // 240 dp at density 2 is 480 px, 20 px per viewport unit: (12, 13.7) lies inside the chevron's stroke,
        // (2, 2) outside it.
        val inside = image.getRGB(240, 274) and 0xFFFFFF
        // 40 = 2 × 20 px on each axis, a point the stroke does not cover.
        val outside = image.getRGB(40, 40) and 0xFFFFFF
        assertEquals(0xFFFFFF, outside)
        // "and 0xFF" keeps the blue channel; below 0x40 means near black, where the white
        // background would give 0xFF.
        assertTrue(Integer.toHexString(inside), inside and 0xFF < 0x40)
        host.close()
    }
}
