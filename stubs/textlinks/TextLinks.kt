// Stands in for libphonenumber's CountryCodeToRegionCodeMap and Compose foundation's ClickableText (compiled form) under a renamed name: hands on to them.
package textlinks

import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap

object TextLinks {
    @JvmStatic
    fun createMap(): Map<Int, List<String>> = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()

    /** ClickableText(text, modifier, style, onClick); bit i of [default] set: parameter i takes the library default. */
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun clickableText(text: AnnotatedString, modifier: Any?, style: TextStyle, onClick: Function1<*, *>, composer: runtime.Composer, changed: Int, default: Int) =
        X.o_2.call(composer) {
            ClickableText(
                text = text,
                modifier = if (default and 2 == 0) j0.p_2.unwrap(modifier) else Modifier,
                style = style,
                onClick = { offset -> (onClick as (Int) -> Any?)(offset) },
            )
        }
}
