/*
 * Zero-argument action that acts on source according to kind. For kinds 0, 1 and any value above
 * 2, it reads the current value of source and hands it to callback as a String, a Character or a
 * Choice. Kind 2 instead reports a sign-in error with a new ErrorReport(null). The two-argument
 * constructor always sets kind 2.
 */
package app.cashback;

import choices.Choice;
import reporting.ErrorReport;
import signin.SignInScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback2 implements Function0 {
    public final X.W_2 source;
    public final Function1 callback;

    public ValueCallback2(X.W_2 source, Function1 callback) {
        this.kind = 2;
        this.source = source;
        this.callback = callback;
    }

    public ValueCallback2(Function1 callback, X.W_2 source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The cast requires source to hold a String for kind 0; any other type throws
                // ClassCastException.
                String h = (String) this.source.getValue();
                this.callback.invoke(h);
                return Unit.INSTANCE;
            }
            case 1: {
                Character character = (Character) this.source.getValue();
                this.callback.invoke(character);
                return Unit.INSTANCE;
            }
            case 2:
                // source and callback are passed along unread, together with a fresh ErrorReport
                // built from null.
                SignInScreens.reportSignInError(this.source, this.callback, new ErrorReport(null));
                return Unit.INSTANCE;
            // Covers every kind above 2, and any negative kind as well.
            default: {
                Choice choice = (Choice) this.source.getValue();
                this.callback.invoke(choice);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Declared after the methods, but both constructors assign it before invoke can run.
     */
    public final int kind;
}
