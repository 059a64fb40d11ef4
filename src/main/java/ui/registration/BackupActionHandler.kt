/*
 * Callback that fills the first URL builder from actionTitle and ignores the second.
 */
package ui.registration

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class BackupActionHandler(
  val actionTitle: String,
) : (URLBuilder, URLBuilder) -> Unit {

  override fun invoke(p1: URLBuilder, p2: URLBuilder) {
    p1.takeFrom(actionTitle)
  }

}
