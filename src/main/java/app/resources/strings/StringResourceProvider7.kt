/*
 * Turns an integer index into one Compose Multiplatform StringResource, the handle the resources
 * library uses to look up a localized string. The class is built with the index and implements ()
 * -> StringResource, so it can be passed wherever a function returning a resource is expected.
 * Calling it runs a single when over the index and builds the resource then and there. Each
 * resource pairs an id of the form "string:" plus its key with a set of file entries: one for each
 * language the key is translated into, plus one unqualified default. These entries tell the
 * library which strings file to open and which slice of it to read. No state is kept between
 * calls.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.singletonSetOf

/**
 * Builds the string resource selected by [index], together with the
 * per-locale file entries (offset and size inside each strings file).
 */
class StringResourceProvider7(
    val index: Int,
) : () -> StringResource {

    /**
     * Builds a new StringResource on every call rather than caching one, so two calls with the
     * same index give separate objects with the same content. Nothing here reads the locale. That
     * choice is made later by the resources library when the resource is resolved: it picks the
     * entry whose language qualifier matches the environment, and otherwise the entry with no
     * qualifiers. The result depends only on index, which is fixed at construction, so a given
     * instance returns the same key every time it is invoked.
     */
    override operator fun invoke(): StringResource {
        // Indices 0 through 28 are matched explicitly. Any other Int, including negative numbers
        // and anything above 28, falls into the else branch, which yields no_results_description.
        // A bad index therefore does not throw; a caller passing 29 or -1 quietly gets the no
        // results description text instead of an error. The index order is not alphabetical by key
        // (lowered_amount_title sits at 9, lets_do_this_again at 13). Adding or moving a branch
        // must keep each existing number paired with the same key, or callers using that number
        // get a different string.
        return when (index) {
            // Index 0 gives my_qr_text with seven entries: de, es, fr, pt, sv, tr and the
            // unqualified default in the values folder. Offset and size together mark a slice of
            // the named file. The German entry starts at 25835 and, with size 162, covers
            // positions 25835 through 25996. Offsets are counted per file, so the same number may
            // appear in two different language files without conflict; ranges only have to agree
            // within one file. The default entry is what an environment outside these six
            // languages receives.
            0 -> StringResource(
                id = "string:my_qr_text",
                key = "my_qr_text",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 25835L,
                        size = 162L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 19884L,
                        size = 170L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 20788L,
                        size = 198L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 19608L,
                        size = 166L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19098L,
                        size = 154L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25322L,
                        size = 162L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25596L,
                        size = 138L,
                    )
                ),
            )
            // Index 1 gives less_than_a_minute, again in all six languages plus the default. Its
            // offsets line up with neighbours in the same file, where the next offset is this
            // offset plus size plus one. In the German file, 24464 + 54 + 1 = 24519, which is
            // where lets_do_this_again (index 13) starts. In the default file, 24020 + 50 + 1 =
            // 24071, again the start of index 13. The numbers for one file therefore have to be
            // kept consistent as a group rather than edited one entry at a time.
            1 -> StringResource(
                id = "string:less_than_a_minute",
                key = "less_than_a_minute",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 24464L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 18783L,
                        size = 50L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 19667L,
                        size = 50L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 18483L,
                        size = 50L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 18005L,
                        size = 50L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 23999L,
                        size = 46L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 24020L,
                        size = 50L,
                    )
                ),
            )
            // Index 2 gives name_or_number with only three entries: de, tr and the default. A
            // locale such as es, fr, pt or sv, which other keys here do cover, finds no matching
            // entry and falls back to the default. That default slice starts at offset 25757 with
            // size 42, covering 25757 through 25798 of the values file. The next default entry,
            // namibianDollar at index 3, sits at 25757 + 42 + 1 = 25800.
            2 -> StringResource(
                id = "string:name_or_number",
                key = "name_or_number",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26028L,
                        size = 46L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25515L,
                        size = 46L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25757L,
                        size = 42L,
                    )
                ),
            )
            // Index 3 gives namibianDollar in six languages plus the default. Sizes differ between
            // languages: 42 in de, fr, sv, tr and the default, but 46 in es and pt. A size
            // therefore cannot be copied from one language's entry to another's for the same key.
            // In the Turkish file it begins right after name_or_number, at 25515 + 46 + 1 = 25562,
            // and ends at 25603.
            3 -> StringResource(
                id = "string:namibianDollar",
                key = "namibianDollar",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26075L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20089L,
                        size = 46L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21009L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 19797L,
                        size = 46L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19275L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25562L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25800L,
                        size = 42L,
                    )
                ),
            )
            // Index 4 gives navbar_discover with de, tr and the default only, so es, fr, pt and sv
            // environments read the default slice of length 31 starting at 25843. In the German
            // file the entry follows namibianDollar directly: 26075 + 42 + 1 = 26118, the offset
            // given here. The German and default sizes match at 31, while Turkish uses 39 and
            // starts at 25605 = 25562 + 42 + 1.
            4 -> StringResource(
                id = "string:navbar_discover",
                key = "navbar_discover",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26118L,
                        size = 31L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25605L,
                        size = 39L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25843L,
                        size = 31L,
                    )
                ),
            )
            // Index 5 gives navbar_home, again limited to de, tr and the default. Its German
            // offset 26150 equals navbar_discover's 26118 + 31 + 1, and its default offset 25875
            // equals 25843 + 31 + 1, so the navbar entries are packed consecutively in both files.
            // Any of these values can be rechecked from the preceding entry in the same file the
            // same way. Turkish is the longest at 31 and starts at 25645 = 25605 + 39 + 1.
            5 -> StringResource(
                id = "string:navbar_home",
                key = "navbar_home",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26150L,
                        size = 27L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25645L,
                        size = 31L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25875L,
                        size = 27L,
                    )
                ),
            )
            // Index 6 gives navbar_pay with de, tr and default entries. The default entry is the
            // shortest of the three, 22 against 26 for both translations, and covers 25903 through
            // 25924; need_help at index 7 then starts at 25926 in the default file. In Turkish,
            // navbar_home's 25645 + 31 + 1 gives the 25677 used here. Environments in es, fr, pt
            // or sv receive the default slice.
            6 -> StringResource(
                id = "string:navbar_pay",
                key = "navbar_pay",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26178L,
                        size = 26L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25677L,
                        size = 26L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25903L,
                        size = 22L,
                    )
                ),
            )
            // Index 7 gives need_help in all six languages plus the default. For a Swedish
            // environment the library reads the sv file from 19318 for 45 positions, ending at
            // 19362. For a language not listed, say Italian, it reads the default file from 25926
            // for 33. The Turkish slice is the largest here at 61. In the German file the entry
            // follows navbar_pay exactly: 26178 + 26 + 1 = 26205.
            7 -> StringResource(
                id = "string:need_help",
                key = "need_help",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26205L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20136L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21052L,
                        size = 37L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 19844L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19318L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25704L,
                        size = 61L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25926L,
                        size = 33L,
                    )
                ),
            )
            // Index 8 gives nepaleseRupee with seven entries, and in every one of its files the
            // offset continues from need_help by size plus one. For example: de 26205 + 45 + 1 =
            // 26251, es 20136 + 41 + 1 = 20178, fr 21052 + 37 + 1 = 21090, tr 25704 + 61 + 1 =
            // 25766, and the default 25926 + 33 + 1 = 25960. These sums are the quickest way to
            // confirm that an edited offset still lines up with the entry before it in the same
            // file.
            8 -> StringResource(
                id = "string:nepaleseRupee",
                key = "nepaleseRupee",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26251L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20178L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21090L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 19886L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19364L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25766L,
                        size = 37L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 25960L,
                        size = 41L,
                    )
                ),
            )
            // Index 9 gives lowered_amount_title, the one key in this provider with no translated
            // entries: its set holds just the unqualified default at offset 24519, size 48.
            // Whatever its language, an environment resolves this key to that slice of the values
            // file, which ends at 24566. lowered_amount_warning (index 20) begins right after it,
            // at 24568 = 24519 + 48 + 1. Adding a translation later means adding a qualified entry
            // beside this one, not replacing it.
            9 -> StringResource(
                id = "string:lowered_amount_title",
                key = "lowered_amount_title",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 24519L,
                        size = 48L,
                    )
                ),
            )
            // Index 10 gives newZealandDollar with seven entries, whose sizes range from 48 (de
            // and default) to 56 (fr and pt). In the default file it starts right after
            // nepaleseRupee, at 26002 = 25960 + 41 + 1. In the Turkish file it starts at 25804 =
            // 25766 + 37 + 1. An es environment reads 52 positions from 20220, ending at 20271.
            10 -> StringResource(
                id = "string:newZealandDollar",
                key = "newZealandDollar",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26297L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20220L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21136L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 19928L,
                        size = 56L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19410L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25804L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26002L,
                        size = 48L,
                    )
                ),
            )
            // Index 11 gives new_phone_number_start, translated into all six languages. German is
            // the longest slice at 82 and covers 26346 through 26427. The next German entry is
            // next_seconds at index 14, starting at 26429, not the key at index 12. Offsets follow
            // the layout of each file, not the index order used in this when. Portuguese and
            // Swedish share the shortest size here, 70.
            11 -> StringResource(
                id = "string:new_phone_number_start",
                key = "new_phone_number_start",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26346L,
                        size = 82L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20273L,
                        size = 74L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21193L,
                        size = 86L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 19985L,
                        size = 70L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19463L,
                        size = 70L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25857L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26051L,
                        size = 66L,
                    )
                ),
            )
            // Index 12 gives next, with sizes of 20 or 24. Its position in the files differs from
            // its index. In German it comes after next_seconds (26429 + 40 + 1 = 26470), and in
            // the default file too (26118 + 36 + 1 = 26155), even though next_seconds is index 14.
            // Each entry names its file and position directly, so renumbering branches does not by
            // itself require touching any offset.
            12 -> StringResource(
                id = "string:next",
                key = "next",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26470L,
                        size = 20L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20348L,
                        size = 24L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21280L,
                        size = 24L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20056L,
                        size = 24L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19534L,
                        size = 20L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25965L,
                        size = 24L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26155L,
                        size = 20L,
                    )
                ),
            )
            // Index 13 gives lets_do_this_again in six languages plus the default. Its German
            // offset, 24519, is the same number as lowered_amount_title's default offset at index
            // 9. The two do not clash because they point into different files, values-de and
            // values. Sizes vary widely, from 42 in fr to 66 in de and sv, so each range is
            // checked only against its own file. In Turkish the slice runs from 24046 through
            // 24107.
            13 -> StringResource(
                id = "string:lets_do_this_again",
                key = "lets_do_this_again",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 24519L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 18834L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 19718L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 18534L,
                        size = 58L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 18056L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 24046L,
                        size = 62L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 24071L,
                        size = 54L,
                    )
                ),
            )
            // Index 14 gives next_seconds with de, tr and default entries; es, fr, pt and sv
            // environments fall back to the default slice of length 36 starting at 26118, which
            // ends at 26153. In the default file it follows new_phone_number_start (26051 + 66 + 1
            // = 26118) and is followed by next at 26155. The translations are 40 long in both de
            // and tr.
            14 -> StringResource(
                id = "string:next_seconds",
                key = "next_seconds",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26429L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25924L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26118L,
                        size = 36L,
                    )
                ),
            )
            // Index 15 gives nicaraguanCordoba with seven entries. The German slice is 61 long,
            // from 26491 through 26551, and in that file it sits after next: 26470 + 20 + 1 =
            // 26491. Spanish is 57, French, Portuguese, Swedish and Turkish are 53, and the
            // default is 49. As elsewhere, sizes are not shared across languages for one key.
            15 -> StringResource(
                id = "string:nicaraguanCordoba",
                key = "nicaraguanCordoba",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26491L,
                        size = 61L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20373L,
                        size = 57L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21305L,
                        size = 53L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20081L,
                        size = 53L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19555L,
                        size = 53L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 25990L,
                        size = 53L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26176L,
                        size = 49L,
                    )
                ),
            )
            // Index 16 gives nigerianNaira, again in all six languages. Worked check for the
            // Swedish file: nicaraguanCordoba sits at 19555 with size 53, so the next entry should
            // start at 19555 + 53 + 1 = 19609, the offset given here. nigerianNaira then runs 45
            // positions to 19653, and no_account (index 18) picks up at 19609 + 45 + 1 = 19655.
            16 -> StringResource(
                id = "string:nigerianNaira",
                key = "nigerianNaira",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26553L,
                        size = 49L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20431L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21359L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20135L,
                        size = 41L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19609L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26044L,
                        size = 45L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26226L,
                        size = 41L,
                    )
                ),
            )
            // Index 17 gives no, whose entries sit further into each file than their neighbouring
            // indices: for example 28057 in German, against 26603 for no_account at index 18.
            // Because offsets follow each file's own layout, a key can sit far from the entries
            // next to it in this when. Its sizes, 14 or 18, are the smallest in this provider. The
            // default slice runs from 27590 through 27603.
            17 -> StringResource(
                id = "string:no",
                key = "no",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 28057L,
                        size = 18L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 21532L,
                        size = 14L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 22456L,
                        size = 14L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 21220L,
                        size = 18L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 20634L,
                        size = 14L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 27480L,
                        size = 18L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 27590L,
                        size = 14L,
                    )
                ),
            )
            // Index 18 gives no_account in all six languages plus the default. In German it
            // follows nigerianNaira directly (26553 + 49 + 1 = 26603) and covers 26603 through
            // 26636. In Turkish it is the shortest of the seven at 30. A pt environment reads 38
            // positions from 20177, which is 20135 + 41 + 1 after Portuguese nigerianNaira.
            18 -> StringResource(
                id = "string:no_account",
                key = "no_account",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26603L,
                        size = 34L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20473L,
                        size = 34L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21401L,
                        size = 38L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20177L,
                        size = 38L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19655L,
                        size = 34L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26090L,
                        size = 30L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26268L,
                        size = 34L,
                    )
                ),
            )
            // Index 19 gives no_backup_found with seven entries. The Spanish slice is the longest
            // at 83 and covers 20508 through 20590. Each file continues from no_account: for
            // instance, the default 26268 + 34 + 1 = 26303 and Spanish 20473 + 34 + 1 = 20508.
            // no_challenge (index 21) then begins at 20592 in Spanish.
            19 -> StringResource(
                id = "string:no_backup_found",
                key = "no_backup_found",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26638L,
                        size = 59L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20508L,
                        size = 83L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21440L,
                        size = 59L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20216L,
                        size = 59L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19690L,
                        size = 67L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26121L,
                        size = 55L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26303L,
                        size = 47L,
                    )
                ),
            )
            // Index 20 gives lowered_amount_warning, one of the longer strings, with sizes from
            // 134 to 190 and Turkish the largest. In the default file it begins at 24568, one past
            // lowered_amount_title's end (24519 + 48 + 1). Indices 9 and 20 are therefore
            // neighbours in that file despite being eleven apart here. A de environment reads
            // positions 24990 through 25171.
            20 -> StringResource(
                id = "string:lowered_amount_warning",
                key = "lowered_amount_warning",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 24990L,
                        size = 182L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 19142L,
                        size = 154L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 20022L,
                        size = 170L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 18850L,
                        size = 146L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 18368L,
                        size = 150L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 24505L,
                        size = 190L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 24568L,
                        size = 134L,
                    )
                ),
            )
            // Index 21 gives no_challenge in six languages plus the default. Turkish is the
            // longest at 52, spanning 26177 through 26228. It comes straight after no_backup_found
            // in that file: 26121 + 55 + 1 = 26177. French and the default share the shortest
            // size, 36, and in the default file the entry starts at 26303 + 47 + 1 = 26351.
            21 -> StringResource(
                id = "string:no_challenge",
                key = "no_challenge",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26698L,
                        size = 48L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20592L,
                        size = 44L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21500L,
                        size = 36L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20276L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19758L,
                        size = 40L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26177L,
                        size = 52L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26351L,
                        size = 36L,
                    )
                ),
            )
            // Index 22 gives no_contacts_found with seven entries. In the default file it starts
            // at 26388 = 26351 + 36 + 1 and ends at 26436. Spanish, Portuguese and Turkish all use
            // 61, while German and Swedish use 57. For a pt environment the slice is 20317 through
            // 20377, where 20317 = 20276 + 40 + 1 after Portuguese no_challenge.
            22 -> StringResource(
                id = "string:no_contacts_found",
                key = "no_contacts_found",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26747L,
                        size = 57L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20637L,
                        size = 61L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21537L,
                        size = 53L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20317L,
                        size = 61L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19799L,
                        size = 57L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26230L,
                        size = 61L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26388L,
                        size = 49L,
                    )
                ),
            )
            // Index 23 gives no_internet_connection, translated into all six languages. The
            // Turkish and default slices, 142 and 118, are larger than the other languages' 62 or
            // 66. In the default file it comes after no_internet_connection_title (26617 + 68 + 1
            // = 26686), so index 26 precedes index 23 there. In German it likewise starts at 27036
            // + 68 + 1 = 27105.
            23 -> StringResource(
                id = "string:no_internet_connection",
                key = "no_internet_connection",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 27105L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20699L,
                        size = 62L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21591L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20379L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19857L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26560L,
                        size = 142L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26686L,
                        size = 118L,
                    )
                ),
            )
            // Index 24 gives no_internet_connection_description with de, tr and the default, so
            // es, fr, pt and sv environments read the default slice from 26438 for 178, ending at
            // 26615. German carries the largest slice in this provider at 230, covering 26805
            // through 27034. no_internet_connection_title follows at 27036 = 26805 + 230 + 1.
            24 -> StringResource(
                id = "string:no_internet_connection_description",
                key = "no_internet_connection_description",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 26805L,
                        size = 230L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26292L,
                        size = 194L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26438L,
                        size = 178L,
                    )
                ),
            )
            // Index 25 gives load_test_page in all six languages plus the default. In the default
            // file it starts at 24250 and ends at 24295. Swedish is the shortest at 42, while es
            // and pt use 58. Nothing in this class checks these numbers against the actual files,
            // so any edit to an offset or size here has to be matched by hand against the
            // corresponding file.
            25 -> StringResource(
                id = "string:load_test_page",
                key = "load_test_page",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 24661L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 18964L,
                        size = 58L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 19840L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 18672L,
                        size = 58L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 18198L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 24184L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 24250L,
                        size = 46L,
                    )
                ),
            )
            // Index 26 gives no_internet_connection_title with de, tr and the default. The default
            // entry at 26617 follows the description's default slice (26438 + 178 + 1 = 26617). It
            // is in turn followed by no_internet_connection at 26686 = 26617 + 68 + 1. Turkish
            // needs 72, against 68 for the other two.
            26 -> StringResource(
                id = "string:no_internet_connection_title",
                key = "no_internet_connection_title",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 27036L,
                        size = 68L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26487L,
                        size = 72L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26617L,
                        size = 68L,
                    )
                ),
            )
            // Index 27 gives no_message in six languages plus the default. Sizes run from 38 in
            // German to 66 in French, whose slice is 21658 through 21723. In the German file it
            // follows no_internet_connection: 27105 + 66 + 1 = 27172. Spanish, Portuguese and
            // Swedish share 54, and the German no_results_description entry starts right after it
            // at 27172 + 38 + 1 = 27211.
            27 -> StringResource(
                id = "string:no_message",
                key = "no_message",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 27172L,
                        size = 38L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20762L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21658L,
                        size = 66L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20446L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19924L,
                        size = 54L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26703L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26805L,
                        size = 42L,
                    )
                ),
            )
            // Index 28 is the last explicit case, no_results, with seven entries. After it, the
            // else branch returns no_results_description for index 29 and for any index not
            // matched above. In the default file no_results begins at 27056, which is 50 positions
            // past 27006, where no_results_description's default slice ends (26848 + 158). Unlike
            // most neighbours here, the two are not back to back in that file, and the same holds
            // in German (27211 + 202 + 1 = 27414 against 27475).
            28 -> StringResource(
                id = "string:no_results",
                key = "no_results",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 27475L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20980L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21900L,
                        size = 38L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20672L,
                        size = 42L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 20134L,
                        size = 38L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26974L,
                        size = 34L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 27056L,
                        size = 34L,
                    )
                ),
            )
            else -> StringResource(
                id = "string:no_results_description",
                key = "no_results_description",
                items = setOf(
                    ResourceFileEntry(
                        qualifiers = "de".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                        offset = 27211L,
                        size = 202L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "es".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                        offset = 20817L,
                        size = 162L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "fr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                        offset = 21725L,
                        size = 174L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "pt".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                        offset = 20501L,
                        size = 170L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "sv".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                        offset = 19979L,
                        size = 154L,
                    ),
                    ResourceFileEntry(
                        qualifiers = "tr".singletonSetOf(),
                        path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                        offset = 26746L,
                        size = 166L,
                    ),
                    ResourceFileEntry(
                        qualifiers = emptySet(),
                        path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                        offset = 26848L,
                        size = 158L,
                    )
                ),
            )
        }
    }
}
