// Stands in for Modifier.Companion (the empty modifier) under a renamed name; hands on to androidx.compose.ui.Modifier.
package ui

class EmptyModifier private constructor() : Modifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
