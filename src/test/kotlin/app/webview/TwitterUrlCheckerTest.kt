package app.webview

import app.work.toDeepLink
import org.junit.Assert.assertEquals
import org.junit.Test

/** Twitter/x links leave the in-app web page only for HTTPS and the exact hosts. */
class TwitterUrlCheckerTest {
    @Test
    fun onlyHttpsTwitterAndXHostsOpenExternally() {
        val urls = listOf("https://x.com/velmerix", "https://twitter.com/a", "http://x.com/a", "https://mobile.twitter.com/a", "https://example.com/x.com")
        assertEquals(listOf(true, true, false, false, false), urls.map { TwitterUrlChecker.isTwitterUrl(it.toDeepLink()) })
    }
}
