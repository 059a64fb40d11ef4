/*
 * Maps an integer index to a Compose Multiplatform StringResource descriptor, so a caller holding
 * a provider can produce one of thirty string resources by invoking it like a function. Each
 * descriptor pairs an id of the form "string:" plus its key with a set of file entries. There is
 * one entry per language-qualified strings file that has the key, and one unqualified default
 * entry. Each entry gives a byte offset and a byte length inside its .cvr file. The descriptor
 * only locates the text: the Compose resources library reads those bytes and picks the entry whose
 * qualifier fits the current environment. No state is kept between calls, because every invoke
 * builds new objects from the fixed index.
 */
package app.resources.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the string resource descriptor selected by [index], listing the
 * offset and size of the entry in each localized resource file.
 */
internal class StringResourceProvider(val index: Int) : () -> StringResource {
    /**
     * Picks the branch from the constructor's index and returns a StringResource built on that
     * call, with nothing cached, so every call allocates new descriptor and entry objects. Indices
     * 0 through 28 each name one key. Any other value, including negatives and numbers above 28,
     * reaches the else branch and yields unknown_transaction_action_title instead of failing. To
     * add a key, add a branch with an unused index: when takes the first matching branch, so a
     * repeated number leaves the later branch unreachable. In every branch the id is "string:"
     * followed by the key, and both must stay in step.
     */
    override fun invoke(): StringResource {
        return when (index) {
            // Has seven entries: de, es, fr, pt, sv, tr and the unqualified default, which is the
            // entry chosen when no language qualifier fits. Offsets are counted within each file,
            // so the same key sits at a different position in each one: 44548 in the German file,
            // 43139 in the default file. The default span covers bytes 43139 through 43185 (43139
            // + 47 − 1). Index 1's default entry starts at 43187, leaving one byte between
            // consecutive spans.
            0 -> StringResource(
                id = "string:taiwanNewDollar",
                key = "taiwanNewDollar",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 44548L,
                        size = 51L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35453L,
                        size = 55L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37165L,
                        size = 59L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35085L,
                        size = 51L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34231L,
                        size = 47L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 43599L,
                        size = 51L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43139L,
                        size = 47L,
                    ),
                )
            )

