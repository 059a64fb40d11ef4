/*
 * One class serves two restart callbacks, chosen by $r8$classId. The String constructor sets the
 * id to 0, and invoke then replays TextComponents.Text. The T0.g_2 constructor sets it to 1, and
 * invoke then replays TextComponents.ClickableText. text, fontOrContent and decorationOrCallback
 * hold different types in each variant, so invoke casts them according to the id.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLayoutFunction implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1. The switch in invoke treats any value other than
     * 0 as the ClickableText variant.
     */
    public final int $r8$classId;
    /**
     * Holds a String in variant 0 and a T0.g_2 in variant 1.
     */
    public final CharSequence text;
    public final j0.p_2 modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Holds an X0.m_2 font weight in variant 0 and an Ac.g_2 inline content value in variant 1.
     */
    public final Object fontOrContent;
    /**
     * Holds an e1.k_2 text decoration in variant 0 and a Function1 in variant 1.
     */
    public final Object decorationOrCallback;
    public final T0.X_2 style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Variant 0 constructor. fontWeight comes before letterSpacing and textDecoration before
     * lineHeight, which matches the argument order of the Text call in invoke.
     */
    public TextLayoutFunction(String str, j0.p_2 modifier, long color, long fontSize, X0.m_2 fontWeight, long letterSpacing, e1.k_2 textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, T0.X_2 style, int changed, int changed1, int defaults) {
        this.$r8$classId = 0;
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontOrContent = fontWeight;
        this.letterSpacing = letterSpacing;
        this.decorationOrCallback = textDecoration;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 1 constructor. The inline content and the Function1 come after minLines, which
     * matches the argument order of ClickableText.
     */
    public TextLayoutFunction(T0.g_2 textContent, j0.p_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Ac.g_2 inlineContent, Function1 function1, T0.X_2 style, int changed, int changed1, int defaults) {
        this.$r8$classId = 1;
        this.text = textContent;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontOrContent = inlineContent;
        this.decorationOrCallback = function1;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int classId = this.$r8$classId;
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        switch (classId) {
            case 0: {
                // Both branches build masks the same way: changed gets bit 0 set, changed1 passes
                // through X.b_2.E as is, and defaults is sent raw. For example, changed 2 and
                // changed1 2 become E(3) and E(2).
                int changedFlags = X.b_2.E(this.changed | 1);
                int changedFlags1 = X.b_2.E(this.changed1);
                // The casts only succeed because each constructor sets the id together with fields
                // of the matching types. A variant 1 object reaching this branch would fail its
                // casts.
                TextComponents.Text((String) this.text, this.modifier, this.color, this.fontSize, (X0.m_2) this.fontOrContent, this.letterSpacing, (e1.k_2) this.decorationOrCallback, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, $composer, changedFlags, changedFlags1, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = X.b_2.E(this.changed | 1);
                int changedFlags1 = X.b_2.E(this.changed1);
                // Here the casts go the other way: fontOrContent becomes Ac.g_2 and
                // decorationOrCallback becomes Function1, each placed just before style.
                TextComponents.ClickableText((T0.g_2) this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, (Ac.g_2) this.fontOrContent, (Function1) this.decorationOrCallback, this.style, $composer, changedFlags, changedFlags1, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
