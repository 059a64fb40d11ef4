/*
 * Holds one function object that routes a single argument to one of a dozen small bodies chosen by
 * an integer set at construction, each casting the argument and the captured value to the types
 * that body expects. Most branches are short adapters: they copy state, forward a value to a
 * callback or converter, or close out a pending broadcast. Branch 4 builds a dependency-injection
 * module by registering singleton and factory definitions in sequence. The last branch runs a
 * single SQLite query on a history table and maps the first matching row, including its optional
 * embedded groups, into a record object, or yields null.
 */
package app.wallet2

import android.content.BroadcastReceiver
import android.webkit.ValueCallback
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.activity2.AttachmentRecord
import app.activity2.BlockchainRecord
import app.activity2.HistoryRecord
import app.activity2.RampRecord
import app.activity2.SwapRecord
import app.activity2.TransactionConverters
import app.activity2.WithdrawToExchangeRecord
import app.appsflyer.ActivityHandler
import app.concurrent.ScreenHelpers
import app.context.AppContextHolder
import app.coroutines.DispatcherProvider
import app.data.ServiceHolder
import app.di.DynamicLinkModule
import app.di.ModuleDefinitions
import app.di2.ConverterBinding
import app.di2.CrashlyticsProvider
import app.di2.DefinitionFactory
import app.di2.DefinitionLambda
import app.di2.ExceptionReporter
import app.di2.FirebaseConfig
import app.di2.FirebaseHelper
import app.di2.PayExports
import app.di2.WorkManagerBinding
import app.dispatch.SwitchLambda
import app.encryption.Encryptor
import app.factory.LazyFactory
import app.fees.Address2
import app.fees.HexQuantity2
import app.inject.AppConfiguration
import app.inject.ConfigLoader
import app.koin.KoinHelper
import app.net.RequestBlock
import app.net.call.RequestBuilder
import app.notification.JsonModule
import app.velmerix.di.DefinitionDispatcher
import app.velmerix.di.LazyAppHandle
import app.velmerix.ui.LazySerializers
import app.velmerix.ui.SlotAdapter
import app.picker.PickerFactory
import app.push.PushRegistrar
import app.retry.RetryPolicy
import app.rpc.ApiConfig
import app.scoped.ScopedDefinition
import app.serial.SerializedValue
import app.slot.SlotValue
import app.ui.screens.ScreenStateList
import app.values.ValueWrapper
import app.webview.DeepLinkBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import currency.Fiat
import currency.Token3
import devmode.phone.CachingVerifier
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import mobileauth.MobileAuthService
import notification.util.EventLogger
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import restore.ConstantSupplier
import restore.CreatedState

