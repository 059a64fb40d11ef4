/*
 * Tests two derived properties of RegistrationState. isFinal is true for completed, failed and
 * error statuses and false for pending and unknown. hasEstimatedFinishTime is false when the
 * estimate is -1.
 */
package app.account.sync

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** When registration-status polling stops. */
class RegistrationStateTest {
    @Test
    fun pendingAndIdleAreNotFinal() {
        assertFalse(RegistrationState(PendingRegistration("sub-1"), -1L).isFinal)
        assertFalse(RegistrationState.unknown.isFinal)
    }

    @Test
    fun completedFailedAndErrorAreFinal() {
        assertTrue(RegistrationState(CompletedStatus, 0L).isFinal)
        assertTrue(RegistrationState(FailedStatus, 0L).isFinal)
        assertTrue(RegistrationState(ErrorStatus(1_700_000_000_000L), 0L).isFinal)
    }

    @Test
    fun minusOneMeansNoFinishTimeEstimate() {
        assertFalse(RegistrationState(PendingRegistration("sub-1"), -1L).hasEstimatedFinishTime)
        // RegistrationState.unknown counts as having an estimate, unlike a pending state built
        // with -1.
        assertTrue(RegistrationState.unknown.hasEstimatedFinishTime)
    }
}
