package app.settings3

import org.junit.Assert.assertEquals
import org.junit.Test

/** Back in the settings stack: the top screen goes, the last one stays. */
class StackTransformTest {
    @Test
    fun backDropsTheTopScreenButNeverTheLast() {
        val stack = listOf<Any>(SettingsSchema.INSTANCE, AboutConfig.INSTANCE)
        assertEquals(listOf<Any>(SettingsSchema.INSTANCE), StackTransform.DROP_10(stack))
        assertEquals(listOf<Any>(SettingsSchema.INSTANCE), StackTransform.DROP_10(listOf(SettingsSchema.INSTANCE)))
    }
}
