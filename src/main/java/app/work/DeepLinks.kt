/*
 * Wraps any string as a DeepLink, with no parsing or checks.
 */
package app.work

import app.dispatch.DeepLink

fun String.toDeepLink(): DeepLink = DeepLink(this)