            // Sizes differ by language because each file holds its own text for the key: 45 bytes
            // in the Spanish file, 49 in the other six. The default span starts at 43187 and ends
            // at 43235 (43187 + 49 − 1). One byte is skipped before index 2's default entry at
            // 43237, the same spacing seen after index 0. That spacing makes each next offset
            // equal to start plus size plus one.
            1 -> StringResource(
                id = "string:tanzanianShilling",
                key = "tanzanianShilling",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 44600L,
                        size = 49L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35509L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37225L,
                        size = 49L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35137L,
                        size = 49L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34279L,
                        size = 49L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 43651L,
                        size = 49L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43187L,
                        size = 49L,
                    ),
                )
            )

            // Sizes here run from 56 bytes in the default file to 76 in the Turkish file. Traced
            // in the default file, 43237 + 56 − 1 gives an end of 43292. The next span belongs to
            // index 4 and begins at 43294. Changing either number without regenerating the .cvr
            // file would make the library read part of a neighbouring entry or cut this one short.
            2 -> StringResource(
                id = "string:tap_for_more_details",
                key = "tap_for_more_details",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 44650L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35555L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37275L,
                        size = 68L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35187L,
                        size = 60L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34329L,
                        size = 64L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 43701L,
                        size = 76L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43237L,
                        size = 56L,
                    ),
                )
            )

            // The default offset 38336 is far below index 0's 43139, so the index numbers do not
            // follow the order of keys inside the files. Only the offset and size pairs locate
            // text, and reordering branches or renumbering indices leaves the byte positions
            // unchanged. All seven languages are present, with sizes from 94 bytes (default) to
            // 126 (Spanish).
            3 -> StringResource(
                id = "string:select_off_ramp_option",
                key = "select_off_ramp_option",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 39809L,
                        size = 106L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 31975L,
                        size = 126L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 33527L,
                        size = 110L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 31603L,
                        size = 102L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 30865L,
                        size = 102L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 38848L,
                        size = 122L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 38336L,
                        size = 94L,
                    ),
                )
            )

            // Only the unqualified entry exists, so it is the sole candidate whatever language the
            // environment asks for. The bytes come from the default file, 43294 through 43343
            // (43294 + 50 − 1). That span sits between index 2's default entry, which ends at
            // 43292, and index 6's default entry at 43345.
            4 -> StringResource(
                id = "string:tap_to_add_message",
                key = "tap_to_add_message",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43294L,
                        size = 50L,
                    ),
                )
            )

            // All seven files carry this key. The Turkish entry at 63 bytes is the longest and the
            // Spanish and default entries at 43 are the shortest. In the default file the span
            // 38702 + 43 ends at 38744. Index 16's entry follows at 38746 (38702 + 43 + 1), so
            // these two keys are neighbours in that file even though their indices are far apart.
            5 -> StringResource(
                id = "string:send_to_friends",
                key = "send_to_friends",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 40211L,
                        size = 47L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 32270L,
                        size = 43L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 33818L,
                        size = 51L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 31874L,
                        size = 47L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 31132L,
                        size = 51L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 39258L,
                        size = 63L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 38702L,
                        size = 43L,
                    ),
                )
            )

            // A single unqualified entry serves every locale, read from bytes 43345 through 43410
            // of the default file. Adding 66 and the one-byte spacing gives 43412, which is where
            // index 7's default entry begins. That agreement shows the two keys are stored back to
            // back.
            6 -> StringResource(
                id = "string:terms_and_conditions_apply",
                key = "terms_and_conditions_apply",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43345L,
                        size = 66L,
                    ),
                )
            )

            // Five of the seven entries are 48 bytes; the Spanish and French ones are 56. In the
            // default file the span runs from 43412 to 43459. Index 8's default entry starts at
            // 43461 (43412 + 48 + 1), matching the spacing seen elsewhere in that file.
            7 -> StringResource(
                id = "string:terms_of_service",
                key = "terms_of_service",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 44723L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35628L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37344L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35248L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34394L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 43778L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43412L,
                        size = 48L,
                    ),
                )
            )

            // The default entry, at 28 bytes, is the shortest in this branch, against 44 in the
            // German file. Its span starts at 43461 and ends at 43488. Index 9's default entry
            // follows at 43490 (43461 + 28 + 1). Each language file is indexed separately, so a
            // size here says nothing about sizes in the other files.
            8 -> StringResource(
                id = "string:thaiBaht",
                key = "thaiBaht",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 44772L,
                        size = 44L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35685L,
                        size = 36L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37401L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35297L,
                        size = 36L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34443L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 43827L,
                        size = 36L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43461L,
                        size = 28L,
                    ),
                )
            )

            // Holds the largest spans in the provider, from 142 bytes (Swedish) to 198 (Turkish).
            // Every offset and size is tied to the exact bytes of the current .cvr files. If an
            // earlier entry in one file changes length, every later offset given here for that
            // file points at the wrong span. The numbers for that file must then be regenerated
            // together.
            9 -> StringResource(
                id = "string:third_party_disclaimer",
                key = "third_party_disclaimer",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 44817L,
                        size = 182L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35722L,
                        size = 170L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37442L,
                        size = 162L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35334L,
                        size = 158L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34484L,
                        size = 142L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 43864L,
                        size = 198L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43490L,
                        size = 150L,
                    ),
                )
            )

            // Both offsets show the packing. In the German file the previous span, index 9's,
            // starts at 44817 with size 182, so 44817 + 182 + 1 gives this entry's 45000. In the
            // default file, 43490 + 150 + 1 gives this entry's 43641. The Turkish entry is the
            // longest here at 68 bytes.
            10 -> StringResource(
                id = "string:third_party_licenses",
                key = "third_party_licenses",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 45000L,
                        size = 64L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 35893L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37605L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35493L,
                        size = 60L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34627L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 44063L,
                        size = 68L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43641L,
                        size = 56L,
                    ),
                )
            )

            // One unqualified entry of 15 bytes, the smallest span in the provider, at offset
            // 44155 in the default file. No language-qualified file has an entry for this key
            // here, so the library has only these default bytes to return for any locale.
            11 -> StringResource(
                id = "string:to_",
                key = "to_",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 44155L,
                        size = 15L,
                    ),
                )
            )

            // Has three entries: German, Turkish and the default. An environment asking for es,
            // fr, pt or sv finds no matching qualifier in this set, and the library resolves it to
            // the unqualified entry. The German offset 45065 equals 45000 + 64 + 1, which places
            // this key directly after index 10's German entry.
            12 -> StringResource(
                id = "string:to_any_non_user",
                key = "to_any_non_user",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 45065L,
                        size = 79L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 44132L,
                        size = 71L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43698L,
                        size = 63L,
                    ),
                )
            )

            // Has the same three entries as index 12, and each one sits directly after that
            // index's entry in the same file. German: 45065 + 79 + 1 = 45145. Turkish: 44132 + 71
            // + 1 = 44204. Default: 43698 + 63 + 1 = 43762.
            13 -> StringResource(
                id = "string:to_any_user",
                key = "to_any_user",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 45145L,
                        size = 55L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 44204L,
                        size = 71L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43762L,
                        size = 47L,
                    ),
                )
            )

            // Only the default file carries this key, at 43878 for 31 bytes. 43810 + 67 + 1 also
            // gives 43878, so in that file this entry directly follows index 17's
            // to_currency_description, even though it has the lower index.
            14 -> StringResource(
                id = "string:to_currency",
                key = "to_currency",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43878L,
                        size = 31L,
                    ),
                )
            )

            // The default entry at 38431 equals 38336 + 94 + 1, right after index 3's span. The
            // German entry at 39916 equals 39809 + 106 + 1, also right after index 3. The two keys
            // are therefore adjacent in both files. The other sizes range from 36 bytes (default)
            // to 48 (French).
            15 -> StringResource(
                id = "string:select_offer",
                key = "select_offer",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 39916L,
                        size = 44L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 32102L,
                        size = 44L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 33638L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 31706L,
                        size = 44L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 30968L,
                        size = 44L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 38971L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 38431L,
                        size = 36L,
                    ),
                )
            )

            // Only the default file has this key, 33 bytes at offset 38746. 38702 + 43 + 1 gives
            // that offset, placing it directly after index 5's default entry. Every locale
            // therefore receives these default-file bytes.
            16 -> StringResource(
                id = "string:send_to_title",
                key = "send_to_title",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 38746L,
                        size = 33L,
                    ),
                )
            )

            // A single unqualified entry of 67 bytes at 43810. That offset equals 43762 + 47 + 1,
            // the position right after index 13's default span. Its own end, 43876, is followed
            // after one byte by index 14's entry at 43878.
            17 -> StringResource(
                id = "string:to_currency_description",
                key = "to_currency_description",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43810L,
                        size = 67L,
                    ),
                )
            )

            // All seven files have this key, with sizes of 35 to 39 bytes. The Turkish entry is at
            // 45019 and the default one at 44957. Index 20 picks up right after these spans in the
            // default file (44957 + 35 + 1 = 44993) and in the German file (46032 + 39 + 1 =
            // 46072).
            18 -> StringResource(
                id = "string:turkishLira",
                key = "turkishLira",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46032L,
                        size = 39L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36651L,
                        size = 35L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38383L,
                        size = 35L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36255L,
                        size = 35L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35385L,
                        size = 35L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45019L,
                        size = 39L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 44957L,
                        size = 35L,
                    ),
                )
            )

            // Only the default file provides this key, 35 bytes at offset 43982. There is no
            // per-language entry, so the library has only this span to read whatever the
            // environment's language.
            19 -> StringResource(
                id = "string:to_exchange",
                key = "to_exchange",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 43982L,
                        size = 35L,
                    ),
                )
            )

            // Each offset here follows index 18's span in the same file. German: 46032 + 39 + 1 =
            // 46072. Default: 44957 + 35 + 1 = 44993. Sizes are 27 to 35 bytes, with the Turkish
            // entry the longest.
            20 -> StringResource(
                id = "string:tx_receipt_from",
                key = "tx_receipt_from",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46072L,
                        size = 27L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36687L,
                        size = 27L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38419L,
                        size = 31L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36291L,
                        size = 27L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35421L,
                        size = 31L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45059L,
                        size = 35L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 44993L,
                        size = 31L,
                    ),
                )
            )

            // Continues the same sequence, with each offset one byte past index 20's span. German:
            // 46072 + 27 + 1 = 46100. Default: 44993 + 31 + 1 = 45025. Sizes range from 25 bytes
            // (German, French, default) to 33 (Turkish).
            21 -> StringResource(
                id = "string:tx_receipt_to",
                key = "tx_receipt_to",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46100L,
                        size = 25L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36715L,
                        size = 29L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38451L,
                        size = 25L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36319L,
                        size = 29L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35453L,
                        size = 29L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45095L,
                        size = 33L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45025L,
                        size = 25L,
                    ),
                )
            )

            // Again adjacent to the previous tx_receipt entry in each file. German: 46100 + 25 + 1
            // = 46126. Default: 45025 + 25 + 1 = 45051. Sizes run from 72 bytes (Spanish) to 84
            // (German, French).
            22 -> StringResource(
                id = "string:tx_receipt_you_have_combined_pockets",
                key = "tx_receipt_you_have_combined_pockets",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46126L,
                        size = 84L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36745L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38477L,
                        size = 84L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36349L,
                        size = 76L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35483L,
                        size = 80L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45129L,
                        size = 76L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45051L,
                        size = 76L,
                    ),
                )
            )

            // Follows index 22 directly. German: 46126 + 84 + 1 = 46211. Default: 45051 + 76 + 1 =
            // 45128. The Turkish entry, at 48 bytes, is the shortest in this branch, against 60 in
            // the German file.
            23 -> StringResource(
                id = "string:tx_receipt_you_have_received",
                key = "tx_receipt_you_have_received",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46211L,
                        size = 60L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36818L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38562L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36426L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35564L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45206L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45128L,
                        size = 56L,
                    ),
                )
            )

            // Follows index 23 directly. German: 46211 + 60 + 1 = 46272. Default: 45128 + 56 + 1 =
            // 45185. Five of the seven sizes are 48 bytes, with 56 in the French file and 60 in
            // the German one.
            24 -> StringResource(
                id = "string:tx_receipt_you_have_sent",
                key = "tx_receipt_you_have_sent",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46272L,
                        size = 60L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36871L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38619L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36483L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35617L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45255L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45185L,
                        size = 48L,
                    ),
                )
            )

            // Unlike the neighbouring tx_receipt branches, which list seven files, this one has
            // only the unqualified entry. Every locale is therefore served from the default file.
            // Its offset 45234 equals 45185 + 48 + 1, the spot right after index 24's default
            // span.
            25 -> StringResource(
                id = "string:tx_receipt_you_have_withdrawn",
                key = "tx_receipt_you_have_withdrawn",
                items = setOf(
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45234L,
                        size = 61L,
                    ),
                )
            )

            // All seven files are present, with sizes of 43 or 47 bytes. The default offset 45296
            // equals 45234 + 61 + 1, right after index 25. The German offset 46333 equals 46272 +
            // 60 + 1, right after index 24's German entry, because index 25 has no German span
            // between them.
            26 -> StringResource(
                id = "string:ugandanShilling",
                key = "ugandanShilling",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46333L,
                        size = 47L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36920L,
                        size = 47L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38676L,
                        size = 47L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36532L,
                        size = 43L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35670L,
                        size = 43L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45304L,
                        size = 43L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45296L,
                        size = 47L,
                    ),
                )
            )

            // Each offset is one byte past index 26's span in the same file. Default: 45296 + 47 +
            // 1 = 45344. German: 46333 + 47 + 1 = 46381. The else branch that follows also
            // continues from here: 45344 + 48 + 1 = 45393 and 46381 + 48 + 1 = 46430.
            27 -> StringResource(
                id = "string:ukrainianHryvnia",
                key = "ukrainianHryvnia",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46381L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36968L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38724L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36576L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35714L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45348L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45344L,
                        size = 48L,
                    ),
                )
            )

            // Index 28 is the last numbered branch, and every integer not matched above falls
            // through to the else descriptor that follows it. This key has all seven entries, with
            // sizes from 57 bytes (Turkish) to 77 (German). Its default span starts at 44348,
            // between the offsets of index 11 (44155) and index 18 (44957) in that file.
            28 -> StringResource(
                id = "string:transaction_cancelled",
                key = "transaction_cancelled",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 45473L,
                        size = 77L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 36214L,
                        size = 69L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 37934L,
                        size = 73L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 35822L,
                        size = 69L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 34956L,
                        size = 61L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 44544L,
                        size = 57L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 44348L,
                        size = 69L,
                    ),
                )
            )

            else -> StringResource(
                id = "string:unknown_transaction_action_title",
                key = "unknown_transaction_action_title",
                items = setOf(
                    ResourceFileEntry(
                        setOf(LanguageQualifier("de")),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 46430L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("es")),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 37017L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 38777L,
                        size = 68L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 36625L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("sv")),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 35763L,
                        size = 64L,
                    ),
                    ResourceFileEntry(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 45397L,
                        size = 64L,
                    ),
                    ResourceFileEntry(
                        emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 45393L,
                        size = 68L,
                    ),
                )
            )
        }
    }
}
