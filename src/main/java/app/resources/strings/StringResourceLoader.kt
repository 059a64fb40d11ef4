/*
 * Maps an integer index to one fixed Compose `StringResource` descriptor, and builds that
 * descriptor anew each time `invoke` runs. Each descriptor pairs an id, made of `string:` followed
 * by its key, with a set of `ResourceItem` entries. Each entry names a `.cvr` values file plus an
 * offset and a size inside that file. Case 28 carries two language entries; every other case
 * carries six, for de, es, fr, pt, sv and tr. All cases also carry one entry with an empty
 * qualifier set. The class is a function object that returns `Any`, so a caller holding it as `()
 * -> Any` must cast the result to `StringResource` before passing it to the resources runtime.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.QualifierSets

/**
 * Loader for individual string resources.
 */
class StringResourceLoader(
    val index: Int,
) : () -> Any {
    /**
     * Nothing is cached, so each call constructs new objects. Two calls with the same index give
     * two separate `StringResource` instances with the same field values; any reuse must happen in
     * the caller. The `when` has no range check. Indexes 0 through 28 select their own descriptor.
     * Any other `Int`, such as 29, 1000 or -1, falls through to the else branch and gets
     * `whats_new_title_2`, so a bad index quietly yields a valid but unrelated string rather than
     * an error. Because the declared return type is `Any`, the compiler cannot catch a caller that
     * forgets to cast.
     */
    override fun invoke(): Any = when (index) {
        // Each `ResourceItem` locates a byte range in one language's `.cvr` file, starting at
        // `offset` and running `size` bytes. For de, 49663 + 226 = 49889, and case 2's de item
        // starts one byte later at 49890. The same one-byte step holds in all seven files between
        // this case and case 2; for es, 39670 + 186 = 39856, then 39857. Editing a size here
        // without also moving case 2's offsets would make the ranges overlap or leave a gap. The
        // item with an empty qualifier set is the one still available when none of the six
        // language items matches.
        0 -> StringResource(
            id = "string:wallet_or_exchange_information_message",
            key = "wallet_or_exchange_information_message",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 49663,
                    size = 226
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 39670,
                    size = 186
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 41462,
                    size = 258
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 39210,
                    size = 186
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 38216,
                    size = 198
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 48534,
                    size = 190
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 48474,
                    size = 182
                )
            )
        )

        // This case, case 13 and case 25 sit back to back in every file, one byte apart. In the
        // unqualified file, `total_amount` gives 44206 + 36 = 44242. `total_balance` then begins
        // at 44243 and gives 44243 + 41 = 44284, and `track_your_transaction` begins at 44285. The
        // sizes here are small and alike across languages, 36 or 40 bytes. Still, each file has
        // its own layout, so the de offset 45319 and the sv offset 34814 have nothing to do with
        // each other. Each must be checked only against its own file.
        1 -> StringResource(
            id = "string:total_amount",
            key = "total_amount",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 45319,
                    size = 36
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 36064,
                    size = 40
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 37792,
                    size = 40
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 35680,
                    size = 36
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 34814,
                    size = 40
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 44406,
                    size = 36
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 44206,
                    size = 36
                )
            )
        )

        // This case continues the run that case 0 began, and case 3 follows it. For fr, case 0
        // gives 41462 + 258 = 41720 and this case starts at 41721. This case then gives 41721 +
        // 104 = 41825, and case 3's fr item opens at 41826. Sizes differ per language: 92 bytes in
        // the unqualified file against 104 for de, fr and tr. So a size copied from one item into
        // another would cut short or overrun the entry it points at.
        2 -> StringResource(
            id = "string:wallet_or_exchange_information_valid_network",
            key = "wallet_or_exchange_information_valid_network",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 49890,
                    size = 104
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 39857,
                    size = 100
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 41721,
                    size = 104
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 39397,
                    size = 96
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 38415,
                    size = 96
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 48725,
                    size = 104
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 48657,
                    size = 92
                )
            )
        )

        // Four items share the size 123 (de, es, fr and tr), yet their offsets differ because each
        // lives in a separate file. Matching sizes say nothing about position. The chain continues
        // into case 5. For pt, 39494 + 115 = 39609, and case 5's pt item starts at 39610. In the
        // unqualified file, 48750 + 111 = 48861, followed by 48862. The smallest item here is the
        // unqualified one at 111 bytes.
        3 -> StringResource(
            id = "string:wallet_or_exchange_information_valid_tokens",
            key = "wallet_or_exchange_information_valid_tokens",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 49995,
                    size = 123
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 39958,
                    size = 123
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 41826,
                    size = 123
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 39494,
                    size = 115
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 38512,
                    size = 119
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 48830,
                    size = 123
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 48750,
                    size = 111
                )
            )
        )

        // This case, case 15 and case 26 form another back-to-back run in all seven files. For de,
        // 45874 + 61 = 45935; `try_again` starts at 45936 and gives 45936 + 49 = 45985;
        // `tunisianDinar` starts at 45986. The de and pt items are 61 bytes, while the other five
        // are 49. So the pt chain steps as 36109 + 61 = 36170, then 36171, not by the 49 used
        // elsewhere.
        4 -> StringResource(
            id = "string:trinidadianDollar",
            key = "trinidadianDollar",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 45874,
                    size = 61
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 36517,
                    size = 49
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 38249,
                    size = 49
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 36109,
                    size = 61
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 35255,
                    size = 49
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 44889,
                    size = 49
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 44835,
                    size = 49
                )
            )
        )

        // The when index is not a file position. Case 4's de item sits near 45874, while this
        // case's de item starts at 50119, right after case 3's range of 49995 + 123 = 50118. Case
        // 6 follows directly; for sv, 38632 + 90 = 38722 and case 6 starts at 38723. Sizes here
        // run from 90 (sv and the unqualified file) to 114 (de).
        5 -> StringResource(
            id = "string:wallet_or_exchange_second_step",
            key = "wallet_or_exchange_second_step",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50119,
                    size = 114
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40082,
                    size = 94
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 41950,
                    size = 110
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 39610,
                    size = 98
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 38632,
                    size = 90
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 48954,
                    size = 94
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 48862,
                    size = 90
                )
            )
        )

        // This case has the largest de item in its run, at 154 bytes. The next case follows
        // directly: for tr, 49049 + 122 = 49171, and case 7's tr item is at 49172. In the
        // unqualified file, 48953 + 110 = 49063, followed by 49064. Growing any size here would
        // run into case 7's range unless case 7's offset is moved by the same amount.
        6 -> StringResource(
            id = "string:wallet_or_exchange_steps_title",
            key = "wallet_or_exchange_steps_title",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50234,
                    size = 154
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40177,
                    size = 126
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42061,
                    size = 150
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 39709,
                    size = 118
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 38723,
                    size = 134
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49049,
                    size = 122
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 48953,
                    size = 110
                )
            )
        )

        // The one-byte chain that began at case 0 stops here. For de, 50389 + 109 = 50498, but
        // case 8's de item starts at 50585. In the unqualified file, 49064 + 85 = 49149, while
        // case 8 starts at 49224. So the ranges listed next in this `when` do not continue from
        // these. Three items (sv, tr and the unqualified one) share the size 85, with offsets
        // 38858, 49172 and 49064.
        7 -> StringResource(
            id = "string:wallet_or_exchange_third_step",
            key = "wallet_or_exchange_third_step",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50389,
                    size = 109
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40304,
                    size = 109
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42212,
                    size = 117
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 39828,
                    size = 113
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 38858,
                    size = 85
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49172,
                    size = 85
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49064,
                    size = 85
                )
            )
        )

        // A new back-to-back run starts here and runs through cases 9, 10, 11, 12 and 14 in each
        // file. For es, 40496 + 50 = 40546, and case 9's es item starts at 40547. In the
        // unqualified file, 49224 + 50 = 49274, followed by 49275. Sizes here are 46, 50 or 54
        // bytes depending on the file.
        8 -> StringResource(
            id = "string:web3_splash_screen_loading",
            key = "web3_splash_screen_loading",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50585,
                    size = 46
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40496,
                    size = 50
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42420,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40024,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39030,
                    size = 46
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49336,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49224,
                    size = 50
                )
            )
        )

        // This case follows case 8 and precedes case 10. For fr, 42475 + 78 = 42553, and case 10's
        // fr item begins at 42554. The pt item is the largest here at 90 bytes, so the pt step is
        // 40079 + 90 = 40169, then 40170.
        9 -> StringResource(
            id = "string:web3_splash_screen_message",
            key = "web3_splash_screen_message",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50632,
                    size = 82
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40547,
                    size = 78
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42475,
                    size = 78
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40079,
                    size = 90
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39077,
                    size = 70
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49391,
                    size = 82
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49275,
                    size = 78
                )
            )
        )

        // Sizes here range from 132 in the unqualified file to 156 for de, the widest spread among
        // the splash-screen keys. The next range follows without a gap beyond the usual single
        // byte. For sv, 39148 + 140 = 39288, and case 11's sv item is at 39289. For de, 50715 +
        // 156 = 50871, followed by 50872.
        10 -> StringResource(
            id = "string:web3_splash_screen_offer_message",
            key = "web3_splash_screen_offer_message",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50715,
                    size = 156
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40626,
                    size = 136
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42554,
                    size = 152
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40170,
                    size = 152
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39148,
                    size = 140
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49474,
                    size = 140
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49354,
                    size = 132
                )
            )
        )

        // The tr item is notably larger than the rest, 78 bytes against 54 to 62 elsewhere. The tr
        // step into case 12 is therefore 49615 + 78 = 49693, then 49694. The unqualified step is
        // 49487 + 54 = 49541, then 49542. Using the common size for tr would leave the tr range
        // short of its entry.
        11 -> StringResource(
            id = "string:web_view_debugging",
            key = "web_view_debugging",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50872,
                    size = 58
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40763,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42707,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40323,
                    size = 62
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39289,
                    size = 62
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49615,
                    size = 78
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49487,
                    size = 54
                )
            )
        )

        // Every item is 53 bytes except de, which is 57. In the index order case 13 comes next,
        // but in the files this case is followed by case 14. In the unqualified file, 49542 + 53 =
        // 49595, and case 14 starts at 49596. For de, 50931 + 57 = 50988, followed by 50989.
        12 -> StringResource(
            id = "string:webpage_title_deposit",
            key = "webpage_title_deposit",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50931,
                    size = 57
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40818,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42762,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40386,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39352,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49694,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49542,
                    size = 53
                )
            )
        )

        // This case sits between case 1 and case 25 in every file. For tr, case 1 gives 44406 + 36
        // = 44442 and this case starts at 44443. This case then gives 44443 + 37 = 44480, and case
        // 25 starts at 44481. Most items are 37 bytes, the exceptions being de at 45 and the
        // unqualified file at 41.
        13 -> StringResource(
            id = "string:total_balance",
            key = "total_balance",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 45356,
                    size = 45
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 36105,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 37833,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 35717,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 34855,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 44443,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 44243,
                    size = 41
                )
            )
        )

        // From here, file order and index order part further. In each file the ranges run 12, 14,
        // 18, 17, 19, 16, 20. For de, 50989 + 54 = 51043, and case 18 starts at 51044. For pt,
        // 40440 + 50 = 40490, followed by 40491. The sizes are 54 or 50.
        14 -> StringResource(
            id = "string:webpage_title_withdraw",
            key = "webpage_title_withdraw",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 50989,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40872,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42816,
                    size = 54
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40440,
                    size = 50
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39406,
                    size = 50
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49748,
                    size = 50
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49596,
                    size = 54
                )
            )
        )

        // This case lies between case 4 and case 26. The unqualified item is the smallest here at
        // 29 bytes, so that file steps 44885 + 29 = 44914, and `tunisianDinar` opens at 44915. For
        // de the item is 49 bytes: 45936 + 49 = 45985, then 45986.
        15 -> StringResource(
            id = "string:try_again",
            key = "try_again",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 45936,
                    size = 49
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 36567,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 38299,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 36171,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 35305,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 44939,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 44885,
                    size = 29
                )
            )
        )

        // In the files this case follows case 19 and precedes case 20, not case 15 and case 17.
        // For de, case 19 gives 51314 + 38 = 51352, and this case starts at 51353. This case then
        // gives 51353 + 55 = 51408, and case 20 starts at 51409. Five items are 55 bytes; pt is 51
        // and the unqualified item 47.
        16 -> StringResource(
            id = "string:welcome",
            key = "welcome",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51353,
                    size = 55
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41236,
                    size = 55
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43184,
                    size = 55
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40764,
                    size = 51
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39754,
                    size = 55
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50076,
                    size = 55
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49896,
                    size = 47
                )
            )
        )

        // This case follows case 18 and precedes case 19 in each file. For es, case 18 gives 40927
        // + 212 = 41139, and this case begins at 41140. This case then gives 41140 + 60 = 41200,
        // and case 19 begins at 41201. The unqualified item is the smallest at 44 bytes.
        17 -> StringResource(
            id = "string:welcome_back",
            key = "welcome_back",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51261,
                    size = 52
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41140,
                    size = 60
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43092,
                    size = 56
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40676,
                    size = 52
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39658,
                    size = 56
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49980,
                    size = 56
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49816,
                    size = 44
                )
            )
        )

        // This case holds the largest items in this part of the table, from 164 bytes
        // (unqualified) to 220 (fr). It follows case 14: for fr, 42816 + 54 = 42870, and this case
        // starts at 42871. It precedes case 17: 42871 + 220 = 43091, followed by 43092. A change
        // to any of these sizes shifts the arithmetic for every range after it in that file.
        18 -> StringResource(
            id = "string:welcome_back_description",
            key = "welcome_back_description",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51044,
                    size = 216
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 40927,
                    size = 212
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 42871,
                    size = 220
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40491,
                    size = 184
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39457,
                    size = 200
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 49799,
                    size = 180
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49651,
                    size = 164
                )
            )
        )

        // This case sits between case 17 and case 16. For sv, 39715 + 38 = 39753, and case 16's sv
        // item starts at 39754. In the unqualified file, 49861 + 34 = 49895, followed by 49896.
        // Sizes here are 34 or 38 bytes.
        19 -> StringResource(
            id = "string:welcome_to",
            key = "welcome_to",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51314,
                    size = 38
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41201,
                    size = 34
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43149,
                    size = 34
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40729,
                    size = 34
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39715,
                    size = 38
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50037,
                    size = 38
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49861,
                    size = 34
                )
            )
        )

        // This case follows case 16 and precedes case 22. For tr, case 16 gives 50076 + 55 =
        // 50131, and this case begins at 50132. This case then gives 50132 + 59 = 50191, and case
        // 22 begins at 50192. Sizes range from 59 to 71; es and pt are the longest.
        20 -> StringResource(
            id = "string:westAfricanCFAFranc",
            key = "westAfricanCFAFranc",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51409,
                    size = 63
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41292,
                    size = 71
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43240,
                    size = 67
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40816,
                    size = 71
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39810,
                    size = 59
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50132,
                    size = 59
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 49944,
                    size = 59
                )
            )
        )

        // These ranges do not continue from the else branch. Its de item gives 51895 + 77 = 51972,
        // while this de item starts at 52031. The other files show a similar break. Sizes are
        // small and uneven: sv 29, fr and the unqualified item 33, tr 37, and the other three 41.
        21 -> StringResource(
            id = "string:whats_new",
            key = "whats_new",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 52031,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41926,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43882,
                    size = 33
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 41418,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 40368,
                    size = 29
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50734,
                    size = 37
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 50462,
                    size = 33
                )
            )
        )

        // A back-to-back run continues here into cases 23 and 24. For pt, 40888 + 99 = 40987, and
        // case 23's pt item starts at 40988. In the unqualified file, 50004 + 95 = 50099, followed
        // by 50100. The fr item is the largest at 119 bytes.
        22 -> StringResource(
            id = "string:whats_new_description_1",
            key = "whats_new_description_1",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51473,
                    size = 111
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41364,
                    size = 99
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43308,
                    size = 119
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40888,
                    size = 99
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39870,
                    size = 99
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50192,
                    size = 111
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 50004,
                    size = 95
                )
            )
        )

        // This case follows case 22 and leads into case 24. For sv, 39970 + 103 = 40073, and case
        // 24's sv item starts at 40074. In the unqualified file, 50100 + 87 = 50187, followed by
        // 50188. The es item is the largest at 131 bytes, against 87 in the unqualified file.
        23 -> StringResource(
            id = "string:whats_new_description_2",
            key = "whats_new_description_2",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51585,
                    size = 119
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41464,
                    size = 131
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43428,
                    size = 127
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 40988,
                    size = 119
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 39970,
                    size = 103
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50304,
                    size = 111
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 50100,
                    size = 87
                )
            )
        )

        // The next range in each file belongs to case 27, not case 25. In the unqualified file,
        // 50188 + 95 = 50283, and case 27 starts at 50284. For de, 51705 + 135 = 51840, followed
        // by 51841. The de item is the largest here at 135 bytes.
        24 -> StringResource(
            id = "string:whats_new_description_3",
            key = "whats_new_description_3",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51705,
                    size = 135
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41596,
                    size = 119
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43556,
                    size = 103
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 41108,
                    size = 99
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 40074,
                    size = 103
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50416,
                    size = 99
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 50188,
                    size = 95
                )
            )
        )

        // This case closes the run that began with case 1 and case 13. It starts one byte after
        // case 13 in each file; in the unqualified file, 44243 + 41 = 44284, then 44285. Its end,
        // 44285 + 62 = 44347, is not followed directly by case 4's start at 44835. Sizes are 62
        // bytes except de and es at 70 and pt at 66.
        25 -> StringResource(
            id = "string:track_your_transaction",
            key = "track_your_transaction",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 45402,
                    size = 70
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 36143,
                    size = 70
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 37871,
                    size = 62
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 35755,
                    size = 66
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 34893,
                    size = 62
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 44481,
                    size = 62
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 44285,
                    size = 62
                )
            )
        )

        // This case closes the run of case 4 and case 15. It starts one byte after case 15 in
        // every file; for sv, 35305 + 37 = 35342, then 35343. Every item is 41 bytes except de at
        // 45, so the sv range here ends at 35343 + 41 = 35384.
        26 -> StringResource(
            id = "string:tunisianDinar",
            key = "tunisianDinar",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 45986,
                    size = 45
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 36609,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 38341,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 36213,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 35343,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 44977,
                    size = 41
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 44915,
                    size = 41
                )
            )
        )

        // The else branch's ranges follow this case directly in every file. For de, 51841 + 53 =
        // 51894, and the else item starts at 51895. For tr, 50516 + 49 = 50565, and the else item
        // starts at 50566. The unqualified item here is 53 bytes, starting at 50284 right after
        // case 24.
        27 -> StringResource(
            id = "string:whats_new_title_1",
            key = "whats_new_title_1",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51841,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41716,
                    size = 57
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43660,
                    size = 57
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 41208,
                    size = 57
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 40178,
                    size = 53
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50516,
                    size = 49
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 50284,
                    size = 53
                )
            )
        )

        // This case carries only three items: de, tr and the empty qualifier set. So for es, fr,
        // pt and sv the only entry left to match is the unqualified one. Its offset, 51671, lies
        // past every other unqualified offset in this `when`; the highest of those is case 21's
        // 50462. Adding a language here takes a new `ResourceItem` with a correct offset and size
        // for that file.
        28 -> StringResource(
            id = "string:withdraw_failed_message",
            key = "withdraw_failed_message",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 52185,
                    size = 71
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50884,
                    size = 63
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 51671,
                    size = 63
                )
            )
        )

        else -> StringResource(
            id = "string:whats_new_title_2",
            key = "whats_new_title_2",
            items = setOf(
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 51895,
                    size = 77
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 41774,
                    size = 81
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 43718,
                    size = 93
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 41266,
                    size = 85
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 40232,
                    size = 77
                ),
                ResourceItem(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 50566,
                    size = 101
                ),
                ResourceItem(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 50338,
                    size = 69
                )
            )
        )
    }
}
