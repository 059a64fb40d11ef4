/*
 * Zero-argument factory that builds a new CampaignEntity on each invoke from the captured sheet
 * inputs. It wraps action into a DensityFloatSupplier and onResult into a DensityFloatMapper. Both
 * wrappers share density and use kind 1. As a result, the entity reads action's value converted to
 * dp, and it maps floats through px, onResult and back to dp. The remaining fields are passed
 * through unchanged.
 */
package app.sheet;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import async.CoroutineScope;

import units.LayoutParams;

import motion.SheetLayout;
import motion.SheetConfig;

public final class SheetStateFactory implements Function0 {

    public final Function0 action;

    public final CoroutineScope scope;

    public final SheetLayout layout;

    public final SheetConfig config;

    public final Function1 onChange;

    public final LayoutParams density;

    public final List items;

    public final Function1 onResult;

    public final SheetDetent stateHolder;

    public SheetStateFactory(SheetDetent sheetDetent, List list, CoroutineScope coroutineScope,
                             SheetLayout sheetLayout, SheetConfig sheetConfig, Function1 onChange,
                             LayoutParams density, Function0 function0, Function1 onResult) {
        this.stateHolder = sheetDetent;
        this.items = list;
        this.scope = coroutineScope;
        this.layout = sheetLayout;
        this.config = sheetConfig;
        this.onChange = onChange;
        this.density = density;
        this.action = function0;
        this.onResult = onResult;
    }

    public final Object invoke() {
        Function0 action = this.action;
        LayoutParams density = this.density;
        // action must return a ResultHolder, and onResult must take and return one, because both
        // wrappers cast to that type.
        DensityFloatSupplier supplier = new DensityFloatSupplier(density, action, 1);
        DensityFloatMapper mapper = new DensityFloatMapper(density, this.onResult, 1);
        // The argument order is stateHolder, items, scope, layout, supplier, mapper, config,
        // onChange; the two wrappers stand in for action and onResult.
        return new CampaignEntity(this.stateHolder, this.items, this.scope, this.layout,
                supplier, mapper, this.config, this.onChange);
    }
}
