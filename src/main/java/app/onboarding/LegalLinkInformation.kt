/*
 * Pairs a legal link's URL with its display title, compared by value.
 */
package app.onboarding

data class LegalLinkInformation(val url: String, val title: String)
