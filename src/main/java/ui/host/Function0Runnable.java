/*
 * Adapts a Function0 to Runnable so it can run wherever a Runnable is expected. run invokes the
 * action once, and both kind values behave the same.
 */
package ui.host;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {

    public final Function0 action;
    public final int kind;

    public Function0Runnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}
