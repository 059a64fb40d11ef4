// Stands in for Decompose's internal BackHandler.child(lifecycle, priority); hands on to com.arkivanov.decompose.backhandler.ChildBackHandlerKt.
package Qa;

import com.arkivanov.decompose.backhandler.ChildBackHandlerKt;
import com.arkivanov.essenty.backhandler.BackCallback;
import com.arkivanov.essenty.backhandler.BackHandler;

public final class a_2 {
    private a_2() {}

    /** A child back handler of parent with no lifecycle of its own; mask 2 leaves the priority at its default. */
    public static BackHandler r(BackHandler parent, int mask) {
        return ChildBackHandlerKt.child(parent, null, BackCallback.PRIORITY_DEFAULT);
    }
}
