/*
 * Round-trips a list of onboarding configs through kotlinx.serialization JSON with the serializer
 * from ConfigSerializers. It checks that the saved type tag is the qualified config name and that
 * RegisterPhoneNumber2 cannot be decoded without its Boolean field.
 */
package app.onboarding

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The onboarding stack is saved and restored with its steps through the host's config serializer. */
class OnboardingConfigTest {
    /**
     * ListSerializer wraps the element serializer, so the whole stack is one JSON array with a
     * type tag on each element.
     */
    private val stack = ListSerializer(ConfigSerializers.serializer())

    @Test
    fun savedStackComesBackWithItsStepsAndTheRestoredFlag() {
        val steps = listOf(SignIn2.INSTANCE, BackupFound2.INSTANCE, SecureWallet2.INSTANCE, RegisterPhoneNumber2(true), DigitalDollars2.INSTANCE)
        val saved = Json.encodeToString(stack, steps)
        // Kotlin's assert only runs when JVM assertions are enabled; its lambda prints the saved
        // JSON on failure.
        assert("\"com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.BackupFound\"" in saved) { saved }
        assertEquals(steps, Json.decodeFromString(stack, saved))
    }

    @Test(expected = MissingFieldException::class)
    fun phoneStepWithoutItsFlagDoesNotDecode() {
        // The element has a type tag but no flag field, so decoding throws MissingFieldException
        // rather than using a default.
        Json.decodeFromString(stack, """[{"type":"com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.RegisterPhoneNumber"}]""")
    }
}
