/*
 * Wraps a single SettingsRootComponent2; StackFactory variant 8 passes it along with its key.
 */
package app.settings3;

public final class ContextHolder {
   public final SettingsRootComponent2 context;

   public ContextHolder(SettingsRootComponent2 context) {
      this.context = context;
   }
}
