/*
 * Packs many small one-argument lambdas into one function class whose selector chooses the body to
 * run. The bodies map a Network to a fixed address, configure a JsonBuilder, register Koin
 * definitions, add a JSON content-type header, filter coroutine context elements or only check an
 * argument's type. Selector 14 builds a SerializersModule and installs new instances with
 * selectors 9 to 13 as default deserializers, so those five bodies run as polymorphic fallbacks.
 * Each body starts by casting its argument, so a caller must pair each selector with the matching
 * argument type.
 */
@file:Suppress("UNCHECKED_CAST")

package currency

import app.ui.notification.Campaign2
import campaigns.CampaignAudience
import campaigns.CampaignPlacement
import app.ui.notification.CampaignRule
import campaigns.CampaignSchedule
import campaigns.CampaignTrigger
import app.ui.notification.NamedIndexed
import campaigns.NamedIndexedFlag
import campaigns.NamedIndexedItem
import campaigns.NamedIndexedNumber
import campaigns.NamedIndexedText
import app.ui.notification.SerialNode
import app.fees.Address2
import app.fees.Network
import co.touchlab.kermit.Logger
import content.ContentBadge
import content.ContentBanner
import content.ContentBlock
import content.ContentFooter
import content.ContentGroup
import content.ContentHeader
import content.ContentIcon
import content.ContentImage
import content.ContentItem
import content.ContentLink
import content.ContentMedia
import content.ContentPage
import content.ContentSection
import content.ContentTable
import content.ContentTag
import content.ContentText
import app.animation.Deposit
import app.animation.DepositDetails
import app.animation.DepositOption
import app.animation.DepositRecord
import app.animation.DepositSchedule
import app.animation.DepositStatus
import app.animation.DepositSummary
import lottie.events.Listener
import funds.CashbackUi
import io.ktor.http.HeadersBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import app.notification.PushTokenListener
import app.notification.KtorfitServiceProvider
import app.notification.NotificationCoordinator
import app.notification.NotificationDataStore
import app.notification.NotificationManager
import app.notification.NotificationSubscriptionRepository
import app.notification.PushTokenStore
import app.notification.SubscriptionRequester
import app.notification.SwapNotificationBuilder
import app.notification.TransactionEventHandler
import app.notification.TransactionNotificationProcessor
import offers.CashbackOffer
import offers.OfferBanner
import offers.OfferComponent
import offers.OfferComponentImage
import offers.OfferComponentText
import offers.OfferDetails
import offers.OfferImage
import offers.OfferInfo
import offers.OfferKind
import offers.OfferKindFixed
import offers.OfferList
import offers.OfferListEntry
import offers.OfferPrice
import offers.OfferRedemption
import offers.OfferRedemptionCode
import offers.OfferRedemptionLink
import offers.OfferStatus
import offers.OfferTerms
import offers.WithdrawalOffer
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import settings.SettingsModule
import app.rpc.subscription.RemoteNode
import subscription.SubscriptionService
import app.font.ChallengeItem
import app.font.ChallengeList
import app.font.EmptyTag
import app.font.Tag

