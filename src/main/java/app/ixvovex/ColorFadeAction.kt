/*
 * Builds two lambdas over the same actionSet and fontSize states: an event handler and a factory
 * for the dispose handle.
 */
package app.ixvovex

import A.DisposableHandle
import X.DisposableEffectScope
import X.MutableState
import g1.TextUnit

/** [T0.T_2.d] 为真时把 [actionSet] 置为 false，并将字号缩小为原来的 0.9 倍。 */
internal fun fontShrinkAction(
    actionSet: MutableState<Boolean>,
    fontSize: MutableState<TextUnit>,
): (T0.T_2) -> Unit = { event ->
    if (event.d()) {
        actionSet.value = false
        // Each true event compounds the shrink, for example 20.sp becomes 18.sp and then 16.2.sp.
        fontSize.value = fontSize.value * 0.9
    }
}

internal fun fontShrinkDisposeEffect(
    actionSet: MutableState<Boolean>,
    fontSize: MutableState<TextUnit>,
): DisposableEffectScope.() -> DisposableHandle = {
    DisposableHandle(9, actionSet, fontSize)
}
