/*
 * Restart callback that replays an ImageAvatar call. The constructor captures every argument.
 * invoke passes them in the same order to AvatarComposables.ImageAvatar, together with the
 * composer it receives. $$changed is adjusted first and $$default is forwarded unchanged.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {
    public final v0.c_2 $asset;
    public final j0.p_2 $modifier;
    public final Size $size;
    public final long $outline;
    public final long $fill;
    public final f0.d_2 $pulseOffset;
    public final int $$changed;
    public final int $$default;

    public ActionFunction(v0.c_2 contentState, j0.p_2 modifier, Size size, long j, long j2, f0.d_2 composableFunction, int $changed, int i) {
        this.$asset = contentState;
        this.$modifier = modifier;
        this.$size = size;
        this.$outline = j;
        this.$fill = j2;
        this.$pulseOffset = composableFunction;
        this.$$changed = $changed;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        X.o_2 $composer = (X.o_2) p0;
        int intValue = ((Integer) p1).intValue();
        // OR-ing with 1 always sets bit 0, so a saved $$changed of 6 is passed through X.b_2.E as
        // 7.
        int changedFlags = X.b_2.E(this.$$changed | 1);
        AvatarComposables.ImageAvatar(this.$asset, this.$modifier, this.$size, this.$outline, this.$fill, this.$pulseOffset, $composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
