/*
 * Declares one lazily initialized top-level property per drawable, each backed by a
 * ResourceSupplier or a DrawableSupplier index, plus three FundsRes extensions that read and cast
 * some of them. Kotlin's lazy calls the supplier once, on the first read of value, and returns the
 * stored result after that; its default synchronized mode guards concurrent first reads. Every
 * DrawableSupplier index from 0 to 28 is bound to exactly one property here.
 */
package funds.drawables

import Od.e
import resources.ResourceSupplier

/**
 * The ResourceSupplier indices below have their own numbering. ResourceSupplier(17) here and
 * DrawableSupplier(17) on bankWithFlagsIcon are separate suppliers, so equal numbers need not mean
 * the same drawable.
 */
public val bannerIcon: Lazy<Any?> = lazy(ResourceSupplier(17))

public val bannerIconAlt: Lazy<Any?> = lazy(ResourceSupplier(19))

public val primaryIcon: Lazy<Any?> = lazy(ResourceSupplier(27))

public val secondaryIcon: Lazy<Any?> = lazy(ResourceSupplier(29))

public val stateIconK: Lazy<Any?> = lazy(ResourceSupplier(18))

public val stateIconL: Lazy<Any?> = lazy(ResourceSupplier(20))

public val stateIconM: Lazy<Any?> = lazy(ResourceSupplier(21))

public val stateIconN: Lazy<Any?> = lazy(ResourceSupplier(22))

public val extraStateIcon: Lazy<Any?> = lazy(ResourceSupplier(23))

public val extraStateIconAlt: Lazy<Any?> = lazy(ResourceSupplier(24))

public val stateIconO: Lazy<Any?> = lazy(ResourceSupplier(25))

public val stateIconP: Lazy<Any?> = lazy(ResourceSupplier(26))

public val secondaryBadgeIcon: Lazy<Any?> = lazy(ResourceSupplier(28))

public val exclamationBoldIcon: Lazy<Any?> = lazy(DrawableSupplier(26))

public val linkIcon: Lazy<Any?> = lazy(DrawableSupplier(27))

public val openExternalIcon: Lazy<Any?> = lazy(DrawableSupplier(28))

public val chevronRightIcon: Lazy<Any?> = lazy(DrawableSupplier(23))

public val exchangeArrowsIcon: Lazy<Any?> = lazy(DrawableSupplier(25))

public val walletAddressIcon: Lazy<Any?> = lazy(DrawableSupplier(10))

public val qrBorderGray: Lazy<Any?> = lazy(DrawableSupplier(3))

public val virtualBankIllustration: Lazy<Any?> = lazy(DrawableSupplier(7))

public val cashbackIllustration: Lazy<Any?> = lazy(DrawableSupplier(21))

public val couponIcon: Lazy<Any?> = lazy(DrawableSupplier(24))

public val withdrawFailed: Lazy<Any?> = lazy(DrawableSupplier(12))

public val withdrawSubmitted: Lazy<Any?> = lazy(DrawableSupplier(15))

public val withdrawEmptyWalletIllustration: Lazy<Any?> = lazy(DrawableSupplier(11))

public val withdrawNoPaymentMethodsIcon: Lazy<Any?> = lazy(DrawableSupplier(14))

public val bankWithFlagsIcon: Lazy<Any?> = lazy(DrawableSupplier(17))

public val card: Lazy<Any?> = lazy(DrawableSupplier(19))

public val bank: Lazy<Any?> = lazy(DrawableSupplier(16))

public val bestOfferBg: Lazy<Any?> = lazy(DrawableSupplier(18))

public val airtime: Lazy<Any?> = lazy(DrawableSupplier(13))

public val airteltigo: Lazy<Any?> = lazy(DrawableSupplier(1))

public val googlePay: Lazy<Any?> = lazy(DrawableSupplier(20))

public val vodafone: Lazy<Any?> = lazy(DrawableSupplier(8))

public val exchangeLogos: Lazy<Any?> = lazy(DrawableSupplier(9))

public val transactionFailed: Lazy<Any?> = lazy(DrawableSupplier(4))

public val unsupportedIllustration: Lazy<Any?> = lazy(DrawableSupplier(5))

public val valoraIcon: Lazy<Any?> = lazy(DrawableSupplier(6))

public val celoLogo: Lazy<Any?> = lazy(DrawableSupplier(22))

public val offerCardTokenUsdt: Lazy<Any?> = lazy(DrawableSupplier(0))

public val onrampBackgroundPlaceholder: Lazy<Any?> = lazy(DrawableSupplier(2))

// Resolved drawable resources exposed on the resource accessor object.
public fun FundsRes.primaryIconResource(): e = primaryIcon.value as e

/**
 * The FundsRes receiver is never used in the body; it only places these accessors on FundsRes.
 * Each read forces the matching lazy property before the as e cast, which throws
 * ClassCastException if the stored value is not an e.
 */
public fun FundsRes.secondaryIconResource(): e = secondaryIcon.value as e

/**
 * offerCardTokenUsdt comes from DrawableSupplier(0), whose branch returns the result of e(...).
 * The two accessors above read properties backed by ResourceSupplier instead.
 */
public fun FundsRes.offerCardTokenUsdtResource(): e = offerCardTokenUsdt.value as e
