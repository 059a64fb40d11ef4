/*
 * Hands out a value chosen by a fixed integer selector, as a no-argument function, so a caller can
 * hold the choice and build the value later. Selectors 0, 1, 2 and 20 give Unit, a corner list and
 * two message strings. Selectors 3 to 18 give onboarding drawables, and 25 upward give qr
 * drawables. Selector 19 builds a Coil disk cache, and 21 to 24 give kotlinx.serialization
 * serializers. Nothing is cached, so every invoke builds a new object.
 */
package app.onboarding

import app.fees.Network
import app.fees.Transfer
import coil3.disk.DiskCache
import currency.Token2
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import okio.FileSystem
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Creates the value picked by [selector]: fixed values, drawable resources, serializers
 * and the disk cache.
 */
class ConstantProvider(val selector: Int) : () -> Any? {
    /**
     * The result is typed Any?, so each caller must cast it to what its selector produces; nothing
     * here checks that a selector and the expected type match.
     */
    override fun invoke(): Any? {
        // Selectors match exactly; any value not in 0 to 28, negatives included, falls to the else
        // branch, so selector 29 and selector -1 both return the qr_hint_art drawable instead of
        // failing.
        when (selector) {
            // Unit is a real value here: although the return type is nullable, no branch returns
            // null.
            0 -> return Unit

            // Corners of a 100 x 100 square.
            1 -> return listOf(
                listOf(
                    0.0f,
                    0.0f
                ),
                listOf(
                    100.0f,
                    0.0f
                ),
                listOf(
                    100.0f,
                    100.0f
                ),
                listOf(
                    0.0f,
                    100.0f
                )
            )

            // A plain message string; it is returned as data, not thrown.
            2 -> return "Couldn't handle 401"
            // Every drawable branch pairs an id of the form drawable:<name> with one ResourceItem
            // whose path ends in that same name, so renaming a resource file means changing both
            // strings. The qualifier set is empty, so this single file is the only variant.
            3 -> return DrawableResource(
                "drawable:google_drive_logo",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/google_drive_logo.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Same layout as selector 3; only the name in the id and the path changes.
            4 -> return DrawableResource(
                "drawable:backup_data_background",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/backup_data_background.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Onboarding resource directory again, with an .xml file whose base name equals the id
            // suffix.
            5 -> return DrawableResource(
                "drawable:ic_padlock",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/ic_padlock.xml",
                        -1L,
                        -1L
                    )
                )
            )

            6 -> return DrawableResource(
                "drawable:notification_permission_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/notification_permission_art.xml",
                        -1L,
                        -1L
                    )
                )
            )

