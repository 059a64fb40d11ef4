/*
 * Reports a dialog button press and clears the controller's error. Kind 0 reports ACCEPT and then
 * runs the flow's onDone callback, while any other kind reports DISMISS and does nothing further.
 */
package app.velmerix.send;

import analytics.DialogActionEvent;
import app.analytics.EventReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import velmerix.stats.events.ActionKind;

public final class DialogResultAction implements Function0 {
    public final int kind;
    public final EventReporter sink;
    public final DialogController owner;

    /**
     * kind selects the branch in invoke: 0 accepts, and every other value, negative ones included,
     * dismisses.
     */
    public DialogResultAction(EventReporter eventReporter, DialogController dialogController, int i) {
        this.kind = i;
        this.sink = eventReporter;
        this.owner = dialogController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EventReporter eventReporter = this.sink;
                eventReporter.report(new DialogActionEvent(ActionKind.ACCEPT));
                DialogController dialogController = this.owner;
                // The error is cleared before onDone is invoked, not after.
                dialogController.clearError();
                dialogController.callbacks.navigation.flow.onDone.invoke();
                return Unit.INSTANCE;
            default:
                EventReporter eventReporter2 = this.sink;
                eventReporter2.report(new DialogActionEvent(ActionKind.DISMISS));
                this.owner.clearError();
                return Unit.INSTANCE;
        }
    }
}
