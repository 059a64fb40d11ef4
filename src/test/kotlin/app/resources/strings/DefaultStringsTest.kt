package app.resources.strings

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultStringsTest {
    private fun read(resource: Any): String {
        Locale.setDefault(Locale.ENGLISH)
        return runBlocking { loadDefaultString(resource as StringResource)(this) }
    }

    @Test
    fun tableEntryReadsItsTextFromTheDefaultValuesFile() {
        // index 1 of this table is the key "about"; index 9 of StringResourceFactory is "transaction_failed"
        assertEquals("About", read(StringResourceFactory3(1)()))
        assertEquals("Transaction failed", read(StringResourceFactory(9)()))
        // StringResourceSupplier2 names its "string:" id as key: index 0 is "stealth_mode"
        assertEquals("Stealth mode", read(StringResourceSupplier2(0)()))
    }

}
