/*
 * Holds one ComposableFunction, created once at class initialisation around
 * SettingsContent.DESTINATION.
 */
package app.settings3;

import composable.ComposableFunction;

public abstract class AltStoreHolder {
   public static final ComposableFunction altStore;

   static {
      altStore = new ComposableFunction(-1165386438, SettingsContent.DESTINATION, false);
   }
}
