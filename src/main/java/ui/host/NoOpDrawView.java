/*
 * View subclass whose dispatchDraw and dispatchGetDisplayList are both empty, so neither draws
 * anything.
 */
package ui.host;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends RampAmountEnteredEventCompanion {
    public NoOpDrawView(Context context) {
        super(context);
    }

    public final void dispatchDraw(Canvas canvas) {
    }

    public final void dispatchGetDisplayList() {
    }
}
