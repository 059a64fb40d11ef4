/*
 * Seven days and one day, turned once at class load into whole milliseconds through
 * ComposeHelpers.durationOfInt and Duration3.inWholeMilliseconds.
 */
package app.coroutines2;

import app.ui2.ComposeHelpers;

public abstract class TimeSpans {
   public static final long WEEK_MILLIS;
   public static final long DAY_MILLIS;

   static {
      WEEK_MILLIS = time.Duration3.inWholeMilliseconds(ComposeHelpers.durationOfInt(7, time.TimeUnit2.DAYS));
      DAY_MILLIS = time.Duration3.inWholeMilliseconds(ComposeHelpers.durationOfInt(1, time.TimeUnit2.DAYS));
   }
}
