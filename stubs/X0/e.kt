// Stands in for the obfuscated FontFamily.Resolver; it is androidx.compose.ui.text.font.FontFamily.Resolver.
package X0

typealias e = androidx.compose.ui.text.font.FontFamily.Resolver
