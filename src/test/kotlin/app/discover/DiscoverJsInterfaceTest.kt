package app.discover

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DiscoverJsInterfaceTest {

    private val opened = mutableListOf<DappInfo>()
    private val events = mutableListOf<DiscoverEvent>()
    private val bridge = DiscoverJsInterface(DiscoverJsInterfaceCallbacks(onOpen = { opened += it }, onEvent = { events += it }))

    // The catalog page opens a dapp through open(json); unknown keys are ignored.
    @Test
    fun openDecodesDappInfoAndHandsItOn() {
        bridge.open("""{"url":"https://dapp.invalid/","name":"Dapp","iconUrl":"https://dapp.invalid/i.png","extra":1}""")
        assertEquals(listOf(DappInfo("https://dapp.invalid/", "Dapp", "https://dapp.invalid/i.png", null)), opened)
    }

    @Test
    fun reportEventDecodesTheEvent() {
        bridge.reportEvent("""{"configurationId":"c1","sectionId":"s1","clicks":2}""")
        assertEquals(DiscoverEvent("c1", "s1", clicks = 2), events.single())
    }

    // A malformed or incomplete payload is logged and dropped: nothing reaches the callbacks.
    @Test
    fun malformedPayloadsAreDropped() {
        bridge.open("""{"name":"no url"}""")
        bridge.open("not json")
        bridge.reportEvent("""{"sectionId":"s1"}""")
        assertTrue(opened.isEmpty())
        assertTrue(events.isEmpty())
    }
}
