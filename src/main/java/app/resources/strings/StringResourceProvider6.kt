/*
 * Maps a small integer index to one of thirty string resource descriptors for the Compose
 * Multiplatform resources library. StringResourceProvider6 stores the index, and when it is
 * invoked it runs a `when` that calls exactly one private builder. Each builder returns a fresh
 * StringResource. Its items give, for each of the languages de, es, fr, pt, sv and tr plus one
 * unqualified default, the .cvr file path and the byte offset and size of that string's record in
 * the file. No state is shared or cached: the builders take no input and build a new descriptor on
 * every call. ResourceItem is imported under the alias ResourceFileEntry, so every entry below is
 * an ordinary library ResourceItem.
 */
package app.resources.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

/**
 * Holds an index fixed at construction and implements the Kotlin function type () ->
 * StringResource. An instance can therefore be passed to any API that expects a zero-argument
 * StringResource factory. The index is never checked or changed. invoke reads it on every call, so
 * one instance always yields the descriptor for the same key.
 */
internal class StringResourceProvider6(private val index: Int) : () -> StringResource {
    /**
     * Returns a newly built descriptor on every call rather than a stored one, so two calls give
     * two separate objects that carry the same id, key and items. No file is touched here. Only
     * the path, offset and size are recorded, and the bytes are read later by the resources
     * library when the descriptor is resolved for the current locale.
     */
    override fun invoke(): StringResource {
        // Indices 0 through 28 each select one builder. Every other Int, including 29, negative
        // values and anything larger, falls into else and yields my_qr, so an out-of-range index
        // returns that string instead of throwing. The case order is neither alphabetical by key
        // nor the byte order inside the .cvr files. Inserting, removing or renumbering a case
        // changes which string an existing index returns.
        return when (index) {
            // Index 0 selects iraqiDinar, the first of the currency keys, which occupy indices 0,
            // 1, 2, 4, 6 through 10, 16, 17, 22 and 25 through 27.
            0 -> String_iraqiDinar()
            // Index 1 selects israeliShekel, whose records follow iraqiDinar's directly in every
            // one of the seven files.
            1 -> String_israeliShekel()
            // Index 2 selects jamaicanDollar. In the German file its record starts at 23697, right
            // after israeliShekel's (23647 + 49 + 1).
            2 -> String_jamaicanDollar()
            // Index 3 selects engagement_notification_channel_name, which interrupts the currency
            // keys. Its records lie much earlier in each file (German 18903) than those of indices
            // 2 and 4.
            3 -> String_engagement_notification_channel_name()
            // Index 4 selects japaneseYen and resumes the currency keys after the interruption at
            // index 3.
            4 -> String_japaneseYen()
            // Index 5 selects error_send, another non-currency key placed between currencies. Its
            // German record starts at 19527.
            5 -> String_error_send()
            // Index 6 selects jordanianDinar. In the files it directly follows japaneseYen (German
            // 23740 + 39 + 1 = 23780), even though index 5 sits between them here.
            6 -> String_jordanianDinar()
            // Index 7 selects kazakhstaniTenge.
            7 -> String_kazakhstaniTenge()
            // Index 8 selects kenyanShilling.
            8 -> String_kenyanShilling()
            // Index 9 selects kuwaitiDinar.
            9 -> String_kuwaitiDinar()
            // Index 10 selects kyrgyzstaniSom, the last currency before the learn_more and leave
            // keys.
            10 -> String_kyrgyzstaniSom()
            // Index 11 selects learn_more. In every file its record is followed by
            // leave_dialog_message's, not by leave's.
            11 -> String_learn_more()
            // Index 12 selects leave. In the files, leave's record comes after both dialog strings
            // (German 24222, against 24042 and 24163), which is the reverse of the order of
            // indices 12 to 14 here.
            12 -> String_leave()
            // Index 13 selects leave_dialog_message.
            13 -> String_leave_dialog_message()
            // Index 14 selects leave_dialog_title.
            14 -> String_leave_dialog_title()
            // Index 15 selects enter_amount_to_send. Its records sit next to
            // engagement_notification_channel_name's (German 18903 + 84 + 1 = 18988), not next to
            // those of index 14.
            15 -> String_enter_amount_to_send()
            // Index 16 selects euroCurrency, whose German record directly follows error_send's at
            // 19606.
            16 -> String_euroCurrency()
            // Index 17 selects lebanesePound.
            17 -> String_lebanesePound()
            // Index 18 selects maximum_amount. It is placed before legal here, although its
            // records (German 25411) lie after legal's (German 24298).
            18 -> String_maximum_amount()
            // Index 19 selects legal.
            19 -> String_legal()
            // Index 20 selects message_length.
            20 -> String_message_length()
            // Index 21 selects message_placeholder.
            21 -> String_message_placeholder()
            // Index 22 selects mexicanPeso.
            22 -> String_mexicanPeso()
            // Index 23 selects min_amount. This key is distinct from minimum_amount at index 24
            // and has its own records, for example 42 bytes in German against 50.
            23 -> String_min_amount()
            // Index 24 selects minimum_amount. Changing the builder behind index 23 does not
            // affect this one.
            24 -> String_minimum_amount()
            // Index 25 selects moldovanLeu.
            25 -> String_moldovanLeu()
            // Index 26 selects mongolianTughrik.
            26 -> String_mongolianTughrik()
            // Index 27 selects moroccanDirham.
            27 -> String_moroccanDirham()
            // Index 28 selects looking_for_the_best_offers, the last explicit case. Any index from
            // 29 upward, or below 0, goes to the else branch.
            28 -> String_looking_for_the_best_offers()
            else -> String_my_qr()
        }
    }
}

