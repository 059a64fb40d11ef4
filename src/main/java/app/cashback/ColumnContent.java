/*
 * Composable body for one selectable row: unless Compose may skip it, it picks a row size,
 * remembers an image slot and an icon slot, and hands them with the text and selection state to
 * SelectionRows.SelectionRow.
 */
package app.cashback;

import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import runtime.UiComposer;
import selection.SelectionRows;
import selector.SelectorSize;

public final class ColumnContent implements Function2 {
    public final boolean onClick;
    public final String text;
    public final boolean isSelected;
    public final boolean compact;
    public final String contentDescription;


    public ColumnContent(boolean z, String str, boolean z2, boolean z3, String str2) {
        this.onClick = z;
        this.text = str;
        this.isSelected = z2;
        this.compact = z3;
        this.contentDescription = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Low two bits equal to 2 mean no input changed; only then, and only if the composer
        // allows skipping, is the row left as it was.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            FillElement modifier2 = androidx.compose.foundation.layout.d_2.a;
            // The boolean onClick field picks the size: true gives Normal, false gives Compact.
            SelectorSize size = this.onClick ? SelectorSize.Normal : SelectorSize.Compact;
            // The fixed keys let remember return the same slot lambdas on later recompositions.
            ComposableBlock composableFunctionE = ComposableLambdas.remember(1243902553, composer, new ImageContent(this.compact, this.isSelected, this.contentDescription));
            ComposableBlock composableFunctionE2 = ComposableLambdas.remember(-2124309990, composer, new IconContent(0, this.onClick));
            SelectionRows.SelectionRow(this.text, modifier2, 2, 0, "", 0, 0, this.isSelected, null, null, 0.0f, size, composableFunctionE, composableFunctionE2, composer, 25008, 3456, 1896);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
