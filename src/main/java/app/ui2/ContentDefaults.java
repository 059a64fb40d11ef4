/*
 * ProgressContent turns strokeWidth into a stroke and derives four animated values from one
 * transition. It then remembers a CanvasArcDrawer holding them with both colors and passes that
 * drawer as the callback to UiComponentsKt.DrawBackground over a padded copy of the modifier.
 * drawCenteredBar packs an offset and a square size from the draw scope's width and the stroke
 * width, and hands them with the angles and color to s0.d_2.V.
 */
package app.ui2;

import app.modules.SetupBlock;
import app.resources.model.UiComponentsKt;
import kotlin.jvm.functions.Function1;

public abstract class ContentDefaults {

    /**
     * Computed once at class load. For example, largeSpacing 16 and smallSpacing 4 would give 16 -
     * 8 = 8; a negative result is not clamped.
     */
    public static final float innerPadding = SpacingConstants.largeSpacing - (SpacingConstants.smallSpacing * 2);
    public static final t.u_2 indicatorEasing = new t.u_2(0.4f, 0.0f, 0.2f, 1.0f);

    public static final void ProgressContent(
            j0.p_2 modifier,
            long color,
            float strokeWidth,
            long backgroundColor,
            int strokeCap,
            X.o_2 composer,
            int changed) {
        composer.W(1653798438);
        // Keeps the bits from changed. A true composer.h(modifier) adds 4 and a false one adds 2;
        // a true color check adds 32 and a false one adds 16. 0x6580 always sets bits 7, 8, 10, 13
        // and 14.
        int dirty = changed | (composer.h(modifier) ? 4 : 2) | (composer.g(color) ? 32 : 16) | 0x6580;
        // 0x2493 keeps bits 0, 1, 4, 7, 10 and 13, and 9362 is 0x2492, so skipping needs bit 0
        // clear and bits 1 and 4 set. With changed 0 and both checks false, dirty is 0x6592, which
        // matches.
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.O();
        } else {
            composer.Q();
            int dirtyDefaults;
            // With bit 0 of changed set and composer.x() false, the passed values are kept. On the
            // other path, strokeWidth, backgroundColor and strokeCap are overwritten by the
            // defaults below, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.O();
                dirtyDefaults = dirty & ~0x1c00;
            } else {
                strokeWidth = DefaultConstants.defaultSpacing;
                composer.U(-1736865594);
                backgroundColor = q0.s_2.f;
                composer.q(false);
                strokeCap = DefaultConstants.defaultMaxLines;
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            float strokeWidthPx = ((g1.c_2) composer.l(J0.A0_2.h)).x(strokeWidth);
            s0.h_2 stroke = new s0.h_2(strokeWidthPx, 0.0f, strokeCap, 0, 26);
            t.J_2 transition = t.d_2.p(null, composer, 1);
            Integer initialValue = 0;
            Integer targetValue = 5;
            t.p0_2 converter = t.q0_2.b;
            t.z_2 easing = t.A_2.d;
            t.G_2 rotationState = t.d_2.i(transition, initialValue, targetValue, converter,
                    t.d_2.o(t.d_2.r(6660, 2, easing), null, 6), null, composer, 33208, 16);
            t.G_2 baseRotationState = t.d_2.g(transition, 0.0f, 286.0f,
                    t.d_2.o(t.d_2.r(1332, 2, easing), null, 6), null, composer, 4536, 8);

            // The keyframe builders are remembered so they are created only once.
            composer.U(1849434622);
            Object firstBuilder = composer.I();
            X.S_2 empty = X.k_2.a;
            if (firstBuilder == empty) {
                firstBuilder = new SetupBlock(18);
                composer.f0(firstBuilder);
            }
            Function1 firstKeyframes = (Function1) firstBuilder;
            composer.q(false);
            t.L_2 firstConfig = new t.L_2();
            // A fresh t.L_2 is filled on every run, even when the builder itself was reused, so
            // the keyframe spec is rebuilt each time.
            firstKeyframes.invoke(firstConfig);
            t.G_2 firstKeyframeState = t.d_2.g(transition, 0.0f, 290.0f,
                    t.d_2.o(new t.M_2(firstConfig), null, 6), null, composer, 4536, 8);

            composer.U(1849434622);
            Object secondBuilder = composer.I();
            if (secondBuilder == empty) {
                secondBuilder = new SetupBlock(19);
                composer.f0(secondBuilder);
            }
            Function1 secondKeyframes = (Function1) secondBuilder;
            composer.q(false);
            t.L_2 secondConfig = new t.L_2();
            secondKeyframes.invoke(secondConfig);
            t.G_2 secondKeyframeState = t.d_2.g(transition, 0.0f, 290.0f,
                    t.d_2.o(new t.M_2(secondConfig), null, 6), null, composer, 4536, 8);

            j0.p_2 drawModifier = androidx.compose.foundation.layout.d_2.j(Q0.l_2.a(modifier, true, u.s_2.f), innerPadding);
            composer.U(-1224400529);
            // Joined with | rather than ||, so all six composer checks run every time, even after
            // one has already returned true.
            boolean inputsChanged = composer.g(backgroundColor) | composer.j(stroke) | composer.h(rotationState)
                    | composer.h(firstKeyframeState) | composer.h(secondKeyframeState) | composer.h(baseRotationState);
            // Bit 6 clear: true only when bit 5 is set and bit 4 clear, as after a true color
            // check (32 ^ 48 = 16 fails, then 32 & 48 = 32 passes). Bit 6 set: a true
            // composer.g(color) also makes it true.
            boolean invalid = ((dirtyDefaults & 0x70 ^ 0x30) > 32 && composer.g(color) || (dirtyDefaults & 0x30) == 32) | inputsChanged;
            Object remembered = composer.I();
            if (invalid || remembered == empty) {
                CanvasArcDrawer arcDrawer = new CanvasArcDrawer(backgroundColor, stroke, rotationState, firstKeyframeState,
                        secondKeyframeState, baseRotationState, strokeWidth, color);
                composer.f0(arcDrawer);
                remembered = arcDrawer;
            }
            Function1 onDraw = (Function1) remembered;
            composer.q(false);
            UiComponentsKt.DrawBackground(0, composer, drawModifier, onDraw);
        }
        X.o0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // SurfaceFunction receives the current strokeWidth, backgroundColor and strokeCap,
            // which are the defaults if the default path ran. It gets the unmodified changed
            // rather than dirty.
            endRestartGroup.d = new SurfaceFunction(modifier, color, strokeWidth, backgroundColor, strokeCap, changed);
        }
    }

    public static final void drawCenteredBar(s0.d_2 drawScope, float startAngle, float sweepAngle, long color, s0.h_2 stroke) {
        float two = 2;
        float halfStroke = stroke.a / two;
        // Only the high 32 bits of drawScope.c() are read, as a float, and both sides of the
        // square come from that one value. For example, 100 with a stroke of 10 gives halfStroke 5
        // and side 90.
        float availableWidth = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - two * halfStroke;
        long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
        // Offset and size are packed as two float bit patterns in one long.
        s0.d_2.V(drawScope, color, startAngle, sweepAngle, Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL | halfStrokeBits << 32,
            (long) Float.floatToRawIntBits(availableWidth) << 32 | Float.floatToRawIntBits(availableWidth) & 0xFFFFFFFFL,
            0.0f, stroke, 832);
    }
}
