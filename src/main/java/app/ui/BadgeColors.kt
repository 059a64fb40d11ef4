package app.ui

import badge.BadgeColor
import com.opera.ls.rpc.base.v1.NamedColor

/** The gateway's named colours as badge colours. */
object BadgeColors {
    /**
     * COLOR_SPECTRUM_GREEN gives GREEN and so on; a missing or unspecified colour gives [default].
     */
    fun parse(color: NamedColor?, default: BadgeColor): BadgeColor = when (color?.color) {
        NamedColor.Color.COLOR_SPECTRUM_GREEN -> BadgeColor.GREEN
        NamedColor.Color.COLOR_SPECTRUM_RED -> BadgeColor.RED
        NamedColor.Color.COLOR_SPECTRUM_PURPLE -> BadgeColor.PURPLE
        NamedColor.Color.COLOR_SPECTRUM_BLUE -> BadgeColor.BLUE
        NamedColor.Color.COLOR_SPECTRUM_ORANGE -> BadgeColor.ORANGE
        NamedColor.Color.COLOR_SPECTRUM_GREY -> BadgeColor.GREY
        NamedColor.Color.COLOR_UNSPECIFIED, null -> default
    }
}
