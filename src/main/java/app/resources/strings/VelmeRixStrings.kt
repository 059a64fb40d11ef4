/*
 * Collects lazily built values behind named properties, drawing on LazyValueProvider,
 * LazyStringProvider and ComposeValueFactory, each constructed with the index that selects its
 * result. Only the withdrawDetails slots use ComposeValueFactory, and its indices 0–8 yield
 * StringResources whose keys match those property names. A value is computed on the first read of
 * .value and cached after that. The stringsSet extension at the end casts one slot to
 * StringResource.
 */
package app.resources.strings

import org.jetbrains.compose.resources.StringResource

object VelmeRixStrings {
    val lazyValue27: Lazy<Any?> = lazy(LazyValueProvider(27))
    val lazyValue29: Lazy<Any?> = lazy(LazyValueProvider(29))
    val lazyString11: Lazy<Any?> = lazy(LazyStringProvider(11))
    val lazyString23: Lazy<Any?> = lazy(LazyStringProvider(23))
    val lazyString26: Lazy<Any?> = lazy(LazyStringProvider(26))
    val lazyString27: Lazy<Any?> = lazy(LazyStringProvider(27))
    val lazyString28: Lazy<Any?> = lazy(LazyStringProvider(28))
    val lazyString29: Lazy<Any?> = lazy(LazyStringProvider(29))
    /**
     * Index 1 yields key withdraw_details_enter_amount, a 69-byte entry at offset 50668, built
     * once on the first read.
     */
    val withdrawDetailsEnterAmount: Lazy<Any?> = lazy(ComposeValueFactory(1))
    val withdrawDetailsFollowToWithdraw: Lazy<Any?> = lazy(ComposeValueFactory(2))
    val lazyString8: Lazy<Any?> = lazy(LazyStringProvider(8))
    val lazyString19: Lazy<Any?> = lazy(LazyStringProvider(19))
    /**
     * Declared after indices 1 and 2 though its index is 0; order affects only when the wrapper is
     * created, not which resource it returns.
     */
    val withdrawDetailsSelectAsCoin: Lazy<Any?> = lazy(ComposeValueFactory(0))
    val withdrawDetailsSelectCeloNetwork: Lazy<Any?> = lazy(ComposeValueFactory(3))
    val withdrawDetailsSheetCorrectOptions: Lazy<Any?> = lazy(ComposeValueFactory(4))
    val withdrawDetailsSheetSendingTo: Lazy<Any?> = lazy(ComposeValueFactory(5))
    val withdrawDetailsSheetSubtitle: Lazy<Any?> = lazy(ComposeValueFactory(6))
    val withdrawDetailsSheetTitle: Lazy<Any?> = lazy(ComposeValueFactory(7))
    /**
     * .value is Any?, so callers need an as StringResource cast, as stringsSet does for its own
     * slot.
     */
    val withdrawDetailsTapOnDeposit: Lazy<Any?> = lazy(ComposeValueFactory(8))
    val lazyValue28: Lazy<Any?> = lazy(LazyValueProvider(28))
    val lazyString0: Lazy<Any?> = lazy(LazyStringProvider(0))
    val lazyString1: Lazy<Any?> = lazy(LazyStringProvider(1))
    val lazyString2: Lazy<Any?> = lazy(LazyStringProvider(2))
    val lazyString3: Lazy<Any?> = lazy(LazyStringProvider(3))
    val lazyString4: Lazy<Any?> = lazy(LazyStringProvider(4))

    // Lazy values that are created but never stored or read.
    init {
        lazy(LazyStringProvider(5))
        lazy(LazyStringProvider(6))
    }

    val lazyString7: Lazy<Any?> = lazy(LazyStringProvider(7))
    val lazyString9: Lazy<Any?> = lazy(LazyStringProvider(9))
    val lazyString10: Lazy<Any?> = lazy(LazyStringProvider(10))
    val lazyString12: Lazy<Any?> = lazy(LazyStringProvider(12))
    val lazyString13: Lazy<Any?> = lazy(LazyStringProvider(13))
    val lazyString14: Lazy<Any?> = lazy(LazyStringProvider(14))
    val lazyString15: Lazy<Any?> = lazy(LazyStringProvider(15))

    init {
        lazy(LazyStringProvider(16))
    }

    val lazyString17: Lazy<Any?> = lazy(LazyStringProvider(17))

    init {
        lazy(LazyStringProvider(18))
    }

    val lazyString20: Lazy<Any?> = lazy(LazyStringProvider(20))

    init {
        lazy(LazyStringProvider(21))
    }

    val lazyString22: Lazy<Any?> = lazy(LazyStringProvider(22))
    val lazyString24: Lazy<Any?> = lazy(LazyStringProvider(24))
    val lazyString25: Lazy<Any?> = lazy(LazyStringProvider(25))
}

/**
 * Every Address2 receiver gets the same cached object; if LazyStringProvider(27) yields something
 * other than a StringResource, the cast throws on every read.
 */
val Address2.stringsSet: StringResource get() = VelmeRixStrings.lazyString27.value as StringResource
