/*
 * Holds one ComposableFunction, created once at class initialisation around
 * SettingsContent.INSTANCE.
 */
package app.settings3;

import composable.ComposableFunction;

public abstract class DefaultStoreHolder {
   public static final ComposableFunction defaultStore;

   static {
      defaultStore = new ComposableFunction(-663373871, SettingsContent.INSTANCE, false);
   }
}