// One class for several small lambdas; [kind] selects which body runs.
class WalletLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Creates the kind-11 instance, which falls through to the else branch and captures the hash
     * number used as the query key.
     */
    constructor(number: HexQuantity2, converters: TransactionConverters) : this(number, 11)

    /**
     * A wrong kind or argument type surfaces as a ClassCastException from the casts in the chosen
     * branch; any kind other than 0 to 10 runs the database lookup.
     */
    override fun invoke(o: Any?): Any? =
        when (kind) {
            // The argument is only type-checked, so a null or non-CreatedState argument throws;
            // otherwise the captured state is returned unchanged.
            0 -> { o as CreatedState; captured as WalletState }
            // Assigns the captured block to the builder passed in and returns Unit, so the builder
            // is changed in place.
            1 -> { val builder = o as RequestBuilder; val block = captured as RequestBlock; builder.block = block; Unit }
            // The callback receives null only when a throwable arrives; a null argument leaves the
            // callback untouched.
            2 -> { if ((o as Throwable?) != null) (captured as ValueCallback<*>).onReceiveValue(null); Unit }
            // Both axes take the same number, so the layer scales uniformly; a state value of 0.5
            // halves width and height around the layer's pivot.
            3 -> { val scope = o as GraphicsLayerScope; val state = captured as PickerFactory; scope.scaleX = (state.valueState.value as Number).toFloat(); scope.scaleY = (state.valueState.value as Number).toFloat(); Unit }
            4 -> {
                // Registration order matters only for reading; each indexPrimaryType call adds one
                // definition keyed by its type and qualifier, all under the root scope qualifier.
                val module = o as Module
                // The two included modules are merged first, so their definitions are available
                // alongside the ones declared below.
                module.includes(ServiceHolder.module, LazySerializers.module)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val binding = captured as DeepLinkBinding
                // Kind.Singleton definitions wrapped in SingleInstanceFactory yield one shared
                // instance, while Kind.Factory definitions below create a new instance on every
                // request.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CoroutineScope::class, null, DefinitionDispatcher(27), Kind.Singleton, emptyList())))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, DispatcherProvider::class, null, DefinitionDispatcher(binding, 20), Kind.Singleton, emptyList())))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, AppConfiguration::class, null, DefinitionDispatcher(binding, 21), Kind.Singleton, emptyList())))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, ExceptionReporter::class, null, DefinitionLambda(binding, 1), Kind.Singleton, emptyList())))
                // The factory is kept in a variable because it is needed twice: once for indexing
                // and once for the KoinDefinition handed to ScreenHelpers.registerClass with
                // ConfigLoader::class.
                val crashlyticsFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, CrashlyticsProvider::class, null, DefinitionDispatcher(22), Kind.Singleton, emptyList()))
                module.indexPrimaryType(crashlyticsFactory)
                ScreenHelpers.registerClass(KoinDefinition(module, crashlyticsFactory), ConfigLoader::class)
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, WebSocket.Factory::class, null, DefinitionDispatcher(23), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, WorkManagerBinding::class, null, DefinitionDispatcher(binding, 24), Kind.Factory, emptyList())))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, LazyAppHandle::class, null, DefinitionLambda(binding, 2), Kind.Singleton, emptyList())))
                // Kept in a variable so the same factory object is both indexed and wrapped in a
                // KoinDefinition.
                val pushFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, PushRegistrar::class, null, ModuleDefinitions(2, 21), Kind.Singleton, emptyList()))
                module.indexPrimaryType(pushFactory)
                KoinDefinition(module, pushFactory)
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, FirebaseMessaging::class, null, DefinitionDispatcher(binding, 25), Kind.Singleton, emptyList())))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, FirebaseAuth::class, null, DefinitionDispatcher(binding, 26), Kind.Singleton, emptyList())))
                // Two String definitions exist in this module; the JsonModule and ApiConfig
                // qualifiers keep them as distinct keys, and removing either qualifier would make
                // the two collide on the bare String type.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, String::class, JsonModule.qualifier, DefinitionDispatcher(binding, 28), Kind.Factory, emptyList())))
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootQualifier, CachingVerifier::class, null, DefinitionDispatcher(29), Kind.Singleton, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, MobileAuthService::class, null, DefinitionFactory(0), Kind.Factory, emptyList())))
                val eventFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, EventLogger::class, null, ModuleDefinitions(binding, 19), Kind.Factory, emptyList()))
                // Here KoinHelper.registerDefinition receives the module and factory instead of a
                // direct indexPrimaryType call, and its result is passed on to
                // ScreenHelpers.registerClass with EventLogger::class.
                ScreenHelpers.registerClass(KoinHelper.registerDefinition(module, eventFactory, module, eventFactory, "<this>"), EventLogger::class)
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DynamicLinkModule::class, null, DefinitionLambda(binding, 3), Kind.Factory, emptyList())))
                val contextFactory = SingleInstanceFactory(BeanDefinition(rootQualifier, AppContextHolder::class, null, ModuleDefinitions(binding, 22), Kind.Singleton, emptyList()))
                module.indexPrimaryType(contextFactory)
                ScreenHelpers.registerClass(KoinDefinition(module, contextFactory), AppContextHolder::class)
                val converterFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ConverterBinding::class, null, ScopedDefinition(binding, 27), Kind.Factory, emptyList()))
                module.indexPrimaryType(converterFactory)
                KoinDefinition(module, converterFactory)
                val retryFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, RetryPolicy::class, null, ModuleDefinitions(binding, 20), Kind.Factory, emptyList()))
                ScreenHelpers.registerClass(KoinHelper.registerDefinition(module, retryFactory, module, retryFactory, "<this>"), RetryPolicy::class)
                // Created once, when this branch runs, and captured by the PayExports definition,
                // so every PayExports factory call shares this same object.
                val lazyInstance = LazyFactory.create(ConstantSupplier(28))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PayExports::class, null, SwitchLambda(lazyInstance, 26), Kind.Factory, emptyList())))
                // The ApiConfig-qualified String is a factory, so it is produced anew each time it
                // is requested rather than cached.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, String::class, ApiConfig.qualifier, DefinitionDispatcher(binding, 17), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FirebaseConfig::class, null, DefinitionLambda(binding, 0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FirebaseHelper::class, null, DefinitionDispatcher(binding, 18), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ActivityHandler::class, null, DefinitionDispatcher(binding, 19), Kind.Factory, emptyList())))
                Unit
            }
            // The argument is cast to non-null Any before wrapping, so a null argument throws
            // instead of reaching the encryptor.
            5 -> { val wrapper = ValueWrapper(o as Any); (captured as Encryptor).accept(wrapper); Unit }
            // Kinds 6 and 7 are mirror images: this one unwraps a SlotValue and runs the adapter
            // to get a SerializedValue, and kind 7 runs the adapter the other way and rewraps the
            // result.
            6 -> { val slot = o as SlotValue; val value = slot.value; (captured as SlotAdapter).invoke(value) as SerializedValue }
            7 -> { val serialized = o as SerializedValue; val result = (captured as SlotAdapter).invoke(serialized); SlotValue(result) }
            // Three fields are copied from the captured client into the builder passed in; nothing
            // is built, and the branch returns Unit.
            8 -> { val builder = o as OkHttpClient.Builder; val client = captured as OkHttpClient; builder.h = client.q; builder.i = client.v; builder.f = client.f; Unit }
            // Completes the captured broadcast result; the argument is ignored.
            9 -> { (captured as BroadcastReceiver.PendingResult).finish(); Unit }
            // An out-of-range index falls back to the default; with three states, index 5 or -1
            // returns list.defaultState.
            10 -> { val index = o as Int; val list = captured as ScreenStateList; list.states.getOrNull(index) ?: list.defaultState }
            else -> {
                // The captured number is the lookup key; its decimal text is matched against the
                // hash column.
                val number = captured as HexQuantity2
                val connection = o as SQLiteConnection
                // The inner select takes the id of one row whose hash matches, and the outer
                // select reads all columns of rows with that id; use closes the statement after
                // the block, also when it throws.
                connection.prepare("""
            SELECT *
              FROM history
             WHERE id = (SELECT id FROM history WHERE hash = ? LIMIT 1)
        """).use { statement ->
                    val hash = number.value?.toString(10)
                    // The hash is stored as base-10 text, so 255 binds as "255"; when the number
                    // has no value, NULL is bound, and since hash = NULL is never true in SQL, no
                    // row matches and the lookup yields null.
                    if (hash == null) statement.bindNull(1) else statement.bindText(1, hash)
                    // Column positions are resolved by name before stepping, so a missing column
                    // throws here even when no row would match.
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val hashIndex = getColumnIndexOrThrow(statement, "hash")
                    val timeIndex = getColumnIndexOrThrow(statement, "time")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val iconUrlIndex = getColumnIndexOrThrow(statement, "icon_url")
                    val accountIdIndex = getColumnIndexOrThrow(statement, "account_id")
                    val recipientIndex = getColumnIndexOrThrow(statement, "recipient")
                    val senderIndex = getColumnIndexOrThrow(statement, "sender")
                    val statusIndex = getColumnIndexOrThrow(statement, "status")
                    val valueAmountIndex = getColumnIndexOrThrow(statement, "value_amount")
                    val valueCurrencyIndex = getColumnIndexOrThrow(statement, "value_currency")
                    val tokenAmountIndex = getColumnIndexOrThrow(statement, "blockchain_token_amount")
                    val tokenCurrencyIndex = getColumnIndexOrThrow(statement, "blockchain_token_currency")
                    val attachNameIndex = getColumnIndexOrThrow(statement, "blockchain_attachment_name")
                    val attachPhoneIndex = getColumnIndexOrThrow(statement, "blockchain_attachment_phone_number")
                    val attachMessageIndex = getColumnIndexOrThrow(statement, "blockchain_attachment_message")
                    val rampProviderIndex = getColumnIndexOrThrow(statement, "ramp_provider_name")
                    val rampStatusIndex = getColumnIndexOrThrow(statement, "ramp_status")
                    val rampAmountIndex = getColumnIndexOrThrow(statement, "ramp_token_amount")
                    val rampCurrencyIndex = getColumnIndexOrThrow(statement, "ramp_token_currency")
                    val swapInAmountIndex = getColumnIndexOrThrow(statement, "swap_token_in_amount")
                    val swapInCurrencyIndex = getColumnIndexOrThrow(statement, "swap_token_in_currency")
                    val swapOutAmountIndex = getColumnIndexOrThrow(statement, "swap_token_out_amount")
                    val swapOutCurrencyIndex = getColumnIndexOrThrow(statement, "swap_token_out_currency")
                    val withdrawExchangeIndex = getColumnIndexOrThrow(statement, "withdraw_to_exchange_exchange")
                    val withdrawAddressIndex = getColumnIndexOrThrow(statement, "withdraw_to_exchange_deposit_address")
                    // Only the first row is read; when step finds none, the whole branch returns
                    // null.
                    if (statement.step()) {
                        val type = TransactionConverters.parseTransactionType(statement.getText(typeIndex))
                        val id = statement.getText(idIndex)
                        // The hash text is parsed back in base 10, the inverse of the binding
                        // above, so "255" becomes a HexQuantity2 holding 255.
                        val hashValue = (if (statement.isNull(hashIndex)) null else statement.getText(hashIndex))?.let { BigInteger(it, 10) }?.let { HexQuantity2(it) }
                        val time = statement.getLong(timeIndex)
                        val title = statement.getText(titleIndex)
                        val iconUrl = if (statement.isNull(iconUrlIndex)) null else statement.getText(iconUrlIndex)
                        val accountId = statement.getLong(accountIdIndex)
                        val recipient = (if (statement.isNull(recipientIndex)) null else statement.getText(recipientIndex))?.let { Address2.fromHex(it) }
                        val sender = (if (statement.isNull(senderIndex)) null else statement.getText(senderIndex))?.let { Address2.fromHex(it) }
                        val status = TransactionConverters.parseOutcome(statement.getText(statusIndex))
                        // value_amount is required: NULL throws IllegalStateException, and text
                        // that is not a base-10 integer makes BigInteger throw
                        // NumberFormatException.
                        val valueAmount = (if (statement.isNull(valueAmountIndex)) null else statement.getText(valueAmountIndex))?.let { BigInteger(it, 10) }
                            ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                        val value = Fiat(valueAmount, TransactionConverters.parseCurrency(statement.getText(valueCurrencyIndex)))
                        // The blockchain group is null only when all five of its columns are NULL;
                        // if any one is set, the token amount must be present or the row fails, so
                        // a row with just an attachment name set throws.
                        val blockchain = if (statement.isNull(tokenAmountIndex) && statement.isNull(tokenCurrencyIndex) && statement.isNull(attachNameIndex) && statement.isNull(attachPhoneIndex) && statement.isNull(attachMessageIndex)) null else {
                            val tokenAmount = (if (statement.isNull(tokenAmountIndex)) null else statement.getText(tokenAmountIndex))?.let { BigInteger(it, 10) }
                                ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                            val token = Token3(tokenAmount, TransactionConverters.parseStablecoin(statement.getText(tokenCurrencyIndex)))
                            // The attachment exists when at least one of its three columns is
                            // non-NULL, and then all three are read as text.
                            val attachment = if (statement.isNull(attachNameIndex) && statement.isNull(attachPhoneIndex) && statement.isNull(attachMessageIndex)) null else AttachmentRecord(statement.getText(attachNameIndex), statement.getText(attachPhoneIndex), statement.getText(attachMessageIndex))
                            BlockchainRecord(token, attachment)
                        }
                        // Same rule as the blockchain group: all four ramp columns NULL gives
                        // null, otherwise the ramp amount is required.
                        val ramp = if (statement.isNull(rampProviderIndex) && statement.isNull(rampStatusIndex) && statement.isNull(rampAmountIndex) && statement.isNull(rampCurrencyIndex)) null else {
                            val providerName = statement.getText(rampProviderIndex)
                            val rampStatus = TransactionConverters.parseRampStatus(statement.getText(rampStatusIndex))
                            val rampAmount = (if (statement.isNull(rampAmountIndex)) null else statement.getText(rampAmountIndex))?.let { BigInteger(it, 10) }
                                ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                            RampRecord(providerName, Token3(rampAmount, TransactionConverters.parseStablecoin(statement.getText(rampCurrencyIndex))), rampStatus)
                        }
                        // A swap needs both amounts once any swap column is set; a missing in or
                        // out amount throws IllegalStateException.
                        val swap = if (statement.isNull(swapInAmountIndex) && statement.isNull(swapInCurrencyIndex) && statement.isNull(swapOutAmountIndex) && statement.isNull(swapOutCurrencyIndex)) null else {
                            val inAmount = (if (statement.isNull(swapInAmountIndex)) null else statement.getText(swapInAmountIndex))?.let { BigInteger(it, 10) }
                                ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                            val tokenIn = Token3(inAmount, TransactionConverters.parseStablecoin(statement.getText(swapInCurrencyIndex)))
                            val outAmount = (if (statement.isNull(swapOutAmountIndex)) null else statement.getText(swapOutAmountIndex))?.let { BigInteger(it, 10) }
                                ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                            val tokenOut = Token3(outAmount, TransactionConverters.parseStablecoin(statement.getText(swapOutCurrencyIndex)))
                            SwapRecord(tokenIn, tokenOut)
                        }
                        // Within this group the exchange may stay null on its own, but the deposit
                        // address is always parsed from hex once either column is set.
                        val exchange = if (statement.isNull(withdrawExchangeIndex) && statement.isNull(withdrawAddressIndex)) null else WithdrawToExchangeRecord(if (statement.isNull(withdrawExchangeIndex)) null else TransactionConverters.parseExchange(statement.getText(withdrawExchangeIndex)), Address2.fromHex(statement.getText(withdrawAddressIndex)))
                        // The assembled record becomes the return value of use and therefore of
                        // invoke for this kind.
                        HistoryRecord(type, id, hashValue, time, title, iconUrl, value, accountId, blockchain, ramp, swap, exchange, recipient, sender, status)
                    } else null
                }
            }
        }
}
