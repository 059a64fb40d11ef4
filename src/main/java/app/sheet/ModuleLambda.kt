/*
 * A single Function1 whose $id picks one of many unrelated bodies: several register bean
 * definitions on a LazyValue module, some map header keys or entries to names or HeaderEntry
 * values, two add JSON headers to a HeaderBuilder, and the rest check, convert or default single
 * values, or return constants, their input, or Unit. Each branch casts p0 to the type it expects,
 * so input of another type throws ClassCastException.
 */
package app.sheet

import app.cache.ServiceFactories
import app.concurrent.ScreenHelpers
import app.di.BeanDefinition
import app.di.BeanModuleBinding
import app.di.BeanScope
import app.di.FactoryBinding
import app.di.KoinHelper
import app.di.KoinRegistry
import app.di.LazyValue
import app.di.SingletonBinding
import app.http.HeaderBuilder
import app.http.HeaderEntry
import app.http.HeaderKey
import app.push.PnsApi
import app.push.PnsClientConfig
import app.push.PnsRepository
import app.push.PnsService
import app.queue.AddressLookup
import app.queue.ApiProvider
import devmode.phone.CountryPickerDependencies
import app.queue.QueueNotifier
import app.queue.QueueRepository
import app.queue.QueueSender
import app.settings.DefinitionDispatcher
import app.settings.PreferencesReader
import app.settings.UserPreferencesFlowHolder
import app.settings.UserPreferencesRepository
import app.util.toCurrencyCode
import app.auth.WalletScreens
import velmerix.model.preferences.DeveloperPreferences
import devmode.phone.FakeAwareVerifier
import devmode.phone.FakePhoneAuthService
import devmode.phone.HttpModule
import devmode.phone.PepperConfig
import devmode.phone.PepperService
import devmode.phone.PhoneVerificationRepository
import funds.DefinitionFactory

/**
 * $id is fixed per instance; any id outside 0 to 28 falls to the same negation as 28.
 */
