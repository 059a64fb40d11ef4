/*
 * Wraps a no-argument function so that invoke runs it and returns a result whose shape depends on
 * classId. Ids 0 through 10 run the action and return Unit, and id 11 does the same but skips a
 * null action. Id 12 wraps whatever the action returns in a ValueResult, and every other id casts
 * the action's result to List and wraps it in a ListResult.
 */
package funds;

import java.util.List;

import components.ListResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import widgets.ValueResult;

public final class ActionWrapper implements Function0 {
    // selects how invoke() runs and wraps the action
    public final int classId;
    /**
     * Only id 11 checks this for null; under every other id a null action throws
     * NullPointerException when invoke runs.
     */
    public final Function0 action;

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                return new ValueResult(function0.invoke());
            default:
                // Covers negative ids and ids above 12; if the action returns something other than
                // a List, the cast throws ClassCastException.
                return new ListResult((List) function0.invoke());
        }
    }

    public ActionWrapper(int i, Function0 function0) {
        this.classId = i;
        this.action = function0;
    }
}
