// Stands in for the obfuscated SpanStyle; hands on to androidx.compose.ui.text.SpanStyle.
package T0

import X0.m_2
import androidx.compose.ui.text.SpanStyle

class O_2(@JvmField val real: SpanStyle) {
    constructor(fontWeight: m_2? = null) : this(SpanStyle(fontWeight = fontWeight?.real))
}
