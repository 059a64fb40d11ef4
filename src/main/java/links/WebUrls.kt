package links

import android.net.Uri
import app.dispatch.DeepLink

/** The link as the app's own URL type. */
fun Uri.toWebUrl(): DeepLink = DeepLink(toString())