/**
 * Builds the descriptor for key iraqiDinar, whose id is the key prefixed with "string:". Each
 * entry's offset and size mark a byte range in its own file. The German record covers bytes 23604
 * through 23645 (23604 + 42 − 1), and israeliShekel's German record starts at 23604 + 42 + 1 =
 * 23647. Editing a size here without matching the stored record would make the read run into, or
 * stop short of, the neighbouring bytes.
 */
private fun String_iraqiDinar(): StringResource =
      StringResource(
        id = "string:iraqiDinar",
        key = "iraqiDinar",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23604,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 17991,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 18863,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17663,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17193,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23151,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23256,
                size = 34,
            ),
        ),
    )

/**
 * Lists seven entries: one for each language qualifier de, es, fr, pt, sv and tr, and one with an
 * empty qualifier set that points at the unqualified values file. The library matches the current
 * locale's language against these qualifiers and falls back to the empty-qualifier entry when none
 * matches. For example, a locale outside these six languages reads the default record at offset
 * 23291, 41 bytes long.
 */
private fun String_israeliShekel(): StringResource =
      StringResource(
        id = "string:israeliShekel",
        key = "israeliShekel",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23647,
                size = 49,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18030,
                size = 41,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 18902,
                size = 45,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17702,
                size = 45,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17232,
                size = 45,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23186,
                size = 41,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23291,
                size = 41,
            ),
        ),
    )

/**
 * Builds jamaicanDollar. Sizes differ per file because each language file stores its own record:
 * 42 bytes in de, tr and the default file, and 46 in es, fr, pt and sv. Offsets only mean
 * something within their own path, so es at 18072 and fr at 18948 are unrelated positions in
 * different files. The default record covers 23333 through 23374, and japaneseYen's default record
 * begins at 23333 + 42 + 1 = 23376.
 */
private fun String_jamaicanDollar(): StringResource =
      StringResource(
        id = "string:jamaicanDollar",
        key = "jamaicanDollar",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23697,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18072,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 18948,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17748,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17278,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23228,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23333,
                size = 42,
            ),
        ),
    )

/**
 * Builds engagement_notification_channel_name. Its records sit in a different region of each file
 * from the currency keys around it in the `when`. The German record at 18903, 84 bytes long, ends
 * at 18986, and enter_amount_to_send's German record begins at 18903 + 84 + 1 = 18988. The Swedish
 * and default records are the shortest at 72 bytes, French and Turkish are 80, and the other two
 * are 84.
 */
private fun String_engagement_notification_channel_name(): StringResource =
      StringResource(
        id = "string:engagement_notification_channel_name",
        key = "engagement_notification_channel_name",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 18903,
                size = 84,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 13511,
                size = 84,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 14179,
                size = 80,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 13255,
                size = 84,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 12909,
                size = 72,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 18702,
                size = 80,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 18790,
                size = 72,
            ),
        ),
    )

