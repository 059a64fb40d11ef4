/*
 * Maps a fixed integer index to one drawable entry, built from a resource key and a one-element
 * set that holds a file path. A DrawableSupplier is created with its index and handed to Kotlin's
 * lazy as the initializer, so invoke runs when the owning property is first read. Indices 0
 * through 28 each select one file in the same drawable directory. Every other value, including
 * negative ones, falls through to a single fallback call built from SmallAmountFormat and a
 * CashLinkDialogData annotation instance. The class holds no state beyond the index, so instances
 * share nothing.
 */
package funds.drawables

import Od.e
import Od.z_2
import cd.d_2
import model.CashLinkDialogData
import model.SmallAmountFormat

// Builds the drawable resource for the given index; any other index yields the serializer.
public class DrawableSupplier(public val `index`: Int) : Function0<Any?> {
    /**
     * The choice rests entirely on the index fixed at construction, so one instance always takes
     * the same branch. Each call builds a new set and a new result instead of reusing an earlier
     * one, which leaves caching to the caller's lazy wrapper.
     */
    override fun invoke(): Any? {
        // Branches match by exact value. Index 22, for example, reaches the celo_logo.webp path
        // and returns the key drawable:celo_logo. Values such as 29 or -1 match no branch and go
        // to the else fallback, which returns the result of d_2 rather than of e.
        when (index) {
            0 -> {
                // Every branch puts exactly one z_2 in a set and passes it the same empty set and
                // the same pair of -1L values. Only the path string changes between branches, so a
                // new entry needs the same argument shape.
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/offer_card_token_usdt.xml",
                        -1L, -1L))
                // The key is the literal prefix drawable: followed by the file name without its
                // extension, and that name also appears in the path just built. Renaming a file
                // means changing both strings together, or the key and path will name different
                // files.
                return e("drawable:offer_card_token_usdt", resMap)
            }
            1 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/airteltigo.xml",
                        -1L, -1L))
                return e("drawable:airteltigo", resMap)
            }
            2 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/onramp_background_placeholder.xml",
                        -1L, -1L))
                return e("drawable:onramp_background_placeholder", resMap)
            }
            3 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/qr_border_gray.xml",
                        -1L, -1L))
                return e("drawable:qr_border_gray", resMap)
            }
            4 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/transaction_failed.xml",
                        -1L, -1L))
                return e("drawable:transaction_failed", resMap)
            }
            5 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/unsupported_illustration.xml",
                        -1L, -1L))
                return e("drawable:unsupported_illustration", resMap)
            }
            6 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/valora.webp",
                        -1L, -1L))
                // This branch and the branches for indices 10 and 22 use .webp files. The
                // extension appears only in the path, while the key stays drawable:valora with no
                // suffix.
                return e("drawable:valora", resMap)
            }
            7 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/virtual_bank_illustration.xml",
                        -1L, -1L))
                return e("drawable:virtual_bank_illustration", resMap)
            }
            8 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/vodafone.xml",
                        -1L, -1L))
                return e("drawable:vodafone", resMap)
            }
            9 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/exchange_logos.xml",
                        -1L, -1L))
                return e("drawable:exchange_logos", resMap)
            }
            10 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/wallet_address.webp",
                        -1L, -1L))
                return e("drawable:wallet_address", resMap)
            }
            11 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/withdraw_empty_wallet_illustration.xml",
                        -1L, -1L))
                return e("drawable:withdraw_empty_wallet_illustration", resMap)
            }
            12 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/withdraw_failed.xml",
                        -1L, -1L))
                return e("drawable:withdraw_failed", resMap)
            }
            13 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/airtime.xml",
                        -1L, -1L))
                return e("drawable:airtime", resMap)
            }
            14 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/withdraw_no_payment_methods.xml",
                        -1L, -1L))
                return e("drawable:withdraw_no_payment_methods", resMap)
            }
            15 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/withdraw_submitted.xml",
                        -1L, -1L))
                return e("drawable:withdraw_submitted", resMap)
            }
            // Indices 16 and 17 are separate files, bank.xml and bank_with_flags.xml, whose keys
            // differ only by a suffix. A mistyped index therefore swaps which bank image is
            // returned without any error.
            16 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/bank.xml",
                        -1L, -1L))
                return e("drawable:bank", resMap)
            }
            17 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/bank_with_flags.xml",
                        -1L, -1L))
                return e("drawable:bank_with_flags", resMap)
            }
            18 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/best_offer_bg.xml",
                        -1L, -1L))
                return e("drawable:best_offer_bg", resMap)
            }
            19 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/card.xml",
                        -1L, -1L))
                return e("drawable:card", resMap)
            }
            20 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/google_pay.xml",
                        -1L, -1L))
                return e("drawable:google_pay", resMap)
            }
            21 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/cashback_illustration.xml",
                        -1L, -1L))
                return e("drawable:cashback_illustration", resMap)
            }
            22 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/celo_logo.webp",
                        -1L, -1L))
                return e("drawable:celo_logo", resMap)
            }
            // Indices 23 through 28 are the ic_ icon files. FundsDrawables binds each of them to
            // exactly one property, so changing an index here means changing it there as well.
            23 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_chevron_right.xml",
                        -1L, -1L))
                return e("drawable:ic_chevron_right", resMap)
            }
            24 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_coupon.xml",
                        -1L, -1L))
                return e("drawable:ic_coupon", resMap)
            }
            25 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_exchange_arrows.xml",
                        -1L, -1L))
                return e("drawable:ic_exchange_arrows", resMap)
            }
            26 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_exclamation_bold.xml",
                        -1L, -1L))
                return e("drawable:ic_exclamation_bold", resMap)
            }
            27 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_link.xml",
                        -1L, -1L))
                return e("drawable:ic_link", resMap)
            }
            28 -> {
                val resMap = setOf(z_2(emptySet(),
                        "composeResources/com.opera.velmerix.ui.funds.generated.resources/drawable/ic_open_external.xml",
                        -1L, -1L))
                // Index 28 is the highest value handled. A new drawable needs a new branch at 29
                // here and a matching property in FundsDrawables, because every index from 0 to 28
                // is already bound there.
                return e("drawable:ic_open_external", resMap)
            }
            else -> return d_2(SmallAmountFormat::class, arrayOf<Annotation>(CashLinkDialogData()))
        }
    }
}
