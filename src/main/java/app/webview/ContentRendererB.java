/*
 * Holds the arguments of one AppUtils.WebViewContent call and replays it when invoked with a
 * Composer, so Compose can re-run that content with the same url, scopes, client, flag, modifiers,
 * content slots and handlers. Unlike the message-host renderer, it carries a ScopeConfig, a
 * PhoneModifier and a boolean, and has no defaults value.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import app.compose.ComposableFunction;
import app.compose.Modifier2;
import app.instance.InstanceKeeper;
import app.phone.ui.PhoneModifier;
import app.scope.ContentScope;
import app.scope.ScopeConfig;
import app.scope.ScopeHolder;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRendererB implements Function2 {
    public final String url;
    public final ContentScope contentScope;
    public final Function0 callback;
    public final BrowserWebViewClient webViewClient;
    public final boolean flag;
    public final InstanceKeeper instanceKeeper;
    public final Modifier2 modifier;
    public final ScopeHolder scopeHolder;
    public final ScopeConfig scopeConfig;
    public final ComposableFunction firstContent;
    public final ComposableFunction secondContent;
    public final PhoneModifier phoneModifier;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    /**
     * Raw values kept from construction; invoke derives the values it passes from them each time
     * it runs.
     */
    public final int changed;
    public final int changed1;

    public ContentRendererB(String url, ContentScope contentScope, Function0 callback, BrowserWebViewClient webViewClient, boolean flag, InstanceKeeper instanceKeeper, Modifier2 modifier, ScopeHolder scopeHolder, ScopeConfig scopeConfig, ComposableFunction firstContent, ComposableFunction secondContent, PhoneModifier phoneModifier, Function1 firstHandler, Function1 secondHandler, int changed, int changed1) {
        this.url = url;
        this.contentScope = contentScope;
        this.callback = callback;
        this.webViewClient = webViewClient;
        this.flag = flag;
        this.instanceKeeper = instanceKeeper;
        this.modifier = modifier;
        this.scopeHolder = scopeHolder;
        this.scopeConfig = scopeConfig;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.phoneModifier = phoneModifier;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Integer, or the unboxing throws.
        Composer c = (Composer) p1; ((Integer) p2).intValue();
        // Bit 0 is forced on in the first value only: changed 0 becomes 1 before X.b_2.E, while
        // changed1 goes to X.b_2.E unchanged.
        final int changedFlags = X.b_2.E(this.changed | 1);
        final int changedFlags1 = X.b_2.E(this.changed1);
        // Arguments follow WebViewContent's order, with the Composer placed after secondHandler
        // and the two derived values last.
        AppUtils.WebViewContent(this.url, this.contentScope, this.callback, this.webViewClient, this.flag, this.instanceKeeper, this.modifier, this.scopeHolder, this.scopeConfig, this.firstContent, this.secondContent, this.phoneModifier, this.firstHandler, this.secondHandler, c, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
