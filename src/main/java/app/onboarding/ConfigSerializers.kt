/*
 * Builds the polymorphic serializer for the sealed WalletState hierarchy, so a stored onboarding
 * configuration can be written and read back as whichever of its nine subclasses it is. Eight
 * subclasses are singletons encoded by ObjectSerializer with no fields, while RegisterPhoneNumber2
 * carries data and goes through RegisterPhoneNumberSerializer. The file-level suppression lets the
 * code reach library members that normal visibility would block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object ConfigSerializers {
    /**
     * The opt-in is required because constructing SealedClassSerializer and ObjectSerializer
     * directly belongs to the library's internal serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<WalletState> {
        // Subclasses and serializers are matched by array position, so both arrays must list the
        // same classes in the same order. Decoding picks a subclass by the serial name each
        // serializer writes, so renaming one stops earlier stored values from being read. The
        // final empty array attaches no class annotations.
        return SealedClassSerializer(
            "com.opera.velmerix.ui.onboarding.OnboardingComponent.Config",
            WalletState::class,
            arrayOf<KClass<out WalletState>>(BackupFound2::class, CloudStorageFull2::class,
                    CloudStorageNoAccount2::class, DigitalDollars2::class,
                    NotificationPermission2::class, Phrase2::class,
                    RegisterPhoneNumber2::class, SecureWallet2::class,
                    SignIn2::class),
            arrayOf<KSerializer<out WalletState>>(
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.BackupFound", BackupFound2.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.CloudStorageFull", CloudStorageFull2.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.CloudStorageNoAccount", CloudStorageNoAccount2.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.DigitalDollars", DigitalDollars2.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.NotificationPermission", NotificationPermission2.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.Phrase", Phrase2.INSTANCE, emptyArray()),
                RegisterPhoneNumberSerializer,
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.SecureWallet", SecureWallet2.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.onboarding.OnboardingComponent.Config.SignIn", SignIn2.INSTANCE, emptyArray())
            ),
            emptyArray())
    }
}
