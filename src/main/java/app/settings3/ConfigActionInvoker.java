/*
 * Action that takes no arguments, passes a Setting to the captured callback and returns Unit.
 */
package app.settings3;

import app.settings2.Setting;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigActionInvoker implements Function0 {
    public final int $id;
    public final Function1 callback;
    public final Setting state;

    public ConfigActionInvoker(Function1 function1, Setting setting, int i) {
        this.$id = i;
        this.callback = function1;
        this.state = setting;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // When $id is 0 the callback receives state.withValue(null) instead of state; any
                // other id passes state unchanged, so one class serves both actions.
                this.callback.invoke(this.state.withValue(null));
                break;
            default:
                this.callback.invoke(this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
