/*
 * Maps an integer id, fixed at construction, to a value built on each invoke call: Unit, kotlinx
 * serialization serializers for money and notification enums, fixed message strings, a Json
 * instance, or Compose drawable resources. Callers pick the result by id and must cast it
 * themselves, since invoke returns Any?. Any id outside 0 to 28, including negatives, falls
 * through to the last drawable.
 */
package app.cashback

import currency.Currency2
import currency.Fiat
import currency.FiatSerializer
import currency.Money2
import currency.SwitchFunction
import currency.Token2
import currency.Token3
import currency.TokenSerializer
import json.JsonFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.Json
import app.notification.EventType
import app.notification.NotificationSubtype
import app.notification.TokenType
import app.notification.TransactionStatus
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import kotlin.reflect.KClass

@OptIn(InternalResourceApi::class)
class ResourceFactory(private val id: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		when (id) {
			// Ids 0 and 2 return Unit rather than a value.
			0 -> {
				return Unit
			}

			1 -> {
				// Builds an enum serializer for Token2, passes it with 0 to gd.d_2, and returns
				// that call's result.
				return gd.d_2(kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Token", Token2.values()), 0)
			}

			2 -> {
				return Unit
			}

			3 -> {
				var args = Money2::class
				// The subclass and serializer arrays are paired by position, so Fiat uses
				// FiatSerializer and Token3 uses TokenSerializer. The trailing empty array adds no
				// class annotations.
				return SealedClassSerializer("com.opera.velmerix.model.money.Money", args, arrayOf<KClass<out Money2>>(Fiat::class, Token3::class), arrayOf<KSerializer<out Money2>>(FiatSerializer, TokenSerializer), arrayOf())
			}

			4 -> {
				// Enum serializers created this way encode each constant by its name under the
				// given serial name; Currency2 supplies the constants here.
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Fiat", Currency2.values())
			}

			5 -> {
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.money.Currency.Token", Token2.values())
			}

			6 -> {
				// Ids 6 through 9 return the same literal strings on every call.
				return "Failed writing to a web socket"
			}

			7 -> {
				return "Closing WS session"
			}

			8 -> {
				return "Cancelling requests"
			}

			9 -> {
				return "Failed reading from a web socket"
			}

			10 -> {
				// Returns the result of JsonFactory.create, given the default Json configuration
				// and a SwitchFunction built with id 14.
				return JsonFactory.create(Json.Default, SwitchFunction(14))
			}

			11 -> {
				// Ids 11 to 16 each build a fresh enum serializer for one notification enum type.
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.notification.RemoteNotification.Transaction.Status", TransactionStatus.values())
			}

			12 -> {
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.notification.RemoteNotification.Transaction.Event", EventType.values())
			}

			13 -> {
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.notification.RemoteNotification.Transfer.Type", TokenType.values())
			}

			14 -> {
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.notification.RemoteNotification.Transaction.Event", EventType.values())
			}

			15 -> {
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.notification.RemoteNotification.Transaction.Status", TransactionStatus.values())
			}

			16 -> {
				return kotlinx.serialization.internal.createSimpleEnumSerializer("com.opera.velmerix.model.notification.RemoteNotification.Transfer.Subtype", NotificationSubtype.values())
			}

			17 -> {
				// Each drawable has a single ResourceItem with an empty qualifier set, so that one
				// file serves every configuration, with offset and size both given as -1.
				return DrawableResource("drawable:add_cash_no_payment_methods", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/add_cash_no_payment_methods.xml", -1L, -1L)))
			}

			18 -> {
				return DrawableResource("drawable:ic_refresh", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_refresh.xml", -1L, -1L)))
			}

			19 -> {
				return DrawableResource("drawable:airtel", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/airtel.xml", -1L, -1L)))
			}

			20 -> {
				return DrawableResource("drawable:ic_search", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_search.xml", -1L, -1L)))
			}

			21 -> {
				return DrawableResource("drawable:ic_web3_network", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_web3_network.xml", -1L, -1L)))
			}

			22 -> {
				// Unlike the other drawables, which point at XML files, this one points at a WebP
				// image.
				return DrawableResource("drawable:illustration_cashback_item", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/illustration_cashback_item.webp", -1L, -1L)))
			}

			23 -> {
				return DrawableResource("drawable:mpesa", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/mpesa.xml", -1L, -1L)))
			}

			24 -> {
				return DrawableResource("drawable:mtn", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/mtn.xml", -1L, -1L)))
			}

			25 -> {
				return DrawableResource("drawable:noah", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/noah.xml", -1L, -1L)))
			}

			26 -> {
				return DrawableResource("drawable:not_found_illustration", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/not_found_illustration.xml", -1L, -1L)))
			}

			27 -> {
				return DrawableResource("drawable:offer_card_token_cusd", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/offer_card_token_cusd.xml", -1L, -1L)))
			}

			28 -> {
				return DrawableResource("drawable:celo_logo_vector", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/celo_logo_vector.xml", -1L, -1L)))
			}

			else -> {
				return DrawableResource("drawable:offer_card_token_usdc", setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/offer_card_token_usdc.xml", -1L, -1L)))
			}
		}
	}
}
