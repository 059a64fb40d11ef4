// Stands in for the obfuscated ColumnKt; hands on to androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class y_2 {
    private y_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), called in its compiled form on the real composer. */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, X.o_2 composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer.real, changed);
    }
}
