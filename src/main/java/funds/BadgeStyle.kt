package funds

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text style of a small badge (funds/ClickableSectionContent.kt): material3's small label. */
internal fun Typography.badgeStyle(): TextStyle = labelSmall
