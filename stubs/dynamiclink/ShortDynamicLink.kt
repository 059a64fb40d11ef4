// Stands in for Firebase Dynamic Links' ShortDynamicLink (not served): the link the client's api made.
package dynamiclink

import android.net.Uri

class ShortDynamicLink(val shortLink: Uri?)