            7 -> return DrawableResource(
                "drawable:onboarding_cash_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_cash_art.xml",
                        -1L,
                        -1L
                    )
                )
            )

            8 -> return DrawableResource(
                "drawable:onboarding_currency_mode_background",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_currency_mode_background.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Same onboarding path prefix as selectors 3 to 18; only the file name varies.
            9 -> return DrawableResource(
                "drawable:onboarding_currency_mode_phone_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_currency_mode_phone_art.xml",
                        -1L,
                        -1L
                    )
                )
            )

            10 -> return DrawableResource(
                "drawable:onboarding_phone_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_phone_art.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Selectors 11 and 12 differ only in the final word of their id and path.
            11 -> return DrawableResource(
                "drawable:onboarding_secure_wallet_android",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_secure_wallet_android.xml",
                        -1L,
                        -1L
                    )
                )
            )

            12 -> return DrawableResource(
                "drawable:onboarding_secure_wallet_apple",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_secure_wallet_apple.xml",
                        -1L,
                        -1L
                    )
                )
            )

            13 -> return DrawableResource(
                "drawable:onboarding_wallet_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/onboarding_wallet_art.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Swapping selector numbers would silently change which image a caller gets, since
            // callers know entries only by number.
            14 -> return DrawableResource(
                "drawable:registration_complete_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/registration_complete_art.xml",
                        -1L,
                        -1L
                    )
                )
            )

            15 -> return DrawableResource(
                "drawable:ic_cash_32",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/ic_cash_32.xml",
                        -1L,
                        -1L
                    )
                )
            )

            16 -> return DrawableResource(
                "drawable:ic_error_fill",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/ic_error_fill.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Selectors 17 and 18 follow the same pattern with different logo file names.
            17 -> return DrawableResource(
                "drawable:ic_logo_apple",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/ic_logo_apple.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Last onboarding drawable; the next drawable selectors, 25 and up, switch to the qr
            // resource directory.
            18 -> return DrawableResource(
                "drawable:ic_logo_google",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.onboarding.generated.resources/drawable/ic_logo_google.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Builds a new cache object per call; a caller needing one shared cache must keep the
            // returned instance.
            19 -> {
                // Only the directory is configured; size limits and other options stay at the
                // builder's defaults.
                val builder = DiskCache.Builder()
                // Okio's / operator appends a child segment, giving the system temporary directory
                // plus coil3_disk_cache.
                builder.directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache")
                // build() requires a directory, so the directory call has to come before it.
                return builder.build()
            }

            // Second fixed message string, returned the same way as selector 2.
            20 -> return "Failed to get transaction receipt"
            // The first argument becomes the descriptor's serial name, so this string, not
            // Network's Kotlin name, is what formats see; values() fixes the entry order behind
            // element indexes.
            21 -> return createSimpleEnumSerializer("com.opera.velmerix.model.blockchain.Net", Network.values())
            // Open polymorphism over Transfer with no class annotations; concrete subtypes must be
            // registered in the format's SerializersModule, or encoding and decoding them throws
            // SerializationException.
            22 -> return PolymorphicSerializer(
                Transfer::class,
                arrayOf()
            )

            // Same pattern as selector 21, applied to Token2 under its own serial name string.
            23 -> return createSimpleEnumSerializer(
                "com.opera.velmerix.model.money.Currency.Token",
                Token2.values()
            )

            // The subclass array and the serializer array are matched by position, first class
            // with first serializer, and the constructor rejects arrays of different lengths;
            // adding a subclass means adding its serializer at the same index. The last array
            // supplies one annotation for the descriptor.
            24 -> return SealedClassSerializer(
                "io.github.alexzhirkevich.compottie.internal.effects.LayerEffect",
                LayerEffect::class, arrayOf(
                    Xa.c_2::class,
                    Xa.f_2::class,
                    Xa.z_2::class,
                    Xa.E_2::class,
                    Xa.K_2::class
                ), arrayOf(
                    Xa.a_2.a,
                    Xa.d_2.a,
                    Xa.x_2.a,
                    Xa.C_2.a,
                    Xa.I_2.a
                ), arrayOf<Annotation>(
                    Ga.b_2(7)
                )
            )

            // The only drawable here that points at a .webp file rather than XML, and the first
            // from the qr resource directory.
            25 -> return DrawableResource(
                "drawable:celo_logo",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.qr.generated.resources/drawable/celo_logo.webp",
                        -1L,
                        -1L
                    )
                )
            )

            // Qr resource directory, XML file; same shape as the onboarding entries.
            26 -> return DrawableResource(
                "drawable:ic_timer",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.qr.generated.resources/drawable/ic_timer.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Selectors 27 and 28 differ only by the _dialog suffix in id and path.
            27 -> return DrawableResource(
                "drawable:qr_border",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.qr.generated.resources/drawable/qr_border.xml",
                        -1L,
                        -1L
                    )
                )
            )

            // Last explicit selector; anything above 28 or below 0 goes to the else branch that
            // follows.
            28 -> return DrawableResource(
                "drawable:qr_border_dialog",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.qr.generated.resources/drawable/qr_border_dialog.xml",
                        -1L,
                        -1L
                    )
                )
            )

            else -> return DrawableResource(
                "drawable:qr_hint_art",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.opera.velmerix.ui.qr.generated.resources/drawable/qr_hint_art.xml",
                        -1L,
                        -1L
                    )
                )
            )
        }
    }
}
