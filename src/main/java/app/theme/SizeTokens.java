/*
 * Defines one shared MintShapes built from the spacing values 4, 8, 12, 16 and 28. It also defines
 * a composition local whose default, supplied through RampingLazyInit(2), is that same object.
 */
package app.theme;

import shape.SpacingKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.ramping.RampingLazyInit;

public abstract class SizeTokens {
    public static final MintShapes sizes = new MintShapes(SpacingKt.create(4), SpacingKt.create(8), SpacingKt.create(12), SpacingKt.create(16), SpacingKt.create(28));
    // Provides the shared sizes value when read.
    public static final StaticProvidableCompositionLocal<MintShapes> spacingState = new StaticProvidableCompositionLocal<>(new RampingLazyInit(2));
}
