package app.util5

import app.deeplink.Browse
import app.dispatch.DeepLink
import app.work.toDeepLink

// A browse link carries the page to open in its "url" parameter; none gives no target.
fun parseLinkUrl(link: DeepLink): Browse? = link.parameters["url"]?.let { Browse(it.toDeepLink()) }
