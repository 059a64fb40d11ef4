/*
 * View whose composable content lives in a state holder. setContent stores the lambda and creates
 * the composition at once if the view is attached. renderContent reads that state and invokes the
 * lambda if one is set. Before setContent, shouldCreateComposition is false and the content is
 * null, so nothing renders.
 */
package ui.host;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.StateHolder;

public final class ComposeContentView extends ActionUrl {
    public final StateHolder content;

    public boolean shouldCreateComposition;

    public ComposeContentView(Context context) {
        super(context);
        // Content starts as null, which renderContent treats as no content.
        this.content = ((ComposerUtils) null).stateOf(null);
    }


    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void renderContent(int i, Composer composer) {
        composer.startGroup(420213850);
        Object value = this.content.getValue();
        Function2 function2 = (Function2) value;
        // Separate group keys for the null and non-null cases keep the two shapes apart in the
        // composition when content switches between unset and set.
        composer.startGroup(
                function2 == null ? 358356153 : 150107208);
        if (function2 != null) {
            function2.invoke(composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> function2) {
        // The flag is set before the content is stored, so a later attach also creates the
        // composition through getShouldCreateCompositionOnAttachedToWindow.
        this.shouldCreateComposition = true;
        this.content.setValue(function2);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }
}
