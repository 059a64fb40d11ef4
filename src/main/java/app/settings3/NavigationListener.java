/*
 * Callback pair: one for closing, one receiving a target string.
 */
package app.settings3;

public interface NavigationListener {
   void onClose();

   void onNavigate(String target);
}
