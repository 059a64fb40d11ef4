/*
 * Adapter that renders ScreenHelpers.PhoneFormScreen with eleven captured values: three texts, a
 * timeout, an enabled flag, a modifier, and five callbacks. It also passes the composer and flags
 * derived from the fixed value 2097153.
 */
package ui.registration;

import app.concurrent.ScreenHelpers;
import events.EventArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class PhoneFormContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function0 onNext;
    public final Function0 onBack;
    public final Function0 onSkip;
    public final Function1 onChange;
    public final boolean enabled;
    public final long timeout;
    public final EventArgs modifier;
    public final Function1 onError;

    /**
     * The parameter order differs from the field order: timeout comes right after hint, and
     * onChange and enabled come before modifier. Callers must follow this order. The changed
     * parameter is accepted but dropped.
     */
    public PhoneFormContent(
            String title,
            String subtitle,
            String hint,
            long timeout,
            Function1 onChange,
            boolean enabled,
            EventArgs modifier,
            Function0 onNext,
            Function0 onBack,
            Function0 onSkip,
            Function1 onError,
            int changed
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.timeout = timeout;
        this.onChange = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onNext = onNext;
        this.onBack = onBack;
        this.onSkip = onSkip;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = runtime.ComposeFlags.updateChangedFlags(2097153);
        // The arguments follow PhoneFormScreen's parameter order: the three strings, then timeout,
        // onChange, enabled and modifier, then onNext, onBack, onSkip and onError. Reordering any
        // of the three Function0 callbacks would still compile but would wire the wrong action.
        ScreenHelpers.PhoneFormScreen(
                this.title,
                this.subtitle,
                this.hint,
                this.timeout,
                this.onChange,
                this.enabled,
                this.modifier,
                this.onNext,
                this.onBack,
                this.onSkip,
                this.onError,
                (Composer) composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
