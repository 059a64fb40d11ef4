// Stands in for the obfuscated RowKt; hands on to androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class y0_2 {
    private y0_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), called in its compiled form on the real composer. */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, X.o_2 composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer.real, changed);
    }
}