/**
 * Builds japaneseYen. setOf keeps the entries in the order they are listed, but resolution picks
 * an entry by its qualifier, not by its position in the set. The Turkish record starts at 23271
 * and is 35 bytes long, so it ends at 23305, and jordanianDinar's Turkish record starts at 23271 +
 * 35 + 1 = 23307.
 */
private fun String_japaneseYen(): StringResource =
      StringResource(
        id = "string:japaneseYen",
        key = "japaneseYen",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23740,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18119,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 18995,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17795,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17325,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23271,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23376,
                size = 35,
            ),
        ),
    )

/**
 * Builds error_send. Its sizes vary more than those of its neighbours, from 66 bytes (pt and
 * default) to 102 (tr), so no size can be copied from another language. The German record covers
 * 19527 through 19604, and euroCurrency's German record begins at 19606. In Spanish, 14245 + 74 +
 * 1 = 14320 is euroCurrency's Spanish offset.
 */
private fun String_error_send(): StringResource =
      StringResource(
        id = "string:error_send",
        key = "error_send",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 19527,
                size = 78,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 14245,
                size = 74,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 14953,
                size = 90,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 14001,
                size = 66,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 13591,
                size = 82,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 19266,
                size = 102,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 19318,
                size = 66,
            ),
        ),
    )

/**
 * Builds jordanianDinar, which sits between japaneseYen and kazakhstaniTenge in every file. Its
 * Swedish offset 17361 equals japaneseYen's Swedish 17325 + 35 + 1. kazakhstaniTenge's Swedish
 * record then starts at 17361 + 42 + 1 = 17404. German and Portuguese are 46 bytes; the other five
 * entries are 42.
 */
private fun String_jordanianDinar(): StringResource =
      StringResource(
        id = "string:jordanianDinar",
        key = "jordanianDinar",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23780,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18155,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19031,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17835,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17361,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23307,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23412,
                size = 42,
            ),
        ),
    )

/**
 * Builds kazakhstaniTenge. Portuguese is the longest record at 52 bytes, es and fr are 40, and the
 * other four are 48. Because Portuguese is longer, kenyanShilling's Portuguese record starts at
 * 17882 + 52 + 1 = 17935, while its German record starts at 23827 + 48 + 1 = 23876.
 */
private fun String_kazakhstaniTenge(): StringResource =
      StringResource(
        id = "string:kazakhstaniTenge",
        key = "kazakhstaniTenge",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23827,
                size = 48,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18198,
                size = 40,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19074,
                size = 40,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17882,
                size = 52,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17404,
                size = 48,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23350,
                size = 48,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23455,
                size = 48,
            ),
        ),
    )

/**
 * Builds kenyanShilling. Only the Swedish record differs in length, at 46 bytes against 42 for the
 * rest. Swedish 17453 + 46 + 1 = 17500 is the start of kuwaitiDinar's Swedish record, and in the
 * default file 23504 + 42 + 1 = 23547 gives the same neighbour.
 */
private fun String_kenyanShilling(): StringResource =
      StringResource(
        id = "string:kenyanShilling",
        key = "kenyanShilling",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23876,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18239,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19115,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17935,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17453,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23399,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23504,
                size = 42,
            ),
        ),
    )

/**
 * Builds kuwaitiDinar. The German record is the shortest at 36 bytes and the French the longest at
 * 44. The French range is therefore 19158 through 19201, and kyrgyzstaniSom's French record begins
 * at 19158 + 44 + 1 = 19203. The other five entries are all 40 bytes.
 */
private fun String_kuwaitiDinar(): StringResource =
      StringResource(
        id = "string:kuwaitiDinar",
        key = "kuwaitiDinar",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23919,
                size = 36,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18282,
                size = 40,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19158,
                size = 44,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 17978,
                size = 40,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17500,
                size = 40,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23442,
                size = 40,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23547,
                size = 40,
            ),
        ),
    )

/**
 * Builds kyrgyzstaniSom, with sizes from 38 bytes (es, fr) to 50 (pt). Its default record ends at
 * 23588 + 42 − 1 = 23629, and learn_more's default record begins at 23631. In the default file,
 * the keys from iraqiDinar at 23256 up to this one lie back to back, each starting at the previous
 * offset + size + 1.
 */
