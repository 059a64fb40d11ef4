/*
 * Captures every argument of MainScreenContent so the call can be made again with a new composer.
 * invoke casts the first argument, checks that the second is a non-null Integer, sets bit 0 of
 * changedBits through b_2.E and forwards the nine stored values plus the composer and the computed
 * int.
 */
package app.home;

import X.b_2;
import X.o_2;

import ui.ComposeHelpers;

import u.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final NavbarTab state;
    public final Function1 onChange;
    public final f0.d_2 value;
    public final A0_2 colors;
    public final p0.d_2 typography;
    public final boolean enabled;
    public final float alpha;
    public final Function0 onClick;
    /**
     * Kept unchanged; each invoke derives its own value from it.
     */
    public final int changedBits;

    public ParamsLambda(NavbarTab state, Function1 onChange, f0.d_2 value,
            A0_2 colors, p0.d_2 typography, boolean enabled,
            float alpha, Function0 onClick, int changedBits) {
        this.state = state;
        this.onChange = onChange;
        this.value = value;
        this.colors = colors;
        this.typography = typography;
        this.enabled = enabled;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        o_2 c = (o_2) composer;
        ((Integer) param).getClass();
        // For example, changedBits 6 becomes 7 before b_2.E.
        int changed = b_2.E(this.changedBits | 1);
        f0.d_2 value = this.value;
        float alpha = this.alpha;
        Function0 onClick = this.onClick;
        // The arguments go in the same order as the fields, followed by the composer and changed.
        ComposeHelpers.MainScreenContent(
                this.state,
                this.onChange,
                value,
                this.colors,
                this.typography,
                this.enabled,
                alpha,
                onClick,
                c,
                changed);
        return Unit.INSTANCE;
    }
}
