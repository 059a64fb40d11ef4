@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.registration

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** PhoneScreen's companion (PhoneScreen.Companion): the serializer of the phone step's stack configs. */
object BackupResult {
    /** Subclasses and serializers are paired by position; the serial names are those the configs declare. */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<PhoneScreen> = SealedClassSerializer(
        "com.opera.velmerix.ui.registration.PhoneNumberComponent.Config",
        PhoneScreen::class,
        arrayOf<KClass<out PhoneScreen>>(EnterPhoneNumber2::class, SelectedCountryCodeConfig::class, VerifyPhoneNumber2::class),
        arrayOf<KSerializer<out PhoneScreen>>(
            ObjectSerializer("com.opera.velmerix.ui.registration.PhoneNumberComponent.Config.EnterPhoneNumber", EnterPhoneNumber2.INSTANCE, emptyArray()),
            SelectedCountryCodeConfig.serializer(),
            ObjectSerializer("com.opera.velmerix.ui.registration.PhoneNumberComponent.Config.VerifyPhoneNumber", VerifyPhoneNumber2.INSTANCE, emptyArray()),
        ),
        emptyArray(),
    )
}
