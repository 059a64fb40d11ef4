package ui.registration

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Phone registration: the flow's stack configs (PhoneScreen.Companion) and its saved state with the stage are written under their
 * serial names and read back as the same objects, so the phone step survives recreation.
 */
class RegistrationSavedStateTest {
    @Test
    fun stackConfigsAndStagesComeBackAsTheSameObjects() {
        val configs = BackupResult.serializer()
        val saved = Json.encodeToString(configs, VerifyPhoneNumber2.INSTANCE)
        assertTrue(saved, saved.contains("PhoneNumberComponent.Config.VerifyPhoneNumber"))
        assertSame(VerifyPhoneNumber2.INSTANCE, Json.decodeFromString(configs, saved))
        // The config's own lazy serializer (its compiled companion) names it as the stack does.
        assertSame(EnterPhoneNumber2.INSTANCE, Json.decodeFromString(configs, Json.encodeToString(configs, EnterPhoneNumber2.INSTANCE)))
        assertEquals(
            "com.opera.velmerix.ui.registration.PhoneNumberComponent.Config.EnterPhoneNumber",
            EnterPhoneNumber2.INSTANCE.serializer().descriptor.serialName,
        )

        // The saved state (what the component keeps under PERSISTED_STATE) brings its stage back, Java stages included.
        val state = PersistedState(PreparingState.INSTANCE, 44, "7700900123", 1_000L)
        assertEquals(state, Json.decodeFromString(PersistedState.serializer(), Json.encodeToString(PersistedState.serializer(), state)))
        assertSame(InitialState.INSTANCE, Json.decodeFromString(PersistedState.serializer(), "{}").stage)
    }
}
