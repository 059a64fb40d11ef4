/*
 * Wraps SurfaceSpec.content as a two-argument composable lambda that takes a Composer and the
 * change flags. When Compose allows the call to be skipped, it skips the group; otherwise it draws
 * the captured SurfaceProps. kind is stored at construction and selects a switch branch, but every
 * branch, default included, runs the same steps. Output therefore depends only on surfaceProps and
 * the flags.
 */
package funds;

import androidx.compose.runtime.Composer;
import app.ui.surface.SurfaceProps;
import app.ui.surface.SurfaceSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {

    /**
     * Picks the switch branch in invoke(). Values 0 to 14 have named cases and anything else goes
     * to default, all with identical effect.
     */
    public final int kind;

    /**
     * The only data rendered: it is the first argument of SurfaceSpec.content on every call that
     * is not skipped.
     */
    public final SurfaceProps surfaceProps;

    /**
     * Stores the props and the branch selector; both are final and cannot change afterwards.
     */
    public ComposableContent(SurfaceProps surfaceProps, int i) {
        this.kind = i;
        this.surfaceProps = surfaceProps;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException. Every
     * branch returns Unit.INSTANCE, so the caller gets no drawing result back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the two lowest flag bits are tested. With 6 (binary 110) the masked value
                // is 2, so a skipping composer keeps its previous output via skipToGroupEnding().
                // With 3 or 0 the masked value is not 2, so content is drawn even if the composer
                // could skip.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnding();
                } else {
                    // The two nulls and the trailing 0 are the same on every call; only the props
                    // and the composer vary.
                    SurfaceSpec.content(this.surfaceProps, null, null, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same mask-and-skip test as case 0; each later case repeats it with its own local
                // composer.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer7, 0);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer9, 0);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer10, 0);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer11, 0);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer12, 0);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer13, 0);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer14, 0);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer15, 0);
                }
                return Unit.INSTANCE;
            default:
                // Catches every kind outside 0 to 14 with the same skip-or-draw logic, so an
                // unexpected kind does not fail here.
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnding();
                } else {
                    SurfaceSpec.content(this.surfaceProps, null, null, composer16, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
