/*
 * Serves as a Koin definition body whose product depends on the index fixed at construction.
 * Indices 0 to 2 build the Firebase config, exception reporter or activity module from the module
 * setup, and any other index resolves configuration and Firebase configs from the scope to build
 * the dynamic link module.
 */
package app.di2

import app.activity.ActivityModule
import app.di.DynamicLinkModule
import app.features.ModuleInitializer
import app.inject.AppConfiguration
import app.navigation.ModuleProvider
import app.setup.ModuleSetup
import firebase.config.FirebaseConfigs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions that depend on [module]; [index] selects which definition is created.
 */
class ModuleDefinition(
    private val module: ModuleSetup,
    private val index: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return when (index) {
            0 -> FirebaseConfig(module)
            // Both this lazy and the next one are synchronized, because plain lazy() defaults to
            // that mode.
            1 -> ExceptionReporter(lazy(LazyThreadSafetyMode.SYNCHRONIZED, ModuleInitializer(module, 12)))
            2 -> ActivityModule(lazy(ModuleProvider(module)))
            else -> {
                val configuration = scope.get<AppConfiguration>()
                val firebaseConfigs = scope.get<FirebaseConfigs>()
                DynamicLinkModule(
                    module.dynamicLinkData,
                    configuration,
                    firebaseConfigs,
                )
            }
        }
    }
}
