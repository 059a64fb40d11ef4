package app.settings3

import kotlinx.serialization.KSerializer

/** The serializer of [BackupConfig] under the name SettingsConfigSerializer and ConfigCompanion use. */
object BackupConfigSerializer : KSerializer<BackupConfig> by BackupConfig.serializer()