private fun String_kyrgyzstaniSom(): StringResource =
      StringResource(
        id = "string:kyrgyzstaniSom",
        key = "kyrgyzstaniSom",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 23956,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18323,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19203,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18019,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17541,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23483,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23588,
                size = 42,
            ),
        ),
    )

/**
 * Builds learn_more. Turkish is the longest at 46 bytes and Swedish the shortest at 30. Each of
 * the seven records is followed in its file by leave_dialog_message's record, not leave's. For
 * example, German 24003 + 38 + 1 = 24042 and Swedish 17584 + 30 + 1 = 17615 are exactly
 * leave_dialog_message's offsets in those files.
 */
private fun String_learn_more(): StringResource =
      StringResource(
        id = "string:learn_more",
        key = "learn_more",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24003,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18362,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19242,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18070,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17584,
                size = 30,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23530,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23631,
                size = 34,
            ),
        ),
    )

/**
 * Builds leave, the shortest strings in this group: 21 bytes in most files and 25 in de and fr. In
 * each file its record comes after leave_dialog_title's, for example Turkish 23694 + 78 + 1 =
 * 23773. It is followed by lebanesePound's record, for example default 23818 + 21 + 1 = 23840.
 */
private fun String_leave(): StringResource =
      StringResource(
        id = "string:leave",
        key = "leave",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24222,
                size = 25,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18581,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19453,
                size = 25,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18269,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17783,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23773,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23818,
                size = 21,
            ),
        ),
    )

/**
 * Builds leave_dialog_message, the longest record among the leave keys: 120 bytes in German and
 * 100 in the default file. The German record covers 24042 through 24161, and leave_dialog_title's
 * German record begins at 24042 + 120 + 1 = 24163. The default file gives 23666 + 100 + 1 = 23767
 * for the same step.
 */
private fun String_leave_dialog_message(): StringResource =
      StringResource(
        id = "string:leave_dialog_message",
        key = "leave_dialog_message",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24042,
                size = 120,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18405,
                size = 116,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19281,
                size = 116,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18105,
                size = 108,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17615,
                size = 108,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23577,
                size = 116,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23666,
                size = 100,
            ),
        ),
    )

/**
 * Builds leave_dialog_title. The Turkish record is 78 bytes, against 50 to 58 for the others,
 * which shifts the next Turkish offset. leave's Turkish record begins at 23694 + 78 + 1 = 23773,
 * whereas in Spanish it begins at 18522 + 58 + 1 = 18581.
 */
private fun String_leave_dialog_title(): StringResource =
      StringResource(
        id = "string:leave_dialog_title",
        key = "leave_dialog_title",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24163,
                size = 58,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18522,
                size = 58,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19398,
                size = 54,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18214,
                size = 54,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17724,
                size = 58,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23694,
                size = 78,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23767,
                size = 50,
            ),
        ),
    )

/**
 * Builds enter_amount_to_send. Its records directly follow engagement_notification_channel_name's
 * in each file, for example Swedish 12909 + 72 + 1 = 12982 and default 18790 + 72 + 1 = 18863. So
 * it lives in a different region from indices 14 and 16 around it in the `when`. Sizes run from 56
 * bytes in the default file to 80 in German.
 */
private fun String_enter_amount_to_send(): StringResource =
      StringResource(
        id = "string:enter_amount_to_send",
        key = "enter_amount_to_send",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 18988,
                size = 80,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 13596,
                size = 68,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 14260,
                size = 68,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 13340,
                size = 68,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 12982,
                size = 64,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 18783,
                size = 64,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 18863,
                size = 56,
            ),
        ),
    )

/**
 * Builds euroCurrency, which together with message_length is one of two keys here whose size is
 * the same, 28 bytes, in all seven entries. The offsets still differ because each file places the
 * record differently. It follows error_send in each file, for example Turkish 19266 + 102 + 1 =
 * 19369 and default 19318 + 66 + 1 = 19385.
 */
private fun String_euroCurrency(): StringResource =
      StringResource(
        id = "string:euroCurrency",
        key = "euroCurrency",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 19606,
                size = 28,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 14320,
                size = 28,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 15044,
                size = 28,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 14068,
                size = 28,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 13674,
                size = 28,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 19369,
                size = 28,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 19385,
                size = 28,
            ),
        ),
    )

