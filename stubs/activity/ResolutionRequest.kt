// Stands in for the host that Play services' sign-in client is made for (renamed; not served): the context it runs in.
package activity

import android.content.Context

class ResolutionRequest(val context: Context)
