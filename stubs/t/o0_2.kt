// Stands in for the obfuscated float AnimationSpec (a tween); hands on to androidx.compose.animation.core.AnimationSpec.
package t

typealias o0_2 = androidx.compose.animation.core.AnimationSpec<Float>