/**
 * Builds lebanesePound. It sits between leave and legal in every file: German 24222 + 25 + 1 =
 * 24248 is this offset, and 24248 + 49 + 1 = 24298 is legal's German offset. Only German (49) and
 * Swedish (45) differ from the 41 bytes used elsewhere. In Swedish, 17805 + 45 + 1 = 17851 again
 * lands on legal.
 */
private fun String_lebanesePound(): StringResource =
      StringResource(
        id = "string:lebanesePound",
        key = "lebanesePound",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24248,
                size = 49,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18603,
                size = 41,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19479,
                size = 41,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18291,
                size = 41,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17805,
                size = 45,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23795,
                size = 41,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23840,
                size = 41,
            ),
        ),
    )

/**
 * Builds maximum_amount. Its records open a later region that runs through moroccanDirham: German
 * 25411 + 50 + 1 = 25462 is where message_length begins. Offsets are per file, so the Swedish
 * value 18702 here and the identical Turkish offset of engagement_notification_channel_name point
 * into different files and have no bearing on each other.
 */
private fun String_maximum_amount(): StringResource =
      StringResource(
        id = "string:maximum_amount",
        key = "maximum_amount",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25411,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19484,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20380,
                size = 54,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19192,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18702,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 24938,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25212,
                size = 50,
            ),
        ),
    )

/**
 * Builds legal, whose records are the longest of all thirty keys, from 137 bytes (Spanish and
 * default) to 165 (German). The German range ends at 24298 + 165 − 1 = 24462. Because these
 * records are long, a change in legal's size shifts the end of its range by more bytes than with
 * the shorter keys around it.
 */
private fun String_legal(): StringResource =
      StringResource(
        id = "string:legal",
        key = "legal",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24298,
                size = 165,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 18645,
                size = 137,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19521,
                size = 145,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18333,
                size = 149,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 17851,
                size = 153,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 23837,
                size = 161,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 23882,
                size = 137,
            ),
        ),
    )

/**
 * Builds message_length, which is 34 bytes in all seven files yet sits at seven different offsets.
 * It follows maximum_amount and precedes message_placeholder in each file. For example, in French
 * 20380 + 54 + 1 = 20435 is this offset, and 20435 + 34 + 1 = 20470 is message_placeholder's.
 */
private fun String_message_length(): StringResource =
      StringResource(
        id = "string:message_length",
        key = "message_length",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25462,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19535,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20435,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19243,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18745,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 24989,
                size = 34,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25263,
                size = 34,
            ),
        ),
    )

/**
 * Builds message_placeholder. The Turkish and default records are 43 bytes; the others are 47
 * (Spanish) or 51. Turkish 25024 + 43 + 1 = 25068 is mexicanPeso's Turkish offset, and Spanish
 * 19570 + 47 + 1 = 19618 is mexicanPeso's Spanish one.
 */
private fun String_message_placeholder(): StringResource =
      StringResource(
        id = "string:message_placeholder",
        key = "message_placeholder",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25497,
                size = 51,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19570,
                size = 47,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20470,
                size = 51,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19278,
                size = 51,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18780,
                size = 51,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25024,
                size = 43,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25298,
                size = 43,
            ),
        ),
    )

/**
 * Builds mexicanPeso. The default record is 35 bytes, while every language file holds 39 or 43
 * (German). The default range is therefore 25342 through 25376, and min_amount's default record
 * starts at 25342 + 35 + 1 = 25378.
 */
private fun String_mexicanPeso(): StringResource =
      StringResource(
        id = "string:mexicanPeso",
        key = "mexicanPeso",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25549,
                size = 43,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19618,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20522,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19330,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18832,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25068,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25342,
                size = 35,
            ),
        ),
    )

/**
 * Builds min_amount, a separate key from minimum_amount with its own records. The two sit back to
 * back: Portuguese 19370 + 50 + 1 = 19421 is minimum_amount's Portuguese offset. Sizes run from 38
 * bytes (sv, tr, default) to 50 (pt).
 */
