/*
 * Maps an integer index to one prebuilt value, so a single class can serve as the initializer for
 * many lazy properties. Indices 0–8 give string resources, 10–14 give serializers for registration
 * types, 15–19 give drawable resources, 26 gives a fixed message, and 27 onward give a fallback
 * object that only debug mode allows. VelmeRixStrings wraps instances in lazy(...), and the Lazy
 * does the caching, because invoke builds a new object on every call. The result is typed Any?, so
 * callers cast it to the type their index yields.
 */
@file:OptIn(InternalResourceApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resources.strings

import app.velmerix.ui.NotificationEventHandler
import app.coroutines.DefaultDispatchers
import app.debug.DebugMode
import app.inject.AppConfiguration
import app.ui.notification.SerialHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import ui.registration.BackingUp
import ui.registration.EnterPhoneNumber2
import ui.registration.InitialState
import ui.registration.PhoneStep
import ui.registration.PreparingState
import ui.registration.Registering
import ui.registration.VerifyPhoneNumber2
import ui.registration.Verifying
import ui.registration.WaitingForCode

/**
 * index is fixed at construction and picks the branch; being a () -> Any?, an instance can be
 * handed straight to lazy().
 */
class ComposeValueFactory(@JvmField val index: Int) : () -> Any? {
    /**
     * Each call evaluates its branch again and allocates anew; nothing is memoized here.
     */
    override fun invoke(): Any? = when(index) {
        // Each string item points into one shared .cvr file by byte offset and size and carries no
        // qualifiers; for index 0 the entry covers 71 bytes starting at 51028.
        0 -> StringResource(
            id = "string:withdraw_details_select_as_coin",
            key = "withdraw_details_select_as_coin",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51028L, size = 71L)),
        )
        // Offset + size + 1 gives the next entry's offset, e.g. 50668 + 69 + 1 = 50738 for index
        // 2, so a changed size means checking the neighbouring offset too.
        1 -> StringResource(
            id = "string:withdraw_details_enter_amount",
            key = "withdraw_details_enter_amount",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 50668L, size = 69L)),
        )
        2 -> StringResource(
            id = "string:withdraw_details_follow_to_withdraw",
            key = "withdraw_details_follow_to_withdraw",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 50738L, size = 111L)),
        )
        3 -> StringResource(
            id = "string:withdraw_details_select_celo_network",
            key = "withdraw_details_select_celo_network",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51100L, size = 80L)),
        )
        4 -> StringResource(
            id = "string:withdraw_details_sheet_correct_options",
            key = "withdraw_details_sheet_correct_options",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51181L, size = 98L)),
        )
        5 -> StringResource(
            id = "string:withdraw_details_sheet_sending_to",
            key = "withdraw_details_sheet_sending_to",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51280L, size = 57L)),
        )
        6 -> StringResource(
            id = "string:withdraw_details_sheet_subtitle",
            key = "withdraw_details_sheet_subtitle",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51338L, size = 187L)),
        )
        // 51526 + 72 + 1 = 51599, the offset of index 8 below.
        7 -> StringResource(
            id = "string:withdraw_details_sheet_title",
            key = "withdraw_details_sheet_title",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51526L, size = 72L)),
        )
        8 -> StringResource(
            id = "string:withdraw_details_tap_on_deposit",
            key = "withdraw_details_tap_on_deposit",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset = 51599L, size = 71L)),
        )
        // Index 9 returns Unit, not null, so a Lazy built on it holds a non-null value.
        9 -> Unit
        // Arguments are serial name, the singleton instance and an empty annotation list; decoding
        // yields that same INSTANCE.
        10 -> ObjectSerializer("com.opera.velmerix.ui.registration.PhoneNumberComponent.Config.EnterPhoneNumber", EnterPhoneNumber2.INSTANCE, emptyArray())
        11 -> ObjectSerializer("com.opera.velmerix.ui.registration.PhoneNumberComponent.Config.VerifyPhoneNumber", VerifyPhoneNumber2.INSTANCE, emptyArray())
        // Arguments are serial name, base class PhoneStep, the subclasses, their serializers and
        // class annotations. The two arrays pair by position (BackingUp::class with
        // BackingUp.serializer(), InitialState::class with the Initial object serializer), so
        // reordering one without the other mismatches them.
        12 -> SealedClassSerializer(
            "com.opera.velmerix.ui.registration.RegistrationStage",
            PhoneStep::class,
            arrayOf(BackingUp::class, InitialState::class, PreparingState::class, Registering::class, Verifying::class, WaitingForCode::class),
            arrayOf<kotlinx.serialization.KSerializer<out PhoneStep>>(
                BackingUp.serializer(),
                ObjectSerializer("com.opera.velmerix.ui.registration.RegistrationStage.Initial", InitialState.INSTANCE, emptyArray()),
                ObjectSerializer("com.opera.velmerix.ui.registration.RegistrationStage.Preparing", PreparingState.INSTANCE, emptyArray()),
                Registering.serializer(),
                Verifying.serializer(),
                WaitingForCode.serializer(),
            ),
            emptyArray(),
        )
        // Same serial name and instance as the Initial entry inside index 12, so both encode
        // Initial alike; index 14 mirrors the Preparing entry the same way.
        13 -> ObjectSerializer("com.opera.velmerix.ui.registration.RegistrationStage.Initial", InitialState.INSTANCE, emptyArray())
        14 -> ObjectSerializer("com.opera.velmerix.ui.registration.RegistrationStage.Preparing", PreparingState.INSTANCE, emptyArray())
        // Drawables name a whole XML file; offset and size of -1 set no byte range, unlike the
        // string entries above.
        15 -> DrawableResource(
            id = "drawable:cloud_storage_drive",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.ui.registration.generated.resources/drawable/cloud_storage_drive.xml", offset = -1L, size = -1L)),
        )
        16 -> DrawableResource(
            id = "drawable:cloud_storage_icloud",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.ui.registration.generated.resources/drawable/cloud_storage_icloud.xml", offset = -1L, size = -1L)),
        )
        17 -> DrawableResource(
            id = "drawable:ic_method_sms",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.ui.registration.generated.resources/drawable/ic_method_sms.xml", offset = -1L, size = -1L)),
        )
        18 -> DrawableResource(
            id = "drawable:ic_method_whatsapp",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.ui.registration.generated.resources/drawable/ic_method_whatsapp.xml", offset = -1L, size = -1L)),
        )
        19 -> DrawableResource(
            id = "drawable:illustration_phone_number_in_use",
            items = setOf(ResourceItem(qualifiers = emptySet(), path = "composeResources/com.opera.velmerix.ui.registration.generated.resources/drawable/illustration_phone_number_in_use.xml", offset = -1L, size = -1L)),
        )
        20 -> q0.N_2.i().apply {
            d()
            e(0)
        }
        21 -> q0.N_2.i().apply {
            e(6)
            d()
        }
        22 -> q0.N_2.i().apply {
            e(8)
            d()
        }
        23 -> q0.N_2.i().apply {
            f(q0.s_2.c)
        }
        // Indices 24 and 25 each build their own SerialHolder, so lazies over them hold separate
        // instances.
        24 -> SerialHolder()
        25 -> SerialHolder()
        26 -> "Missing permission to post notification"
        27 -> {
            // Outside debug mode this throws IllegalStateException; a Lazy whose initializer
            // throws stays uninitialized, so the next read runs this branch again. In debug mode a
            // fresh AppConfiguration is returned instead.
            if (!DebugMode.isEnabled()) {
                throw IllegalStateException("LocalConfiguration not present. If this is a compose preview, switch to debug mode.")
            }
            AppConfiguration()
        }
        28 -> {
            if (!DebugMode.isEnabled()) {
                throw IllegalStateException("LocalDispatchers not present. If this is a compose preview, switch to debug mode.")
            }
            DefaultDispatchers()
        }
        else -> {
            // Any index not matched above, negatives and values over 28 included, lands here under
            // the same debug-only rule and yields a NotificationEventHandler.
            if (!DebugMode.isEnabled()) {
                throw IllegalStateException("CompositionLocal LocalEventReporter not present")
            }
            NotificationEventHandler()
        }
    }
}
