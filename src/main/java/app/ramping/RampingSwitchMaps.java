/*
 * Builds four static int tables, indexed by enum ordinal, for the ramping step status, the UI step
 * status, the ramping type and the ramping status. Each table maps a constant to a case number
 * starting at 1, and switch statements read these numbers instead of raw ordinals. Each entry is
 * written in its own try that catches NoSuchFieldError, so a constant missing at run time leaves
 * its slot at 0 and the other entries are still filled. Any slot not written also stays 0, which
 * matches no case number.
 */
package app.ramping;

import com.opera.ls.rpc.history.v1.Ramping;
import com.opera.ls.rpc.history.v1.RampingDetails;
import app.ramping2.StepUiStatus;

// Ordinal-to-case tables used by switch statements over the ramping enums.
public abstract class RampingSwitchMaps {
    /**
     * The references are final, but the array contents can still be written, and any write changes
     * how every switch that reads the table dispatches.
     */
    public static final int[] $SwitchMap$com$opera$ls$rpc$history$v1$RampingDetails$Step$Status;
    public static final int[] $SwitchMap$app$ramping$RampingStepStatus;
    public static final int[] $SwitchMap$com$opera$ls$rpc$history$v1$Ramping$Type;
    public static final int[] $SwitchMap$com$opera$ls$rpc$history$v1$Ramping$Status;

    static {
        // Sized from values().length, so every ordinal of the enum is a valid index.
        int[] stepStatuses = new int[RampingDetails.Step.Status.values().length];
        try {
            // For example, STATUS_DONE always maps to 4, whatever its ordinal is.
            stepStatuses[RampingDetails.Step.Status.STATUS_UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepStatuses[RampingDetails.Step.Status.STATUS_UPCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepStatuses[RampingDetails.Step.Status.STATUS_ONGOING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepStatuses[RampingDetails.Step.Status.STATUS_DONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepStatuses[RampingDetails.Step.Status.STATUS_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$opera$ls$rpc$history$v1$RampingDetails$Step$Status = stepStatuses;
        // These slots are written at fixed indexes 0 to 3, not by ordinal, so StepUiStatus
        // must declare at least four constants in case order. With fewer, the out-of-bounds write
        // is not caught and initialization fails.
        int[] stepStates = new int[StepUiStatus.values().length];
        try {
            // The local only reads StepUiStatus.UPCOMING. The slot written in each of the four
            // blocks does not depend on it.
            StepUiStatus status = StepUiStatus.UPCOMING;
            stepStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StepUiStatus status = StepUiStatus.UPCOMING;
            stepStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StepUiStatus status = StepUiStatus.UPCOMING;
            stepStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StepUiStatus status = StepUiStatus.UPCOMING;
            stepStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ramping$RampingStepStatus = stepStates;
        // Type constants map to 1 to 3, in the order unspecified, on-ramp, off-ramp.
        int[] types = new int[Ramping.Type.values().length];
        try {
            types[Ramping.Type.TYPE_UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[Ramping.Type.TYPE_ON_RAMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[Ramping.Type.TYPE_OFF_RAMP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$opera$ls$rpc$history$v1$Ramping$Type = types;
        // Six status constants map to 1 to 6. A status added to the enum later keeps 0 here until
        // a line is added for it.
        int[] statuses = new int[Ramping.Status.values().length];
        try {
            statuses[Ramping.Status.STATUS_UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Ramping.Status.STATUS_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Ramping.Status.STATUS_ONGOING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Ramping.Status.STATUS_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Ramping.Status.STATUS_CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Ramping.Status.STATUS_SUCCEEDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$opera$ls$rpc$history$v1$Ramping$Status = statuses;
    }
}
