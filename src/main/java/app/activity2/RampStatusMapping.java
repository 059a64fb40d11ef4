/*
 * Builds, once at class load, a table from each RampTransaction.Status ordinal to a small case
 * number that switches over the status use.
 */
package app.activity2;

import com.opera.ls.rpc.history.v1.RichHistory;

/** Maps ramp transaction statuses to the indices used by switches over them. */
public abstract class RampStatusMapping {
  public static final int[] $SwitchMap$com$opera$ls$rpc$history$v1$RichHistory$RampTransaction$Status;

  static {
    // Sized to the enum as loaded at run time. Ordinals not set below stay 0, which matches no
    // case.
    int[] mapping = new int[RichHistory.RampTransaction.Status.values().length];
    // Each store sits in its own try, so a constant missing at run time throws NoSuchFieldError,
    // is skipped, and the rest still load. For example, STATUS_FAILED's ordinal maps to case 3.
    try {
      mapping[RichHistory.RampTransaction.Status.STATUS_STARTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[RichHistory.RampTransaction.Status.STATUS_ONGOING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[RichHistory.RampTransaction.Status.STATUS_FAILED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[RichHistory.RampTransaction.Status.STATUS_CANCELLED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[RichHistory.RampTransaction.Status.STATUS_SUCCEEDED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$opera$ls$rpc$history$v1$RichHistory$RampTransaction$Status = mapping;
  }
}
