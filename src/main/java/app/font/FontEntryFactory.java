/*
 * Builds a new FontEntry from a FontSpec each time it is invoked as a Function0. invoke copies
 * name, location, order, weight and scale across. It maps the origin's type byte to a
 * FontSourceType: 0 is Local, 1 CssUrl, 2 ScriptUrl, 3 FontUrl, and any other byte or a null
 * origin is Unknown. Both branches of the kind switch run the same steps, so every kind value
 * yields the same entry.
 */
package app.font;

import app.fontsource.FontEntry;
import app.fontsource.FontSourceType;
import kotlin.jvm.functions.Function0;

public final class FontEntryFactory implements Function0 {
    public final int kind;

    public final FontSpec source;

    public FontEntryFactory(FontSpec font, int kind) {
        this.kind = kind;

        this.source = font;
    }

    @Override
    public final Object invoke() {
        FontSourceType sourceType;

        // kind 0 takes case 0 and every other value takes the default branch. The two bodies are
        // identical, so a change to one must be copied to the other.
        switch (this.kind) {
            default:
                FontSpec s = this.source;

                String str = s.name;

                FontOrigin fontOrigin = s.origin;

                // A null origin is allowed and maps to Unknown rather than failing.
                if (fontOrigin != null) {
                    byte t = fontOrigin.type;

                    if (t == 0) {
                        sourceType = FontSourceType.Local;
                    } else if (t == 1) {
                        sourceType = FontSourceType.CssUrl;
                    } else if (t == 2) {
                        sourceType = FontSourceType.ScriptUrl;
                    } else if (t == 3) {
                        sourceType = FontSourceType.FontUrl;
                    } else {
                        // For example, type 7 or any negative byte ends here as Unknown.
                        sourceType = FontSourceType.Unknown;
                    }
                } else {
                    sourceType = FontSourceType.Unknown;
                }

                int order = s.order;

                X0.m_2 weight = s.weight;

                String location = s.location;

                float scale = s.scale;

                FontEntry fontEntry;

                // The argument order differs from the order of the reads above: location comes
                // second, before order and weight.
                fontEntry = new FontEntry(str, location, order, weight, sourceType, scale);

                return fontEntry;
            case 0:
                FontSpec s2 = this.source;

                String str2 = s2.name;

                FontOrigin fontOrigin2 = s2.origin;

                if (fontOrigin2 != null) {
                    byte t = fontOrigin2.type;

                    if (t == 0) {
                        sourceType = FontSourceType.Local;
                    } else if (t == 1) {
                        sourceType = FontSourceType.CssUrl;
                    } else if (t == 2) {
                        sourceType = FontSourceType.ScriptUrl;
                    } else if (t == 3) {
                        sourceType = FontSourceType.FontUrl;
                    } else {
                        sourceType = FontSourceType.Unknown;
                    }
                } else {
                    sourceType = FontSourceType.Unknown;
                }

                int order2 = s2.order;

                X0.m_2 weight2 = s2.weight;

                String location2 = s2.location;

                float scale2 = s2.scale;

                FontEntry fontEntry2;

                fontEntry2 = new FontEntry(str2, location2, order2, weight2, sourceType, scale2);

                return fontEntry2;
        }
    }
}
