package app.slot

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text style of a button's label: material3's label style for buttons. */
val Typography.buttonLabel: TextStyle
    get() = labelLarge
