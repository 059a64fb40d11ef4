/*
 * A one-argument function whose behaviour is picked by caseIndex each time it is invoked. Cases 0
 * and 3 through 7 are data-store corruption fallbacks: each reports a non-fatal exception naming
 * its store, then returns a new default value and ignores the argument. Cases 1 and 2 build
 * mobile-auth services from a MobileAuthVerificationMethod argument, and every other index builds
 * a FileChooser from a Boolean argument. Every dependency is fetched from scope on each call, not
 * when the object is constructed.
 */
package app.cache

import org.koin.core.scope.Scope
import app.di2.ExceptionReporter
import app.coroutines.DispatcherProvider
import app.util3.CoreUtils
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import mobileauth.MobileAuthModule
import mobileauth.MobileAuthVerificationMethod
import mobileauth.ConsentAuthSettings
import mobileauth.ConsentAuthProvider
import app.push.PnsProto
import app.settings.UserPreferencesProto
import app.webview.HistoryRef
import app.webview.FileChooser
import app.webview.PermissionRequester

/** Corruption fallbacks for the data stores and a few other one-argument factories, selected by [caseIndex]. */
class CorruptionHandlerFactory(val scope: Scope, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {

       // The branches are not in numeric order, and only the index value matters; any index
       // outside 0..7, including a negative one, falls to the FileChooser branch.
       return when(caseIndex){
            5 -> {
                scope.get<ExceptionReporter>().reportNonFatal(
                    exception = Exception("User preferences file corrupted."),
                )
                // The report is sent before the default is built, so the reporter is called once
                // for each invocation of this handler.
                UserPreferencesProto(127)
            }
            4 -> {
                scope.get<ExceptionReporter>().reportNonFatal(
                    exception = Exception("Pns data store file corrupted."),
                )
                PnsProto()
            }
            3 -> {
                scope.get<ExceptionReporter>().reportNonFatal(
                    exception = Exception("Notification data store file corrupted."),
                )
                CoreUtils.emptyState()
            }
            1 -> MobileAuthModule.createService(scope,value as MobileAuthVerificationMethod)
            // This is the same service as case 1, wrapped together with the scope's
            // ConsentAuthSettings; a value of another type fails the cast before anything is
            // created.
            2 ->  ConsentAuthProvider(scope.get<ConsentAuthSettings>(),MobileAuthModule.createService(scope,value as MobileAuthVerificationMethod))
            7 -> {
                scope.get<ExceptionReporter>().reportNonFatal(
                    exception = Exception("Onboarding data store file corrupted."),
                )
                CoreUtils.emptyState()
            }
            6 -> {
                scope.get<ExceptionReporter>().reportNonFatal(
                    exception = Exception("Stats data store file corrupted."),
                )
                CoreUtils.emptyState()
            }
            0 -> {
                scope.get<ExceptionReporter>().reportNonFatal(
                    exception = Exception("User interests file corrupted."),
                )
                FeatureInterestProto()
            }
       else -> {
           val enabled = value as Boolean
           // The FileChooser's dependencies come from the HistoryRef's source rather than from
           // scope itself.
           val source = scope.get<HistoryRef>().source
           FileChooser(
               source.get<Context>(),
               source.get<DispatcherProvider>(),
               source.get<CoroutineScope>(),
               source.get<PermissionRequester>(),
               enabled,
           )
       }
        }
    }
}
