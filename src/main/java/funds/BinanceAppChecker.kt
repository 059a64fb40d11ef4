package funds

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the Binance app is installed: the ramp requests send it as ProviderParams.has_binance_app.
 */
class BinanceAppChecker(private val context: Context) {

    class BinanceApp(val enabled: Boolean)

    fun get(): BinanceApp = BinanceApp(
        try {
            context.packageManager.getPackageInfo("com.binance.dev", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        },
    )
}
