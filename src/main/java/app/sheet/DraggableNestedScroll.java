/*
 * Nested-scroll connection that lets a vertical drag state take scroll and fling deltas around a
 * child scroller. Kind 0 wraps a DragState directly. Kind 1 wraps an ExpandableState, uses its
 * dragState, and takes its upper bound from the anchor map. Upward deltas (negative y) from source
 * kind 1 go to the state in onPreScroll; remaining deltas from source 1 go to it in onPostScroll.
 * Flings go to onFling. Before the child, a fling is taken only when it points up and the offset
 * is above the upper bound.
 */
package app.sheet;

import drag.DragState;
import app.ramping.LambdaDispatcher;
import geometry.VectorUtils;
import app.ui.helpers.ComposeHelpers;

import scrolling.ScrollConnection;

import material.ExpandableState;
import gestures.DensityHolder;
import units.VelocityValue;
import runtime.Recomposer;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DraggableNestedScroll implements ScrollConnection {
    /**
     * 0 for the DragState constructor and 1 for the ExpandableState one; every method switches on
     * it.
     */
    public final int kind;
    public final Object state;
    /**
     * Receives the vertical fling velocity as a Float. In kind 0 it must be a LambdaDispatcher,
     * because the fling paths cast it to one.
     */
    public final Function1 onFling;

    public DraggableNestedScroll(
            DragState state, LambdaDispatcher onFling) {
        this.kind = 0;
        DensityHolder.Vertical.getClass();
        this.state = state;
        this.onFling = onFling;
    }

    public DraggableNestedScroll(ExpandableState state, Function1 onFling) {
        this.kind = 1;
        DensityHolder.Vertical.getClass();
        this.state = state;
        this.onFling = onFling;
    }

    // Packs x = 0 and y = f into a single long, x in the high 32 bits.
    public long packVelocity(float f) {
        DensityHolder.Vertical.getClass();
        DensityHolder.Vertical.getClass();
        // The y bits are masked to the low 32 so that sign extension of a negative float cannot
        // overwrite x. Example: f = 5.0f puts 0x40A00000 in the low half, and the high half stays
        // 0 because 0.0f has all-zero bits.
        return (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
    }

    /**
     * After the child's fling, the vertical part of the remaining velocity is passed to onFling,
     * and available is returned wrapped in a VelocityValue.
     */
    @Override
    public final Object onPostFling(long consumed,
                                    long available, Continuation continuation) {
        Function1 handler;
        int kind = this.kind;
        float velocityOfForces;
        Float f;
        switch (kind) {
            case 0:
                DensityHolder.Vertical.getClass();
                velocityOfForces = VelocityValue.verticalOf(available);
                f = new Float(velocityOfForces);
                handler = (LambdaDispatcher) onFling;
                handler.invoke(f);
                return new VelocityValue(available);
            default:
                DensityHolder.Vertical.getClass();
                velocityOfForces = VelocityValue.verticalOf(available);
                f = new Float(velocityOfForces);
                handler = this.onFling;
                handler.invoke(f);
                return new VelocityValue(available);
        }
    }

    /**
     * Before the child flings, the fling is claimed only when its y is negative and the offset is
     * above the upper bound. A claimed fling calls onFling and returns the whole flingVelocity;
     * otherwise 0 is returned and the child keeps the fling. Example: y = -800 with offset 300 and
     * max 250 is claimed, while the same y with offset 200 returns 0.
     */
    @Override
    public final Object onPreFling(long flingVelocity,
                                   Continuation continuation) {
        long vectorValue;
        Object dragstate;
        int kind = this.kind;
        Function1 handler;
        switch (kind) {
            case 0:
                DensityHolder.Vertical.getClass();
                float flingVelocity2 = VelocityValue.verticalOf(flingVelocity);
                DragState dragstate2 = (DragState) state;
                float offset = dragstate2.getOffset();
                float max = dragstate2.getBounds().getMax();
                if (flingVelocity2 < 0.0f && offset > max) {
                    vectorValue = flingVelocity;
                    handler = this.onFling;
                    dragstate = new Float(flingVelocity2);
                    ((LambdaDispatcher) handler).invoke(dragstate);
                } else {
                    vectorValue = 0L;
                }
                return new VelocityValue(vectorValue);
            default:
                DensityHolder.Vertical.getClass();
                float flingVelocity3 = VelocityValue.verticalOf(flingVelocity);
                // For kind 1 the bound is derived from the values of the anchor map. If that call
                // yields null, max2 becomes NaN, and offset2 > NaN is false in Java, so the fling
                // is not claimed.
                Number number = (Number) CollectionsKt.R(
                        ((Map) ((ExpandableState) state).dragState
                                .getAnchors().map).values());
                float offset2 = ((ExpandableState) state).dragState
                        .getOffset();
                float max2 = number != null ? number.floatValue() : Float.NaN;
                if (flingVelocity3 < 0.0f && offset2 > max2) {
                    vectorValue = flingVelocity;
                    handler = this.onFling;
                    dragstate = new Float(flingVelocity3);
                    handler.invoke(dragstate);
                } else {
                    vectorValue = 0L;
                }
                return new VelocityValue(vectorValue);
        }
    }

    /**
     * Takes scroll left over after the child, but only for source kind 1. The offset change it
     * produced is returned as the consumed amount, with x set to 0. Any other source consumes 0.
     */
    @Override
    public final long onPostScroll(long consumed, long available,
                                   int kind) {
        long k;
        switch (this.kind) {
            case 0:
                k = 0;
                if (kind == 1) {
                    DensityHolder.Vertical.getClass();
                    // The low 32 bits of available hold y as raw float bits.
                    float f = Float.intBitsToFloat(
                            (int) (available & 4294967295L));
                    Object dragstate = state;
                    // The new offset comes from dragBy. The previous value in offsetState, read
                    // afterwards with NaN treated as 0, is then replaced, and the difference is
                    // the consumed y. Example: previous NaN and dragBy returning 40 give a
                    // consumed y of 40.
                    float dragBy = ((DragState) dragstate).dragBy(f);
                    Recomposer offsetState = ((DragState) dragstate).offsetState;
                    float l = (!Float.isNaN(offsetState.getValue()) ? offsetState.getValue() : 0.0f);
                    offsetState.setValue(dragBy);
                    return packVelocity(dragBy - l);
                }
                return k;
            default:
                k = 0;
                if (kind == 1) {
                    DragState dragstate2 = ((ExpandableState) state)
                            .dragState;
                    DensityHolder.Vertical.getClass();
                    float unpackY = VectorUtils.unpackY(available);
                    // Kind 1 moves its state with fling instead of dragBy; the offset bookkeeping
                    // is the same as in kind 0.
                    float offset = dragstate2.fling(unpackY);
                    Recomposer offsetState = dragstate2.offsetState;
                    float offset2 = (Float.isNaN(offsetState.getValue()) ? 0.0f : offsetState.getValue());
                    offsetState.setValue(offset);
                    return ComposeHelpers.packFloats(0.0f, offset - offset2);
                }
                return k;
        }
    }

    /**
     * Before the child scrolls, only upward deltas (negative y) from source kind 1 go to the drag
     * state, so the state moves first when pulled up and downward motion is left to the child.
     * Example: y = -30 from source 1 moves the state and returns its offset change; y = 30 returns
     * 0.
     */
    @Override
    public final long onPreScroll(int kind, long available) {
        long k;
        int kind2 = this.kind;
        switch (kind2) {
            case 0:
                DensityHolder.Vertical.getClass();
                float f2 = Float.intBitsToFloat(
                        (int) (available & 4294967295L));
                k = 0;
                if (f2 < 0.0f && kind == 1) {
                    Object dragstate = state;
                    float dragBy = ((DragState) dragstate).dragBy(f2);
                    Recomposer offsetState = ((DragState) dragstate).offsetState;
                    // NaN is treated as 0 so that the first move reports its full offset rather
                    // than NaN.
                    float l = (!Float.isNaN(offsetState.getValue()) ? offsetState.getValue() : 0.0f);
                    offsetState.setValue(dragBy);
                    return packVelocity(dragBy - l);
                }
                return k;
            default:
                DensityHolder.Vertical.getClass();
                float unpackY = VectorUtils.unpackY(available);
                k = 0;
                if (unpackY < 0.0f && kind == 1) {
                    DragState dragstate2 = ((ExpandableState) state)
                            .dragState;
                    float offset = dragstate2.fling(unpackY);
                    Recomposer offsetState = dragstate2.offsetState;
                    float kf = (Float.isNaN(offsetState.getValue()) ? 0.0f : offsetState.getValue());
                    offsetState.setValue(offset);
                    return ComposeHelpers.packFloats(0.0f, offset - kf);
                }
                return k;
        }
    }
}
