/*
 * Two hooks: a no-argument start, and a request that receives the chosen Country.
 */
package ui.registration;

import devmode.phone.Country;

public interface PhoneCallbacks {
  void onStart();

  void onRequest(Country country);
}
