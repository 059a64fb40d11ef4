/*
 * Composable-style helper that, when active and when the M0_2.a local reads true, copies the
 * composition's Context into AndroidContextProvider.a, then registers an n_2 holding i on the
 * scope from composer.s(). getInstrumentationContext returns the test instrumentation's context.
 */
package app.resources.model;

import J0.M0_2;

import L8.n_2;

import X.o0_2;
import X.o_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

public abstract class ContextHelper {
    public static final void updateContext(int i, o_2 composer) {
        composer.W(1587247798);
        // When i is 0 and composer.y() is true, only composer.O() runs and the context is left
        // untouched.
        if (i == 0 && composer.y()) {
            composer.O();
        } else {
            Object inspectable = composer.l(M0_2.a);
            if (((Boolean) inspectable).booleanValue()) {
                Context context = AndroidContextProvider.a;
                Object primitive = composer.l(AndroidCompositionLocals_androidKt.b);
                // Overwrites the shared static, so the last composition to run here decides the
                // context seen by every reader.
                AndroidContextProvider.a = (Context) primitive;
            }
        }
        o0_2 scope = composer.s();
        // If composer.s() returns null, no n_2 is attached.
        if (scope != null) {
            scope.d = new n_2(i);
        }
    }

    public static final Context getInstrumentationContext() {
        // InstrumentationRegistry only works inside an instrumented test process.
        Context context = InstrumentationRegistry.getInstrumentation().getContext();
        return context;
    }
}
