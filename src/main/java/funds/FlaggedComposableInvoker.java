/*
 * Stores the arguments of one of six composable calls, each taking a boolean flag, so Compose can
 * run the call again through invoke(Composer, int). Four constructors fix classId at 0, 1, 2 or 3,
 * while the sheet constructor takes it from its last parameter. invoke casts the generic slots
 * back to the types the chosen target expects. The flag sits in arg1 and the change mask in arg5,
 * which gets bit 0 set and passes through ComposerUtils.updateChangedFlags before each call.
 */
package funds;

import app.ui.screens.ScreenComponents;
import composable.ComposableFunction;
import home.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.util3.LayoutResult;
import layout.UiHelpers;
import lists.ListComposer;
import runtime.Composer;
import runtime.ComposerUtils;
import app.util5.AppHelpers;
import scroll.ScrollState;
import app.settings2.Setting;
import sheets.InlineSheetHost;
import sheets.ModalSheetHost;
import sheets.SheetHost;
import sheets.SheetState;
import ui.Modifier;

public final class FlaggedComposableInvoker implements Function2 {
    // selects which composable invoke() calls
    public final int classId;
    /**
     * Holds a Function0 for every id except 3, where it holds the Setting.
     */
    public final Object arg0;
    public final boolean arg1;
    /**
     * Holds a Function1 for ids 0, 2 and 3, the ListComposer for id 1 and the sheet host for ids 4
     * and 5.
     */
    public final Object arg2;
    /**
     * Holds a Function0, ScrollState, Function2, Function1 or SheetState, depending on the id.
     */
    public final Object arg3;
    public final Object arg4;
    /**
     * Despite its name this is the change mask, not an argument slot; invoke ORs in bit 0 and
     * passes it through updateChangedFlags.
     */
    public final int arg5;

    public FlaggedComposableInvoker(Setting setting, boolean z, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.classId = 3;
        this.arg0 = setting;
        this.arg1 = z;
        this.arg2 = function1;
        this.arg3 = function12;
        this.arg4 = function13;
        this.arg5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(this.arg5 | 1);
                boolean z = this.arg1;
                Function1 function1 = (Function1) this.arg2;
                Function0 function0 = (Function0) this.arg0;
                Function0 function02 = (Function0) this.arg3;
                Modifier modifier = (Modifier) this.arg4;
                // Id 0 passes arg0 as the first Function0 and arg3 as the second, matching the
                // id-0 constructor's parameter order.
                ScreenComponents.termsContent(z, function1, function0, function02, modifier, composer, updated);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated2 = ComposerUtils.updateChangedFlags(this.arg5 | 1);
                boolean z2 = this.arg1;
                ListComposer listComposer = (ListComposer) this.arg2;
                ScrollState scrollState = (ScrollState) this.arg3;
                LayoutResult layoutResult = (LayoutResult) this.arg4;
                Function0 function03 = (Function0) this.arg0;
                ComposeHelpers.HomeTabOverlay(z2, listComposer, scrollState, layoutResult, function03, composer2, updated2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated3 = ComposerUtils.updateChangedFlags(this.arg5 | 1);
                // Id 2 passes the flag third and the Function2 held in arg3 last, after the
                // Modifier.
                UiHelpers.IconLoaderScaffold((Function0) this.arg0, (Function1) this.arg2, this.arg1, (Modifier) this.arg4, (Function2) this.arg3, composer3, updated3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated4 = ComposerUtils.updateChangedFlags(this.arg5 | 1);
                AppHelpers.SettingItem((Setting) this.arg0, this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Function1) this.arg4, composer4, updated4);
                return Unit.INSTANCE;
            // Id 4 casts arg2 to ModalSheetHost and calls its Content with the sheet state, the
            // flag, the Function0 and the content.
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated5 = ComposerUtils.updateChangedFlags(this.arg5 | 1);
                ((ModalSheetHost) this.arg2).Content((SheetState) this.arg3, this.arg1, (Function0) this.arg0, (ComposableFunction) this.arg4, composer5, updated5);
                return Unit.INSTANCE;
            // Reached by id 5 and by any id above 5 or below 0; arg2 is cast to InlineSheetHost
            // here.
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int updated6 = ComposerUtils.updateChangedFlags(this.arg5 | 1);
                ((InlineSheetHost) this.arg2).Content((SheetState) this.arg3, this.arg1, (Function0) this.arg0, (ComposableFunction) this.arg4, composer6, updated6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds id 2; the Function2 is stored in arg3 and the Modifier in arg4.
     */
    public FlaggedComposableInvoker(Function0 function0, Function1 function1, boolean z, Modifier modifier, Function2 function2, int i) {
        this.classId = 2;
        this.arg0 = function0;
        this.arg2 = function1;
        this.arg1 = z;
        this.arg4 = modifier;
        this.arg3 = function2;
        this.arg5 = i;
    }

    /**
     * classId comes from i2: pass 4 for a ModalSheetHost or 5 for an InlineSheetHost, because
     * invoke casts arg2 to the host type tied to that id, and ids 0 to 3 read these slots as other
     * types.
     */
    public FlaggedComposableInvoker(SheetHost sheetHost, SheetState sheetState, boolean z, Function0 function0, ComposableFunction composableFunction, int i, int i2) {
        this.classId = i2;
        this.arg2 = sheetHost;
        this.arg3 = sheetState;
        this.arg1 = z;
        this.arg0 = function0;
        this.arg4 = composableFunction;
        this.arg5 = i;
    }

    public FlaggedComposableInvoker(boolean z, ListComposer listComposer, ScrollState scrollState, LayoutResult layoutResult, Function0 function0, int i) {
        this.classId = 1;
        this.arg1 = z;
        this.arg2 = listComposer;
        this.arg3 = scrollState;
        this.arg4 = layoutResult;
        this.arg0 = function0;
        this.arg5 = i;
    }

    /**
     * Builds id 0; the first Function0 goes into arg0 and the second into arg3.
     */
    public FlaggedComposableInvoker(boolean z, Function1 function1, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.classId = 0;
        this.arg1 = z;
        this.arg2 = function1;
        this.arg0 = function0;
        this.arg3 = function02;
        this.arg4 = modifier;
        this.arg5 = i;
    }
}
