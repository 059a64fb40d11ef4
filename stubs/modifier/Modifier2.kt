// Stands in for the renamed Modifier (modifier.Modifier2) that recovered Java code holds; hands on to androidx.compose.ui.Modifier (every j0.p_2 is one).
package modifier

import androidx.compose.ui.Modifier

/** The modifier type of recovered Java fields and parameters; j0.p_2 extends it. */
interface Modifier2 : Modifier
