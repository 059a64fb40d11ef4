/*
 * Constants set at class load: one minute in milliseconds, 60000 via TimeUnit.MINUTES.toMillis(1),
 * and a zero index.
 */
package ui.registration;

import app.ui2.ComposeHelpers;

public abstract class RetryTimeouts {
   public static final long RETRY_MINUTE;
   public static final int ZERO_INDEX;

   static {
      ZERO_INDEX = 0;
      RETRY_MINUTE = java.util.concurrent.TimeUnit.MINUTES.toMillis(1);
   }
}
