/*
 * Builds one value per index each time it is invoked, so it fits wherever a () -> Any? initializer
 * is expected, such as lazy. Indices 0 to 4 give serializers: an enum serializer for
 * money.Currency, CurrencyType's serializer, a sealed-class serializer for ReceiptReceiverInfo,
 * and object serializers for RecipientSelection and ScanPhoneNumber. The remaining indices give a
 * message string, StateHolder and PathMeasure wrappers, Defaults.EMPTY, a KtorNetworkClient and
 * DrawableResource handles. Invoke keeps no state, so calling it twice builds most values twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalResourceApi::class, InternalSerializationApi::class)

package app.velmerix.send

import android.graphics.PathMeasure
import clients.createHttpClient
import defaults.Defaults
import engine.Engines
import graphics.MatrixConstants
import graphics.PathMeasureHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import money.Currency
import money.CurrencyType
import app.network.KtorNetworkClient
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import state.StateHolder
import values.ValueHolder

// Produces a different lazily created value for each index.
class LazyResourceFactory(val index: Int) : () -> Any? {
  /**
   * The index is fixed at construction. Anything above 28 or below 0 falls to else: for example,
   * 29 or -1 both yield the link drawable.
   */
  override fun invoke(): Any? = when(index) {
    0 -> createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency.values())
    1 -> CurrencyType.serializer()
    // The two class arrays must stay parallel: SendContact pairs with SendContactSerializer and
    // SendUser with SendUserSerializer. The empty last array adds no class annotations.
    2 -> SealedClassSerializer(
      "com.opera.velmerix.ui.send.ReceiptReceiverInfo",
      ReceiptReceiverInfo::class,
      arrayOf(SendContact::class, SendUser::class),
      arrayOf(SendContactSerializer, SendUserSerializer),
      arrayOf(),
    )
    // An object serializer writes no fields and decodes back to the same singleton.
    3 -> ObjectSerializer("com.opera.velmerix.ui.send.SendComponent.Config.RecipientSelection", RecipientSelection, arrayOf())
    4 -> ObjectSerializer("com.opera.velmerix.ui.send.SendComponent.Config.ScanPhoneNumber", ScanPhoneNumber, arrayOf())
    // Returned as a literal rather than looked up as a string resource.
    5 -> "Couldn't send money"
    // Each call wraps a newly created PathMeasure, so results from separate calls never share
    // measuring state.
    6 -> {
      val matrix = MatrixConstants.matrix
      val measure = PathMeasure()
      PathMeasureHolder(measure)
    }
    // Indices 7, 9, 10, 11 and 12 each return a separate new StateHolder on every call.
    7 -> StateHolder()
    8 -> {
      val companion = ValueHolder.Companion
      Defaults.EMPTY
    }
    9 -> StateHolder()
    10 -> StateHolder()
    11 -> StateHolder()
    12 -> StateHolder()
    // Indices 13 to 18 point at files under the activity resources path, while 20 to 28 and the
    // else branch point under the send path. Each has one ResourceItem with an empty qualifier
    // set.
    13 -> DrawableResource(
      "drawable:fg_tx_receipt_sent",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.activity.generated.resources/drawable/fg_tx_receipt_sent.xml", -1L, -1L)),
    )
    14 -> DrawableResource(
      "drawable:ic_activity_received",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.activity.generated.resources/drawable/ic_activity_received.xml", -1L, -1L)),
    )
    15 -> DrawableResource(
      "drawable:ic_activity_reward_received",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.activity.generated.resources/drawable/ic_activity_reward_received.xml", -1L, -1L)),
    )
    16 -> DrawableResource(
      "drawable:ic_activity_sent",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.activity.generated.resources/drawable/ic_activity_sent.xml", -1L, -1L)),
    )
    17 -> DrawableResource(
      "drawable:ic_pocket",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.activity.generated.resources/drawable/ic_pocket.xml", -1L, -1L)),
    )
    18 -> DrawableResource(
      "drawable:illustration_transaction_failed",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.activity.generated.resources/drawable/illustration_transaction_failed.xml", -1L, -1L)),
    )
    // Each call creates a new HTTP client on Engines.DEFAULT with the ConfigLambda(23) setup and
    // wraps it, so every invoke yields a separate client.
    19 -> {
      val engine = Engines.DEFAULT
      val client = createHttpClient(Engines.DEFAULT, ConfigLambda(23))
      KtorNetworkClient(client)
    }
    20 -> DrawableResource(
      "drawable:contact_search",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/contact_search.xml", -1L, -1L)),
    )
    21 -> DrawableResource(
      "drawable:ic_account",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_account.xml", -1L, -1L)),
    )
    22 -> DrawableResource(
      "drawable:ic_account_40",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_account_40.xml", -1L, -1L)),
    )
    23 -> DrawableResource(
      "drawable:ic_check_18",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_check_18.xml", -1L, -1L)),
    )
    24 -> DrawableResource(
      "drawable:ic_chevron_right",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_chevron_right.xml", -1L, -1L)),
    )
    25 -> DrawableResource(
      "drawable:ic_close_18",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_close_18.xml", -1L, -1L)),
    )
    26 -> DrawableResource(
      "drawable:ic_help_outline",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_help_outline.xml", -1L, -1L)),
    )
    27 -> DrawableResource(
      "drawable:ic_image_40",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_image_40.xml", -1L, -1L)),
    )
    28 -> DrawableResource(
      "drawable:ic_phone",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/ic_phone.xml", -1L, -1L)),
    )
    else -> DrawableResource(
      "drawable:link",
      setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.send.generated.resources/drawable/link.xml", -1L, -1L)),
    )
  }
}
