/*
 * Zero-argument providers picked by caseIndex, used as OkioStorage file producers and as deferred
 * lookups. Most cases ask the scope's DataStoreFileSource, cast to the concrete
 * app.appdata.DataStoreFileProvider, to resolve one fixed file name. Case 1 returns
 * MobileAuthSettings, case 9 builds a ComposeNode, and any other index returns MediaChooser.
 */
package app.cache

import org.koin.core.scope.Scope
import app.appdata.DataStoreFileSource
import mobileauth.MobileAuthSettings
import app.webview.MediaChooser
import android.content.Context
import app.ui.ComposeNode

class DataStoreFileProvider(val scope: Scope, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // An index above 12 or below 0, such as 13 or -1, skips every named case and returns the
        // MediaChooser.
        return when(caseIndex){
            // The cast fails with ClassCastException if the bound DataStoreFileSource is some
            // other implementation, and the scope lookup is repeated on every invoke.
            0 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("user_interests.pb")
            1 -> scope.get<MobileAuthSettings>()
            2 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("mobileauth.pb")
            3 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("notification.preferences_pb")
            4 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("pns.pb")
            5 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("developer_preferences.pb")
            6 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("user_preferences.pb")
            7 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("stats.preferences_pb")
            8 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("app_data.pb")
            12 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("dynamic-links.json")
            11 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("engagement.pb")
            10 -> (scope.get<DataStoreFileSource>() as app.appdata.DataStoreFileProvider).resolveDataStoreFile("onboarding.preferences_pb")
            9 -> {
                val node = ComposeNode(27, false)
                node.configure(0.25, scope.get<Context>())
                // The provider returns whatever build() yields, not the node itself, and configure
                // is called on the node before that.
                node.build()
            }
            else -> scope.get<MediaChooser>()
        }
    }
}
