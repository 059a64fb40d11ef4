/*
 * Immutable holder that pairs a DefaultRootComponent with a RootConfig, both fixed at
 * construction.
 */
package app.velmerix.ui;

public final class ComponentConfig {
  public final DefaultRootComponent component;

  public final RootConfig config;

  public ComponentConfig(final DefaultRootComponent component, final RootConfig config) {
    this.component = component;
    this.config = config;
  }
}
