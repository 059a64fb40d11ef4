/*
 * Builds the polymorphic serializer for SettingsType, the set of settings screen configurations,
 * with the kotlinx.serialization sealed-class machinery. Each subclass is paired by position with
 * the serializer at the same index. Every subclass except BackupConfig is a singleton handled by
 * ObjectSerializer, which writes no fields and, on decoding, hands back the same INSTANCE. A
 * format records the serial names, all under the SettingsRootComponent.Config prefix, to tell the
 * subclasses apart. Any stored form can therefore be read back only while these names stay the
 * same.
 */
package app.settings3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Holds no state; each call to serializer() builds a new SealedClassSerializer from the same fixed
 * arrays.
 */
object SettingsConfigSerializer {

    /**
     * Both arrays hold fourteen entries and must stay in the same order, because
     * SealedClassSerializer requires equal lengths. A class placed at a different index from its
     * serializer would be encoded under the wrong serial name, so a new configuration goes into
     * both arrays at the same position. BackupConfig is the only entry with its own
     * BackupConfigSerializer rather than an object serializer. The opt-in and the suppression let
     * this module call the library's internal ObjectSerializer.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun serializer(): KSerializer<SettingsType> = SealedClassSerializer(
        serialName = "com.opera.velmerix.ui.settings.SettingsRootComponent.Config",
        baseClass = SettingsType::class,
        subclasses = arrayOf(
            AboutConfig::class,
            BackupConfig::class,
            ChangePhoneNumberConfig::class,
            CloudStorageFullConfig::class,
            CloudStorageNoAccountConfig::class,
            DeleteAccountConfig::class,
            DeveloperSettingsConfig::class,
            InviteConfig::class,
            LicensesConfig::class,
            LocalCurrencyConfig::class,
            PhraseConfig::class,
            PnsLinkScannerConfig::class,
            SettingsSchema::class,
            UtmSettingsSchema::class
        ),
        subclassSerializers = arrayOf(
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.About",
                AboutConfig.INSTANCE,
                emptyArray()
            ),
            BackupConfigSerializer,
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.ChangePhoneNumber",
                ChangePhoneNumberConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageFull",
                CloudStorageFullConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.CloudStorageNoAccount",
                CloudStorageNoAccountConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeleteAccount",
                DeleteAccountConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.DeveloperSettings",
                DeveloperSettingsConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Invite",
                InviteConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Licenses",
                LicensesConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.LocalCurrency",
                LocalCurrencyConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Phrase",
                PhraseConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.PnsLinkScanner",
                PnsLinkScannerConfig.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.Settings",
                SettingsSchema.INSTANCE,
                emptyArray()
            ),
            ObjectSerializer(
                "com.opera.velmerix.ui.settings.SettingsRootComponent.Config.UtmSettings",
                UtmSettingsSchema.INSTANCE,
                emptyArray()
            )
        ),
        classAnnotations = emptyArray()
    )
}
