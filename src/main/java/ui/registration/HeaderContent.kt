/*
 * Renders a registration header in one of two layouts, chosen by which public constructor built
 * it. Passing the title before the flag gives an intro column with notices, divider and footer;
 * passing the flag first gives a single label.
 */
package ui.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import org.jetbrains.compose.resources.stringResource

/**
 * mode is 0 for the title-first constructor and 1 for the flag-first one; invoke treats any
 * non-zero mode as the label layout.
 */
class HeaderContent private constructor(
    private val mode: Int,
    private val title: String,
    private val showIcon: Boolean,
) {
    constructor(title: String, showIcon: Boolean) : this(0, title, showIcon)

    constructor(showIcon: Boolean, title: String) : this(1, title, showIcon)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = j0.c_2.F,
                ) {
                    Text(stringResource(Res.string.intro_text, AppConstants.serviceName))
                    Text(stringResource(Res.string.intro_details))
                    // Falls back to the raw value when no display name is known.
                    val countryName = CountryNames.displayName(title) ?: title
                    // Order is fixed: with showIcon true the list holds the optional, general and
                    // country notices (three items); with false it drops the first and holds two.
                    val notices = buildList {
                        if (showIcon) {
                            add(noticeItem(stringResource(Res.string.optional_notice)))
                        }
                        add(noticeItem(stringResource(Res.string.notice)))
                        add(noticeItem(stringResource(Res.string.country_notice, countryName)))
                    }.toImmutableList()
                    if (notices.isNotEmpty()) {
                        NoticeList(notices)
                    }
                    HorizontalDivider()
                    Text(stringResource(Res.string.footer_text, AppConstants.serviceName))
                }
            }

            else -> {
                // showIcon replaces the caller's title with the default label, so the title only
                // shows when the flag is false.
                val text = if (showIcon) stringResource(Res.string.default_label) else title
                LabelText(text)
            }
        }
    }
}
