package app.webview;

import com.arkivanov.decompose.ComponentContext;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

/**
 * A separate wrapper type keeps this Scope apart from the other Scope holders.
 */
public final class LogRef {
    public final Scope scope;

    public LogRef(Scope scope) {
        this.scope = scope;
    }

    /** A base web view component from the app's Koin for the given component context. */
    public final WebViewComponent webViewComponent(ComponentContext componentContext) {
        return (WebViewComponent) this.scope.get(JvmClassMappingKt.getKotlinClass(WebViewComponent.class), null,
            () -> ParametersHolderKt.parametersOf(componentContext));
    }
}
