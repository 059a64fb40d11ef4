/*
 * Captures every argument of one AppUtils.WebViewMessageHost call so Compose can run it again.
 * invoke receives a Composer, derives the two changed values and replays the call with the stored
 * host, url, scopes, client, content slots and handlers. Each field is set once, in the
 * constructor, and invoke reads the fields without changing any of them.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import app.compose.ComposableFunction;
import app.compose.Modifier2;
import app.instance.InstanceKeeper;
import app.scope.ContentScope;
import app.scope.ScopeHolder;
import app.util.AppUtils;
import funds.FunctionWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRendererA implements Function2 {
    public final WebViewComponent host;
    public final String url;
    public final ContentScope contentScope;
    public final Function0 callback;
    /**
     * Typed as Object but only ever set from the FunctionWrapper constructor parameter, so the
     * cast back in invoke holds.
     */
    public final Object functionWrapper;
    public final InstanceKeeper instanceKeeper;
    public final Modifier2 modifier;
    public final ScopeHolder scopeHolder;
    public final BrowserWebViewClient webViewClient;
    public final ComposableFunction firstContent;
    public final ComposableFunction secondContent;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    /**
     * Raw values kept from construction: invoke derives new values from changed and changed1 on
     * every call, while defaults is forwarded untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentRendererA(WebViewComponent host, String url, ContentScope contentScope, Function0 callback, FunctionWrapper functionWrapper, InstanceKeeper instanceKeeper, Modifier2 modifier, ScopeHolder scopeHolder, BrowserWebViewClient webViewClient, ComposableFunction firstContent, ComposableFunction secondContent, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, int changed, int changed1, int defaults) {
        this.host = host;
        this.url = url;
        this.contentScope = contentScope;
        this.callback = callback;
        this.functionWrapper = functionWrapper;
        this.instanceKeeper = instanceKeeper;
        this.modifier = modifier;
        this.scopeHolder = scopeHolder;
        this.webViewClient = webViewClient;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1; ((Integer) p2).intValue();
        // Only the first value gets bit 0 set before X.b_2.E, and changed1 goes in as stored.
        // Example: with changed 4 and changed1 4, the values passed are 5 and 4.
        final int changedFlags = X.b_2.E(this.changed | 1);
        final int changedFlags1 = X.b_2.E(this.changed1);
        // The Composer from p1 comes after thirdHandler, followed by the two derived values and
        // then defaults.
        AppUtils.WebViewMessageHost(this.host, this.url, this.contentScope, this.callback, (FunctionWrapper) this.functionWrapper, this.instanceKeeper, this.modifier, this.scopeHolder, this.webViewClient, this.firstContent, this.secondContent, this.firstHandler, this.secondHandler, this.thirdHandler, c, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
