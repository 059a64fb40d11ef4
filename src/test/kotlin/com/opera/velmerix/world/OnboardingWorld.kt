package com.opera.velmerix.world

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings
import app.account.sync.BackupAccount
import app.backup.Backup
import app.backup.BackupFileProvider
import app.wallet.GenerateWalletAction
import auth.GoogleSignIn
import com.opera.velmerix.StandIns
import firebase.config.ConfigEntry
import firebase.config.RemoteConfigRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The device and world of the onboarding runs, from -D properties of the start command: the Google account on the
 * device (-Dgoogle=EMAIL), a Drive backup for it of a new wallet and a number (-Dbackup=PHONE), its Drive's
 * size (-DdriveQuota=BYTES) or no Drive access granted (-DdriveAccess=false), no screen lock (-Dlock=none; else the
 * device is secured) and the remote kill switch (-DappDisabled=true).
 */
fun StandIns.onboardingWorld() {
    GoogleSignIn.account = System.getProperty("google")
    GoogleSignIn.driveAccess = System.getProperty("driveAccess") != "false"
    System.getProperty("driveQuota")?.let { drive.quotaLimit = it.toLong() }
    secureDevice(System.getProperty("lock") != "none")
    System.getProperty("backup")?.let { driveBackup(GoogleSignIn.account ?: error("-Dbackup needs -Dgoogle"), it) }
    if (System.getProperty("appDisabled") == "true") remoteConfig("feature_flags", """{"isAppDisabled":true}""")
}

/** The phone: its installation id (every device has one) and whether it has a screen lock (what device authentication checks). */
fun secureDevice(secure: Boolean) {
    val context = GlobalContext.get().get<Context>()
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(secure)
}

/** The Drive backup that the app makes for [email]'s account once [phone] is verified: a new wallet's phrase, the number and now. */
fun driveBackup(email: String, phone: String): Backup = runBlocking {
    val koin = GlobalContext.get()
    val backup = Backup(mnemonic = GenerateWalletAction(koin.get())().mnemonic, phoneNumber = phone, timeStamp = System.currentTimeMillis())
    koin.get<BackupFileProvider>().createBackupStore(BackupAccount(email, email, email.substringBefore('@'), null)).save(backup)
    backup
}

/** A remote config value as the fetched config would give it. */
fun remoteConfig(key: String, value: String) {
    @Suppress("UNCHECKED_CAST")
    val entry = GlobalContext.get().get<RemoteConfigRepository>().entries.single { it.key == key } as ConfigEntry<Any?>
    entry.flow.value = entry.parser(value)
}
