/*
 * Maps a fixed integer index to a Compose resources StringResource whose items point at byte
 * ranges inside per-language compiled strings files. The only state is the immutable index given
 * at construction, so an instance works as a zero-argument function that can be stored and invoked
 * later. Each invoke builds new resource objects rather than caching them. Indices 0 through 28
 * each select one named string, two of them through private helpers that build the same shape of
 * set step by step, and every other value falls to the else branch. The result is typed Any, so
 * callers cast it to StringResource before use.
 */
package app.resources.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.LanguageQualifiers

// Builds the string resource definition selected by index, with one item per localized strings file.
@OptIn(InternalResourceApi::class)
class CallaLinDialogData(@JvmField val index: Int) : () -> Any {
    /**
     * The result comes from a single when over index with no side effects, so repeated calls on
     * one instance produce separately allocated objects with the same contents. In every branch
     * the first argument is the id, formed as "string:" followed by the key passed as the second
     * argument. The third argument is the set of ResourceItem entries the library chooses from by
     * qualifier.
     */
    override operator fun invoke(): Any {
        // Indices do not follow the alphabetical order of the keys: load_test_page_button is 7
        // while load_test_page_title is 19, and the currency names sit at 1, 12 and 23.
        // Renumbering a branch changes which text every caller holding that index receives. There
        // is no bounds check, so negative numbers and anything above 28 reach else and yield
        // onboarding_step3_content rather than an error.
        return when (index) {
            // Only German, Turkish and the unqualified default carry no_results_found, so under
            // any other language the default item is the only one available. In each ResourceItem
            // the two Long values are the byte offset and the byte size within the named file.
            // Here the default text covers 27007 up to but not including 27055, which is 27007 +
            // 48.
            0 -> StringResource(
                "string:no_results_found",
                "no_results_found",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27414L, 60L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 26913L, 60L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27007L, 48L),
                ),
            )

