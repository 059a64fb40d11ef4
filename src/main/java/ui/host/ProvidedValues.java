/*
 * Holds a shared state created once at class load, with an initial value of a ProviderFactory
 * built with 0.
 */
package ui.host;

import pointer.ProviderFactory;
import runtime.ComposerUtils;
import runtime.StateHolder;

public abstract class ProvidedValues implements ValueProvider {
    public static final StateHolder defaultProvider = ComposerUtils.stateOf(new ProviderFactory(0));
}