private fun String_min_amount(): StringResource =
      StringResource(
        id = "string:min_amount",
        key = "min_amount",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25593,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19658,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20562,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19370,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18872,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25108,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25378,
                size = 38,
            ),
        ),
    )

/**
 * Builds minimum_amount. Every entry is 50 bytes except French at 54. So moldovanLeu's French
 * record starts at 20609 + 54 + 1 = 20664, while its Swedish record starts at 18911 + 50 + 1 =
 * 18962.
 */
private fun String_minimum_amount(): StringResource =
      StringResource(
        id = "string:minimum_amount",
        key = "minimum_amount",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25636,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19705,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20609,
                size = 54,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19421,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18911,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25147,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25417,
                size = 50,
            ),
        ),
    )

/**
 * Builds moldovanLeu. German and Portuguese are 43 bytes, Swedish 39, and the rest 35. The
 * Portuguese range is 19472 through 19514, and mongolianTughrik's Portuguese record sits at 19472
 * + 43 + 1 = 19516.
 */
private fun String_moldovanLeu(): StringResource =
      StringResource(
        id = "string:moldovanLeu",
        key = "moldovanLeu",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25687,
                size = 43,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19756,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20664,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19472,
                size = 43,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18962,
                size = 39,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25198,
                size = 35,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25468,
                size = 35,
            ),
        ),
    )

/**
 * Builds mongolianTughrik. German is 52 bytes, es, fr and pt are 44, and sv, tr and default are
 * 48. The default record covers 25504 through 25551, and moroccanDirham's default record begins at
 * 25504 + 48 + 1 = 25553.
 */
private fun String_mongolianTughrik(): StringResource =
      StringResource(
        id = "string:mongolianTughrik",
        key = "mongolianTughrik",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25731,
                size = 52,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19792,
                size = 44,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20700,
                size = 44,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19516,
                size = 44,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 19002,
                size = 48,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25234,
                size = 48,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25504,
                size = 48,
            ),
        ),
    )

/**
 * Builds moroccanDirham, the last key of the region that starts with maximum_amount. Its German
 * record ends at 25784 + 50 − 1 = 25833. my_qr's German record lies further on at 25998, so the
 * two are not adjacent and other bytes lie between them. The Turkish record is the shortest here
 * at 38 bytes.
 */
private fun String_moroccanDirham(): StringResource =
      StringResource(
        id = "string:moroccanDirham",
        key = "moroccanDirham",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25784,
                size = 50,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19837,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20745,
                size = 42,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19561,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 19051,
                size = 46,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25283,
                size = 38,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25553,
                size = 42,
            ),
        ),
    )

/**
 * Builds looking_for_the_best_offers, which index 28 selects as the last explicit case. Its
 * offsets fall between the leave and legal region and the maximum_amount region: German 24898 lies
 * after legal's end at 24462 and before maximum_amount's start at 25411. Sizes run from 75 bytes
 * (default) to 91 (German), so the German range ends at 24898 + 91 − 1 = 24988.
 */
private fun String_looking_for_the_best_offers(): StringResource =
      StringResource(
        id = "string:looking_for_the_best_offers",
        key = "looking_for_the_best_offers",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 24898,
                size = 91,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 19062,
                size = 79,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 19938,
                size = 83,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 18770,
                size = 79,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 18280,
                size = 87,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 24421,
                size = 83,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 24443,
                size = 75,
            ),
        ),
    )

/**
 * Builds my_qr, the descriptor returned for index 29 and for any index the `when` does not list,
 * including negative ones. The fr, pt, sv and default records are 21 bytes, de and tr are 29, and
 * es is 33, so the Spanish range is 20055 through 20087. Because the else branch reaches this
 * builder, any change to it also changes the result for every out-of-range index.
 */
private fun String_my_qr(): StringResource =
      StringResource(
        id = "string:my_qr",
        key = "my_qr",
        items = setOf(
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("de")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 25998,
                size = 29,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("es")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 20055,
                size = 33,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("fr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 20987,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("pt")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 19775,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("sv")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 19253,
                size = 21,
            ),
            ResourceFileEntry(
                qualifiers = setOf(
                    LanguageQualifier("tr")
                ),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 25485,
                size = 29,
            ),
            ResourceFileEntry(
                qualifiers = setOf(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 25735,
                size = 21,
            ),
        ),
    )