            // macedonianDenar has all six language items plus the default. Entries in one file are
            // placed by offset. The German item covers 25173 up to but not including 25224 (25173
            // + 51), and malawianKwacha at index 12 begins in the same German file at 25225. A
            // size larger than the stored text would therefore reach into the next entry's bytes.
            1 -> StringResource(
                "string:macedonianDenar",
                "macedonianDenar",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 25173L, 51L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 19297L, 43L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 20193L, 47L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 18997L, 47L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 18519L, 47L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 24696L, 47L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 24703L, 47L),
                ),
            )

            // norwegianKrone sizes vary by language, from 38 bytes for Swedish to 50 for French.
            // Each item records the size of its own stored entry, so one language's length cannot
            // be copied to another when the strings files are regenerated.
            2 -> StringResource(
                "string:norwegianKrone",
                "norwegianKrone",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27518L, 46L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21023L, 42L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 21939L, 50L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 20715L, 46L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20173L, 38L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27009L, 42L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27091L, 42L),
                ),
            )

            // The offset of a key is different in each file: not_a_phone_number sits at 27134 in
            // the default file and at 21066 in the Spanish one. An offset only has meaning
            // together with the path next to it. Sizes differ too, with French the longest at 114
            // bytes and the default at 82.
            3 -> StringResource(
                "string:not_a_phone_number",
                "not_a_phone_number",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27565L, 78L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21066L, 98L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 21990L, 114L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 20762L, 98L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20212L, 86L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27052L, 90L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27134L, 82L),
                ),
            )

            // not_available repeats the three-item pattern of index 0: German, Turkish and the
            // default. The Turkish and default items are both 25 bytes long but start at different
            // offsets, 27143 and 27217, because they live in separate files.
            4 -> StringResource(
                "string:not_available",
                "not_available",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27644L, 45L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27143L, 25L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27217L, 25L),
                ),
            )

            // not_set is the smallest branch: a single unqualified item of 27 bytes at 27243, so
            // every locale gets that one entry. For example, invoke with index 5 returns id
            // "string:not_set", key "not_set" and a one-element set.
            5 -> StringResource(
                "string:not_set",
                "not_set",
                setOf(
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27243L, 27L),
                ),
            )

            // Index 6 covers all six languages plus the default. French and Swedish are both 86
            // bytes and Turkish and the default are both 70, so equal sizes across files do not
            // mean the items share storage.
            6 -> StringResource(
                "string:not_yet_on_velmerix",
                "not_yet_on_velmerix",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27690L, 78L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21165L, 78L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22105L, 86L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 20861L, 78L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20299L, 86L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27169L, 70L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27271L, 70L),
                ),
            )

            // load_test_page_button has all seven items. Its companion load_test_page_title at
            // index 19 has only the default, so the title stays the same in every language even
            // where this button text differs.
            7 -> StringResource(
                "string:load_test_page_button",
                "load_test_page_button",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 24586L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 18889L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 19761L, 41L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 18593L, 41L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 18123L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 24109L, 37L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 24126L, 37L),
                ),
            )

            // notification_description has some of the larger entries, with German at 116 bytes.
            // The German item covers 27769 up to but not including 27885, and
            // notification_get_notified at index 9 starts in the German file at 27886.
            8 -> StringResource(
                "string:notification_description",
                "notification_description",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27769L, 116L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21244L, 112L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22192L, 112L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 20940L, 112L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20386L, 88L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27240L, 92L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27342L, 104L),
                ),
            )

            // notification_get_notified has French and default items of equal size, 49 bytes each.
            // Spanish is the longest at 65. All seven items are present, so no locale handled here
            // depends on the default.
            9 -> StringResource(
                "string:notification_get_notified",
                "notification_get_notified",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27886L, 61L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21357L, 65L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22305L, 49L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21053L, 61L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20475L, 61L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27333L, 53L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27447L, 49L),
                ),
            )

            // Most notification_skip items are 33 bytes, while German is 45 and Swedish 41. The
            // default covers 27497 up to but not including 27530, and notification_title's default
            // item at index 11 begins at 27531.
            10 -> StringResource(
                "string:notification_skip",
                "notification_skip",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27948L, 45L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21423L, 33L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22355L, 33L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21115L, 33L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20537L, 41L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27387L, 33L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27497L, 33L),
                ),
            )

            // notification_title carries all seven items. Spanish is the largest at 74 bytes and
            // Swedish the smallest at 54, and the default at 27531 takes 58 bytes.
            11 -> StringResource(
                "string:notification_title",
                "notification_title",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 27994L, 62L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21457L, 74L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22389L, 66L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21149L, 70L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20579L, 54L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27421L, 58L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27531L, 58L),
                ),
            )

            // malawianKwacha sizes alternate between 42 and 46 bytes. Its default item at 24751
            // directly follows macedonianDenar's default at index 1, which covers 24703 up to but
            // not including 24750.
            12 -> StringResource(
                "string:malawianKwacha",
                "malawianKwacha",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 25225L, 42L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 19341L, 46L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 20241L, 42L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 19045L, 46L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 18567L, 42L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 24744L, 46L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 24751L, 42L),
                ),
            )

            // off_ramp_detail_title has Turkish at 49 bytes and the default at 45. Both are larger
            // than the 37- and 41-byte entries for the other languages, which again shows that
            // each item keeps its own size.
            13 -> StringResource(
                "string:off_ramp_detail_title",
                "off_ramp_detail_title",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28076L, 41L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21547L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22471L, 41L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21239L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20649L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27499L, 49L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27605L, 45L),
                ),
            )

            // offer_from_provider has Swedish at 63 bytes, while every other item is 51 or 55. Its
            // default starts at 27651, after off_ramp_detail_title's default range of 27605 plus
            // 45.
            14 -> StringResource(
                "string:offer_from_provider",
                "offer_from_provider",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28118L, 55L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21585L, 55L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22513L, 51L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21277L, 51L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20687L, 63L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27549L, 55L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27651L, 55L),
                ),
            )

            // okay is among the shortest strings: Portuguese is 16 bytes, French 24 and the rest
            // 20. The default covers 27707 up to but not including 27727, and omaniRial's default
            // item at index 16 starts at 27728.
            15 -> StringResource(
                "string:okay",
                "okay",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28174L, 20L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21641L, 20L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22565L, 24L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21329L, 16L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20751L, 20L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27605L, 20L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27707L, 20L),
                ),
            )

            // omaniRial sizes alternate between 33 and 37 bytes. The German item at 28195 follows
            // okay's German item, which covers 28174 up to but not including 28194.
            16 -> StringResource(
                "string:omaniRial",
                "omaniRial",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28195L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21662L, 33L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22590L, 33L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21346L, 37L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20772L, 33L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27626L, 33L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27728L, 33L),
                ),
            )

            // onboarding_currency_continue items range from 48 to 56 bytes, with German and
            // Turkish at the top of that range. The default item is at 27762 in the unqualified
            // file.
            17 -> StringResource(
                "string:onboarding_currency_continue",
                "onboarding_currency_continue",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28233L, 56L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21696L, 48L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22624L, 48L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21384L, 52L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20806L, 52L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27660L, 56L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27762L, 48L),
                ),
            )

            // onboarding_currency_description_paragraph_1 is among the longer entries, with
            // Spanish at 187 bytes. The default, 143 bytes at 27811, ends before 27954, and
            // paragraph_2's default item at index 20 starts at 27955.
            18 -> StringResource(
                "string:onboarding_currency_description_paragraph_1",
                "onboarding_currency_description_paragraph_1",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28290L, 155L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21745L, 187L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22673L, 171L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21437L, 159L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 20859L, 167L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27717L, 175L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27811L, 143L),
                ),
            )

            // load_test_page_title has only the default item, 48 bytes at 24164. In the default
            // file it follows load_test_page_button: 24126 + 37 gives 24163 as that item's
            // exclusive end.
            19 -> StringResource(
                "string:load_test_page_title",
                "load_test_page_title",
                setOf(
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 24164L, 48L),
                ),
            )

            // paragraph_2's German size equals paragraph_1's at 155 bytes, yet the offsets are
            // 28446 and 28290. Equal lengths never merge two keys into one stored range.
            20 -> StringResource(
                "string:onboarding_currency_description_paragraph_2",
                "onboarding_currency_description_paragraph_2",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28446L, 155L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 21933L, 127L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22845L, 143L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21597L, 127L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21027L, 119L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 27893L, 147L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 27955L, 135L),
                ),
            )

            // onboarding_currency_disclaimer shows a wide spread of sizes: German is 142 bytes
            // while Spanish and Portuguese are 98. Sizes must be edited per item, never shared
            // across languages.
            21 -> StringResource(
                "string:onboarding_currency_disclaimer",
                "onboarding_currency_disclaimer",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28602L, 142L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 22061L, 98L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 22989L, 106L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21725L, 98L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21147L, 94L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 28041L, 110L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 28091L, 94L),
                ),
            )

            // onboarding_currency_title has Swedish at only 49 bytes, against 85 for Spanish and
            // Turkish. The default is 65 bytes at 28186.
            22 -> StringResource(
                "string:onboarding_currency_title",
                "onboarding_currency_title",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28745L, 69L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 22160L, 85L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 23096L, 81L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21824L, 77L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21242L, 49L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 28152L, 85L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 28186L, 65L),
                ),
            )

            // The key malaysianringgit is all lowercase, unlike the camel-case currency keys at
            // indices 1 and 12. It is used as written, and the id repeats it exactly after the
            // "string:" prefix. The default item is 48 bytes at 24794.
            23 -> StringResource(
                "string:malaysianringgit",
                "malaysianringgit",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 25268L, 52L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 19388L, 48L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 20284L, 48L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 19092L, 52L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 18610L, 48L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 24791L, 48L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 24794L, 48L),
                ),
            )

            // onboarding_phone_number items range from 47 bytes for the default to 63 for French.
            // All six languages are present in addition to the default.
            24 -> StringResource(
                "string:onboarding_phone_number",
                "onboarding_phone_number",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28815L, 55L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 22246L, 59L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 23178L, 63L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21902L, 59L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21292L, 51L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 28238L, 55L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 28252L, 47L),
                ),
            )

            // onboarding_step1_content holds long paragraphs: French is 196 bytes and the default
            // 156. Its German item at 28871 follows onboarding_phone_number's German item, which
            // covers 28815 up to but not including 28870.
            25 -> StringResource(
                "string:onboarding_step1_content",
                "onboarding_step1_content",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 28871L, 188L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 22306L, 188L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 23242L, 196L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 21962L, 184L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21344L, 172L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 28294L, 172L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 28300L, 156L),
                ),
            )

            // onboarding_step1_title's default covers 28457 up to but not including 28515. The
            // step2 content default item built in the helper for index 27 starts at 28516.
            26 -> StringResource(
                "string:onboarding_step1_title",
                "onboarding_step1_title",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 29060L, 62L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 22495L, 58L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 23439L, 66L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 22147L, 58L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21517L, 62L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 28467L, 62L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 28457L, 58L),
                ),
            )

            // Index 27 delegates to a private helper instead of an inline constructor. The object
            // returned has the same id pattern and the same seven-item layout as the inline
            // branches.
            27 -> onboardingStep2Content()

            // Index 28 delegates in the same way. Past this point, every value not listed,
            // including negative indices, reaches else. That branch holds the largest size in this
            // class, 224 bytes for German at 29343.
            28 -> onboardingStep2Title()

            else -> StringResource(
                "string:onboarding_step3_content",
                "onboarding_step3_content",
                setOf(
                    ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 29343L, 224L),
                    ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 22790L, 192L),
                    ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 23754L, 196L),
                    ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 22446L, 176L),
                    ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 21792L, 192L),
                    ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 28726L, 168L),
                    ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 28708L, 168L),
                ),
            )
        }
    }

    /**
     * Builds the seven items one at a time as locals, then passes them to setOf in the same
     * language order as the inline branches: German, Spanish, French, Portuguese, Swedish,
     * Turkish, then default. setOf keeps insertion order when iterated. The return type is Any to
     * match invoke.
     */
    private fun onboardingStep2Content(): Any {
        // The German item covers 29123 up to but not including 29275. The step2 title German item
        // in the next helper starts at 29276.
        val entry =
            ResourceItem(
                LanguageQualifiers.forLanguage("de"),
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                29123L,
                152L,
            )
        // The Spanish item starts at 22554, right after onboarding_step1_title's Spanish range of
        // 22495 plus 58, which ends before 22553.
        val entry_1 =
            ResourceItem(
                LanguageQualifiers.forLanguage("es"),
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                22554L,
                160L,
            )
        // The French item starts at 23506. onboarding_step1_title's French item covers 23439 up to
        // but not including 23505.
        val entry_2 =
            ResourceItem(
                LanguageQualifiers.forLanguage("fr"),
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                23506L,
                168L,
            )
        // The Portuguese item covers 22206 up to but not including 22370. The matching title item
        // in the next helper starts at 22371.
        val entry_3 =
            ResourceItem(
                LanguageQualifiers.forLanguage("pt"),
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                22206L,
                164L,
            )
        // The Swedish item covers 21580 up to but not including 21728. The matching title item
        // starts at 21729.
        val entry_4 =
            ResourceItem(
                LanguageQualifiers.forLanguage("sv"),
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                21580L,
                148L,
            )
        // The Turkish item covers 28530 up to but not including 28666. The matching title item
        // starts at 28667.
        val entry_5 =
            ResourceItem(
                LanguageQualifiers.forLanguage("tr"),
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                28530L,
                136L,
            )
        // The item with an empty qualifier set is the unqualified entry, 128 bytes at 28516, taken
        // from the file without a language suffix.
        val entry_6 =
            ResourceItem(
                emptySet(),
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                28516L,
                128L,
            )
        // The id and key here must match each other and follow the same "string:" prefix pattern
        // as the inline branches. A mismatch would break that pattern for index 27 only.
        return StringResource(
            "string:onboarding_step2_content",
            "onboarding_step2_content",
            setOf(entry, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6),
        )
    }

    /**
     * Mirrors the previous helper for onboarding_step2_title. Each of its offsets begins one byte
     * after the end of the matching step2 content item in the same file.
     */
    private fun onboardingStep2Title(): Any {
        // The German title item covers 29276 up to but not including 29342. The German step3
        // content item in the else branch starts at 29343.
        val entry =
            ResourceItem(
                LanguageQualifiers.forLanguage("de"),
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                29276L,
                66L,
            )
        // The Spanish title item covers 22715 up to but not including 22789. The Spanish step3
        // content item starts at 22790.
        val entry_1 =
            ResourceItem(
                LanguageQualifiers.forLanguage("es"),
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                22715L,
                74L,
            )
        // The French title item covers 23675 up to but not including 23753. The French step3
        // content item starts at 23754.
        val entry_2 =
            ResourceItem(
                LanguageQualifiers.forLanguage("fr"),
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                23675L,
                78L,
            )
        // The Portuguese title item covers 22371 up to but not including 22445. The Portuguese
        // step3 content item starts at 22446.
        val entry_3 =
            ResourceItem(
                LanguageQualifiers.forLanguage("pt"),
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                22371L,
                74L,
            )
        // The Swedish title item covers 21729 up to but not including 21791. The Swedish step3
        // content item starts at 21792.
        val entry_4 =
            ResourceItem(
                LanguageQualifiers.forLanguage("sv"),
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                21729L,
                62L,
            )
        // The Turkish title item covers 28667 up to but not including 28725. The Turkish step3
        // content item starts at 28726.
        val entry_5 =
            ResourceItem(
                LanguageQualifiers.forLanguage("tr"),
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                28667L,
                58L,
            )
        // The default title item covers 28645 up to but not including 28707. The default step3
        // content item in else starts at 28708.
        val entry_6 =
            ResourceItem(
                emptySet(),
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                28645L,
                62L,
            )
        // Returns id "string:onboarding_step2_title" with all seven items, typed as Any like every
        // other branch of invoke.
        return StringResource(
            "string:onboarding_step2_title",
            "onboarding_step2_title",
            setOf(entry, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6),
        )
    }
}
