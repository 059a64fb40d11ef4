/*
 * Turns the size packed in a LayoutFlags value into Density-scaled units and stores it, wrapped in
 * a ResultHolder, in the MutableState given at construction. classId 0 stores half of the low
 * 32-bit value and skips the write when it is unchanged; any other id stores the full value on
 * every call.
 */
package funds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;
import units.Density;
import units.LayoutFlags;
import units.ResultHolder;

public final class ConverterStateUpdater implements Function1 {
    // selects which conversion invoke() performs
    public final int classId;
    public final Density converter;
    public final MutableState state;

    public ConverterStateUpdater(Density density, MutableState mutableState, int i) {
        this.classId = i;
        this.converter = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        MutableState mutableState = this.state;
        Density density = this.converter;
        LayoutFlags layoutFlags = (LayoutFlags) obj;
        switch (i) {
            case 0:
                // half of the value packed in the lower 32 bits, only written when it changed
                float floor = (float) ((int) (4294967295L & layoutFlags.packedValue));
                // Example: a low half of 300 px gives 150 px here, which pxToDp then scales by the
                // density.
                float f = 2;
                float f2 = floor / f;
                float halfHeight = density.pxToDp(f2);
                // The state must already hold a ResultHolder, since its current value is cast and
                // read before the comparison.
                if (!ResultHolder.areEqual(((ResultHolder) mutableState.getValue()).value, halfHeight)) {
                    mutableState.setValue(new ResultHolder(halfHeight));
                }
                return Unit.INSTANCE;
            default:
                ResultHolder resultHolder = new ResultHolder(density.intPxToDp((int) (4294967295L & layoutFlags.packedValue)));
                mutableState.setValue(resultHolder);
                return Unit.INSTANCE;
        }
    }
}