// One function object for many small lambdas; [selector] picks the body that runs.
class SwitchFunction(val selector: Int) : (Any?) -> Any? {
  /**
   * A wrong argument type makes the first cast throw ClassCastException. A selector not listed
   * here, including a negative one, reaches the else branch.
   */
  override fun invoke(p1: Any?) = when (selector) {
    // Selectors 0 to 3 each return one fixed address per network. The when expression must be
    // exhaustive, so it covers every Network value.
    0 ->
        when ((p1 as Network)) {
          Network.MAIN -> Address2.fromHex("cebA9300f2b948710d2653dD7B07f33A8B32118C")
          Network.TEST -> Address2.fromHex("2F25deB3848C207fc8E0c34035B3Ba7fC157602B")
        }
    1 ->
        when ((p1 as Network)) {
          Network.MAIN -> Address2.fromHex("2F25deB3848C207fc8E0c34035B3Ba7fC157602B")
          Network.TEST -> Address2.fromHex("4822e58de6f5e485eF90df51C41CE01721331dC0")
        }
    2 ->
        when ((p1 as Network)) {
          Network.MAIN -> Address2.fromHex("48065fbBE25f71C9282ddf5e1cD6D6A887483D5e")
          // For selectors 2 and 3 the test network has no address of its own and yields
          // Address2.ZERO.
          Network.TEST -> Address2.ZERO
        }
    3 ->
        when ((p1 as Network)) {
          Network.MAIN -> Address2.fromHex("0e2a3e05bc9a16f5292a6170456a710cb89c6f72")
          Network.TEST -> Address2.ZERO
        }
    // Selectors 4 and 5 do nothing beyond the type check and return Unit.
    4 -> { (p1 as String); Unit }
    5 -> {
      (p1 as Gb.j)
      Unit
    }
    // Selectors 6, 14, 22 and 23 each set a different combination of flags in place on the
    // JsonBuilder they receive.
    6 -> {
      (p1 as JsonBuilder).apply {
        k = true
      }
      Unit
    }
    7 -> {
      (p1 as Module).apply {
        // SubscriptionService is one shared instance built from two resolved dependencies. Through
        // bind it can also be injected where a RemoteNode is requested.
        single<SubscriptionService> { SubscriptionService(get(), get()) } bind RemoteNode::class
      }
      Unit
    }
    // Selectors 8 and 28 return the string they receive unchanged.
    8 -> { (p1 as String) }
    // Selectors 9 to 13 ignore the class name and always return one fixed serializer. In the
    // module from selector 14, a Deposit with an unknown or missing type name therefore decodes as
    // DepositSchedule.
    9 -> { (p1 as String?); DepositSchedule.serializer() }
    10 -> { (p1 as String?); EmptyTag.serializer() }
    11 -> { (p1 as String?); ContentSection.serializer() }
    12 -> { (p1 as String?); CampaignRule.serializer() }
    13 -> { (p1 as String?); Campaign2.serializer() }
    14 -> {
      (p1 as JsonBuilder).apply {
        c = true
        d = true
        i = true
        // Assigning serializersModule replaces any module already set on this builder.
        serializersModule = SerializersModule {
          polymorphic(Deposit::class) {
            subclass(DepositStatus::class)
            subclass(DepositSchedule::class)
            subclass(DepositDetails::class)
            subclass(DepositOption::class)
            subclass(DepositRecord::class)
            subclass(DepositSummary::class)
            // The cast adapts this (Any?) -> Any? object to the typed fallback signature. The
            // file-level suppression silences the unchecked-cast warning.
            defaultDeserializer(SwitchFunction(9) as (String?) -> DeserializationStrategy<Deposit>?)
          }
          polymorphic(Tag::class) {
            subclass(ChallengeItem::class)
            subclass(ChallengeList::class)
            defaultDeserializer(SwitchFunction(10) as (String?) -> DeserializationStrategy<Tag>?)
          }
          polymorphic(ContentPage::class) {
            subclass(ContentBadge::class)
            subclass(ContentIcon::class)
            subclass(ContentImage::class)
            subclass(ContentTag::class)
            subclass(ContentTable::class)
            subclass(ContentBlock::class)
            subclass(ContentItem::class)
            subclass(ContentGroup::class)
            subclass(ContentLink::class)
            subclass(ContentMedia::class)
            subclass(ContentText::class)
            subclass(ContentFooter::class)
            subclass(ContentHeader::class)
            subclass(ContentBanner::class)
            defaultDeserializer(SwitchFunction(11) as (String?) -> DeserializationStrategy<ContentPage>?)
          }
          polymorphic(SerialNode::class) {
            subclass(CampaignPlacement::class)
            subclass(CampaignTrigger::class)
            subclass(CampaignSchedule::class)
            subclass(CampaignAudience::class)
            defaultDeserializer(SwitchFunction(12) as (String?) -> DeserializationStrategy<SerialNode>?)
          }
          polymorphic(NamedIndexed::class) {
            subclass(NamedIndexedText::class)
            subclass(NamedIndexedNumber::class)
            subclass(NamedIndexedFlag::class)
            subclass(NamedIndexedItem::class)
            defaultDeserializer(SwitchFunction(13) as (String?) -> DeserializationStrategy<NamedIndexed>?)
          }
          // The offer hierarchies get no default deserializer, so an unregistered type name in one
          // of them fails decoding instead of falling back.
          polymorphic(OfferRedemption::class) {
            subclass(OfferRedemptionCode::class)
            subclass(OfferRedemptionLink::class)
          }
          polymorphic(OfferComponent::class) {
            subclass(OfferComponentText::class)
            subclass(OfferComponentImage::class)
          }
          polymorphic(OfferList::class) {
            subclass(WithdrawalOffer::class)
            subclass(OfferListEntry::class)
          }
          polymorphic(OfferKind::class) {
            subclass(OfferKindFixed::class)
            subclass(CashbackOffer::class)
          }
          polymorphic(OfferInfo::class) {
            subclass(OfferDetails::class)
            subclass(OfferStatus::class)
            subclass(OfferPrice::class)
          }
          polymorphic(OfferBanner::class) {
            subclass(OfferImage::class)
            subclass(OfferTerms::class)
          }
        }
      }
      Unit
    }
    // Selectors 15 and 16 return the element when it has the target type and null otherwise. A
    // null argument also yields null.
    15 -> {
      (p1 as CoroutineContext.Element?) as? Gc.A_2
    }
    16 -> {
      (p1 as CoroutineContext.Element?) as? Gc.e0_2
    }
    17 -> {
      (p1 as Module).apply {
        // A factory definition creates a new instance on each resolution, whereas single and
        // singleOf keep one instance for the whole container.
        factory<KtorfitServiceProvider> { KtorfitServiceProvider(get()) }

        single<TransactionEventHandler> { TransactionEventHandler(get()) }

        singleOf(::NotificationCoordinator)

        single<NotificationDataStore> { NotificationDataStore(get()) }

        // The single NotificationManager instance is also what gets injected for SettingsModule
        // and Listener.
        singleOf(::NotificationManager) binds arrayOf(SettingsModule::class, Listener::class)

        factory<SubscriptionRequester> { SubscriptionRequester(get()) }

        factoryOf(::TransactionNotificationProcessor)

        // Each lookup of PushTokenListener produces a fresh PushTokenStore, because the binding
        // sits on a factory.
        factoryOf(::PushTokenStore) bind PushTokenListener::class

        factoryOf(::NotificationSubscriptionRepository)

        factoryOf(::SwapNotificationBuilder)
      }
      Unit
    }
    // Selectors 18 to 21 share one body. append adds a value instead of replacing one, so running
    // it twice on one builder leaves two Content-Type values.
    18, 19, 20, 21 -> {
      (p1 as HeadersBuilder).apply {
        append("Content-Type", "application/json")
      }
      Unit
    }
    22 -> {
      (p1 as JsonBuilder).apply {
        a = true
        d = true
        j = true
        k = true
      }
      Unit
    }
    23 -> {
      (p1 as JsonBuilder).apply {
        c = true
        b = false
        a = true
      }
      Unit
    }
    24 -> {
      (p1 as CashbackUi).apply {
        // The exception is only passed to the logger and is never thrown, so the call returns Unit
        // normally after logging.
        Logger.e(UnsupportedOperationException("Cashback is not available for Withdrawal offers.")) {
          "Cashback is not available for Withdrawal offers."
        }
      }
      Unit
    }
    // Selectors 25, 26 and 27 only check their argument's type and return Unit.
    25 -> { (p1 as D.j); Unit }
    26 -> {
      (p1 as CashbackUi)
      Unit
    }
    27 -> { (p1 as p0.c_2?); Unit }
    28 -> {
      (p1 as String)
    }
    else -> {
      (p1 as g1.f_2?)
      // After the type check the argument is ignored, and every call returns a new instance built
      // with the same constant.
      g1.f_2(56)
    }
  }
}