class ModuleLambda(
  val `$id`: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (`$id`) {
      // Ids 0 and 20 ignore p0 and always return true.
      0 -> {
        return true
      }
      1 -> {
        val module = p0 as LazyValue
        // Includes HttpModule.module first, then declares three factory-scoped definitions; the
        // first two also get a BeanModuleBinding, and the third goes through KoinHelper.bindWith
        // instead of module.declare.
        module.include(HttpModule.module)
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, FakeAwareVerifier::class, null,
          DefinitionFactory(2, 11), BeanScope.Factory, emptyList())
        val span1 = FactoryBinding(def1)
        module.declare(span1)
        BeanModuleBinding(module, span1)
        val def2 = BeanDefinition(KoinRegistry.rootQualifier, FakePhoneAuthService::class, null,
          DefinitionFactory(2, 12), BeanScope.Factory, emptyList())
        val span2 = FactoryBinding(def2)
        module.declare(span2)
        BeanModuleBinding(module, span2)
        val def3 = BeanDefinition(KoinRegistry.rootQualifier, PhoneVerificationRepository::class, null,
          DefinitionFactory(2, 13), BeanScope.Factory, emptyList())
        val span3 = FactoryBinding(def3)
        KoinHelper.bindWith(module, span3, module, span3, "<this>")
        return Unit
      }
      2 -> {
        val module = p0 as LazyValue
        // PepperConfig is a singleton while PepperService is a factory; the service's binding is
        // also passed to ScreenHelpers.registerClass with PepperService::class.
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, PepperConfig::class, null,
          ServiceFactories(21), BeanScope.Singleton, emptyList())
        val span1 = SingletonBinding(def1)
        module.declare(span1)
        val def2 = BeanDefinition(KoinRegistry.rootQualifier, PepperService::class, null,
          ServiceFactories(22), BeanScope.Factory, emptyList())
        val span2 = FactoryBinding(def2)
        module.declare(span2)
        ScreenHelpers.registerClass(BeanModuleBinding(module, span2), PepperService::class)
        return Unit
      }
      3 -> {
        // Header entries keep their values; only the key is replaced, by HeaderKey.name here and
        // by WalletScreens.toTextPlaceholder in branch 4.
        val entry = p0 as Map.Entry<HeaderKey, Any?>
        return HeaderEntry(entry.key.name, entry.value)
      }
      4 -> {
        val entry = p0 as Map.Entry<String, Any?>
        return HeaderEntry(WalletScreens.toTextPlaceholder(entry.key), entry.value)
      }
      5 -> {
        // Branches 5 and 6 apply the same key conversions as 3 and 4 to a bare key.
        return (p0 as HeaderKey).name
      }
      6 -> {
        return WalletScreens.toTextPlaceholder(p0 as String)
      }
      7 -> {
        // A fixed 300 as Long, whatever p0 is.
        return 300L
      }
      8 -> {
        // Ids 8, 15 and 27 return p0 unchanged.
        return p0
      }
      9 -> {
        val module = p0 as LazyValue
        // Registers PnsRepository as a singleton and PnsService, PnsApi and PnsClientConfig as
        // factories; only PnsClientConfig goes through KoinHelper.bindWith.
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, PnsRepository::class, null,
          ServiceFactories(24), BeanScope.Singleton, emptyList())
        val span1 = SingletonBinding(def1)
        module.declare(span1)
        val def2 = BeanDefinition(KoinRegistry.rootQualifier, PnsService::class, null,
          ServiceFactories(25), BeanScope.Factory, emptyList())
        val span2 = FactoryBinding(def2)
        module.declare(span2)
        val def3 = BeanDefinition(KoinRegistry.rootQualifier, PnsApi::class, null,
          ServiceFactories(26), BeanScope.Factory, emptyList())
        val span3 = FactoryBinding(def3)
        module.declare(span3)
        val def4 = BeanDefinition(KoinRegistry.rootQualifier, PnsClientConfig::class, null,
          DefinitionFactory(2, 14), BeanScope.Factory, emptyList())
        val span4 = FactoryBinding(def4)
        KoinHelper.bindWith(module, span4, module, span4, "<this>")
        return Unit
      }
      10 -> {
        with(p0 as HeaderBuilder) {
          // Branch 10 sets both Content-Type and Accept to application/json; branch 22 sets only
          // Content-Type.
          header("Content-Type", "application/json")
          header("Accept", "application/json")
        }
        return Unit
      }
      11 -> {
        val module = p0 as LazyValue
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, PreferencesReader::class, null,
          ServiceFactories(28), BeanScope.Singleton, emptyList())
        val span1 = SingletonBinding(def1)
        module.declare(span1)
        return Unit
      }
      12 -> {
        val minutes = p0 as Long
        // Rejects 0 and negatives with IllegalArgumentException, e.g. 0 fails and 5 passes through
        // as 5.
        require(minutes >= 1) { "Must be at least 1 minute" }
        return minutes
      }
      13 -> {
        // Throws NumberFormatException for text that is not a whole number in Long range, such as
        // "1.5" or "abc".
        return (p0 as String).toLong()
      }
      14 -> {
        val country = p0 as String
        // Blank input yields null; otherwise toCurrencyCode must give a non-null value or an
        // IllegalArgumentException naming the country is thrown.
        return if (!country.isBlank()) {
          requireNotNull(country.toCurrencyCode()) { "Invalid country code: $country" }
        } else {
          null
        }
      }
      15 -> {
        return p0
      }
      16 -> {
        val value = p0 as Int
        // Unlike 12, this works on Int and rejects only values at or below 0; e.g. -3 throws, 30
        // returns 30.
        require(value > 0) { "Timeout must be greater than zero." }
        return value
      }
      17 -> {
        val preferences = p0 as DeveloperPreferences
        // A navigationSessionTimeout of 0 or less falls back to 60, e.g. -1 yields 60 and 15
        // yields 15.
        val timeout = preferences.navigationSessionTimeout.takeIf { it > 0 }
        return timeout ?: 60
      }
      18 -> {
        val module = p0 as LazyValue
        // Branches 18 and 19 are the same except for the factory arguments: (2, 15) and (0, 10)
        // here, (2, 16) and (0, 11) there.
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, UserPreferencesFlowHolder::class, null,
          DefinitionFactory(2, 15), BeanScope.Factory, emptyList())
        val span1 = FactoryBinding(def1)
        module.declare(span1)
        BeanModuleBinding(module, span1)
        val def2 = BeanDefinition(KoinRegistry.rootQualifier, UserPreferencesRepository::class, null,
          DefinitionDispatcher(0, 10), BeanScope.Singleton, emptyList())
        val span2 = SingletonBinding(def2)
        module.declare(span2)
        return Unit
      }
      19 -> {
        val module = p0 as LazyValue
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, UserPreferencesFlowHolder::class, null,
          DefinitionFactory(2, 16), BeanScope.Factory, emptyList())
        val span1 = FactoryBinding(def1)
        module.declare(span1)
        BeanModuleBinding(module, span1)
        val def2 = BeanDefinition(KoinRegistry.rootQualifier, UserPreferencesRepository::class, null,
          DefinitionDispatcher(0, 11), BeanScope.Singleton, emptyList())
        val span2 = SingletonBinding(def2)
        module.declare(span2)
        return Unit
      }
      20 -> {
        return true
      }
      21 -> {
        val module = p0 as LazyValue
        // The first two factories are declared through KoinHelper.declareDefinition and their
        // results passed to ScreenHelpers.registerClass under another class, AddressLookup and
        // QueueNotifier; QueueRepository and ApiProvider use module.declare directly.
        val def1 = BeanDefinition(KoinRegistry.rootQualifier, CountryPickerDependencies::class, null,
          DefinitionFactory(2, 18), BeanScope.Factory, emptyList())
        val span1 = FactoryBinding(def1)
        ScreenHelpers.registerClass(KoinHelper.declareDefinition(module, span1, module, span1, "<this>"),
          AddressLookup::class)
        val def2 = BeanDefinition(KoinRegistry.rootQualifier, QueueSender::class, null,
          DefinitionFactory(2, 19), BeanScope.Factory, emptyList())
        val span2 = FactoryBinding(def2)
        ScreenHelpers.registerClass(KoinHelper.declareDefinition(module, span2, module, span2, "<this>"),
          QueueNotifier::class)
        val def3 = BeanDefinition(KoinRegistry.rootQualifier, QueueRepository::class, null,
          DefinitionFactory(2, 17), BeanScope.Factory, emptyList())
        val span3 = FactoryBinding(def3)
        module.declare(span3)
        BeanModuleBinding(module, span3)
        val def4 = BeanDefinition(KoinRegistry.rootQualifier, ApiProvider::class, null,
          DefinitionDispatcher(0, 15), BeanScope.Factory, emptyList())
        val span4 = FactoryBinding(def4)
        module.declare(span4)
        return Unit
      }
      22 -> {
        with(p0 as HeaderBuilder) {
          header("Content-Type", "application/json")
        }
        return Unit
      }
      23 -> {
        // Ids 23, 25 and 26 ignore p0 and return Unit.
        return Unit
      }
      24 -> {
        val module = p0 as LazyValue
        // Includes the module from WalletScreens.buildModule, given a new ModuleLambda(25), whose
        // body does nothing.
        module.include(WalletScreens.buildModule(ModuleLambda(25)))
        return Unit
      }
      25 -> {
        return Unit
      }
      26 -> {
        return Unit
      }
      27 -> {
        return p0
      }
      28 -> {
        // Negates an Int, e.g. 5 becomes -5; Int.MIN_VALUE overflows back to itself.
        return -(p0 as Int)
      }
      else -> return -(p0 as Int)
    }
  }
}
