// Stands in for androidx.core core-ktx's File.toUri() (Google Maven only); hands on to Uri.fromFile.
package androidx.core.net

import android.net.Uri
import java.io.File

fun File.toUri(): Uri = Uri.fromFile(this)
