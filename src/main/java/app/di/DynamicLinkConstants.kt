/*
 * Holds one DynamicLinkData built with no arguments, shared by every reader.
 */
package app.di

object DynamicLinkConstants {
    val EMBEDDED_LINK_DATA = DynamicLinkData()
}
