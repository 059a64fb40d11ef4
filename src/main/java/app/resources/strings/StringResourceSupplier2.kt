/*
 * Maps a fixed integer index to the description of one localized string: its key, its id, and the
 * set of strings files holding its text, each file entry with an offset and a size. The
 * constructor stores the index. Each call of invoke runs one when over that index and builds the
 * description anew; nothing is cached here. Indices 0 to 28 each pick one named string, and every
 * other Int, negative ones included, falls to the else branch. Every description holds one entry
 * with an empty qualifier set, pointing into the unlocalized values directory, plus either zero,
 * two (de, tr) or six (de, es, fr, pt, sv, tr) language entries.
 */
package app.resources.strings

import org.jetbrains.compose.resources.LanguageQualifier
import app.resources.model.ResourceDefinitions

/**
 * Holds only the index chosen at construction, and works as a parameterless function returning the
 * library's StringResource type, so it can be stored and evaluated later. Because index is a val
 * and invoke reads nothing else, one instance always describes the same string. The numbering is
 * its own. 0 is stealth_mode, 2 is send_invitation_link and 21 is see_terms_and_conditions, so it
 * follows neither the ids' alphabetical order nor the order of their spans in the files. A caller
 * must pass exactly the number of the wanted case.
 */
internal class StringResourceSupplier2(
    private val index: Int,
    ) : () -> org.jetbrains.compose.resources.StringResource {

    /**
     * Returns the description for index through a single when expression with no side effects.
     * Each branch builds a new StringResource whose key is always the literal prefix string:
     * followed by its id. Its items set holds ResourceFileEntry values, each tying a set of
     * LanguageQualifier values to one strings file. Offset and size are plain Ints that this
     * method only passes on. There is no range check: 29, 100 and -1 all reach else and yield
     * system_notification_title_boost. A new string therefore needs its own numbered branch placed
     * before else, which otherwise catches every unlisted index.
     */
    override fun invoke(): org.jetbrains.compose.resources.StringResource = when (index) {
        // Index 0, stealth_mode, has entries for de, es, fr, pt, sv and tr plus the default, seven
        // in all. Within one file, the spans listed in this class start one byte after the
        // previous one ends. The default span here starts at 41371 and is 36 long. The next
        // default span, stealth_onboarding_tooltip in branch 1, starts at 41371 + 36 + 1 = 41408.
        // The German span, 43082 with size 40, likewise leads to 43123 in branch 1. So offsets in
        // different branches depend on one another, and a changed size touches every later offset
        // in that file.
        0 -> ResourceDefinitions.StringResource(
            key = "string:stealth_mode",
            id = "stealth_mode",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43082,
                    size = 40,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 34882,
                    size = 36,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36550,
                    size = 36,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34486,
                    size = 36,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33628,
                    size = 36,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42241,
                    size = 32,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41371,
                    size = 36,
                ),
            ),
        )
        // Index 1, stealth_onboarding_tooltip, has German and Turkish entries besides the default,
        // and no entry carries an es, fr, pt or sv qualifier. Sizes differ by language: 78 for
        // both de and tr against 62 for the default. Its default offset 41408 is stealth_mode's
        // end plus one. Then 41408 + 62 + 1 = 41471 is where step_by_step_progress, branch 3,
        // begins, so neighbours in a file are not neighbours in the index order.
        1 -> ResourceDefinitions.StringResource(
            key = "string:stealth_onboarding_tooltip",
            id = "stealth_onboarding_tooltip",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43123,
                    size = 78,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42274,
                    size = 78,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41408,
                    size = 62,
                ),
            ),
        )
        // Index 2, send_invitation_link, has all six languages plus the default, but its offsets
        // lie lower in each file than those of branches 0 and 1. Examples are 40085 in German
        // against 43082 for stealth_mode, and 38592 in the default file against 41371. Its spans
        // lead into send_recipient_title, branch 13, in three files. For de, 40085 + 80 + 1 =
        // 40166; for tr, 39136 + 80 + 1 = 39217; for the default, 38592 + 68 + 1 = 38661.
        2 -> ResourceDefinitions.StringResource(
            key = "string:send_invitation_link",
            id = "send_invitation_link",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40085,
                    size = 80,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32193,
                    size = 76,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 33741,
                    size = 76,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31793,
                    size = 80,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31055,
                    size = 76,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39136,
                    size = 80,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38592,
                    size = 68,
                ),
            ),
        )
        // Index 3, step_by_step_progress, has seven entries whose sizes range from 53 for tr to 69
        // for de, fr and sv. Its German offset 43202 equals 43123 + 78 + 1, the end of the German
        // stealth_onboarding_tooltip span plus one. Its default span 41471 with size 57 leads to
        // 41471 + 57 + 1 = 41529, the default offset of submitted in branch 4.
        3 -> ResourceDefinitions.StringResource(
            key = "string:step_by_step_progress",
            id = "step_by_step_progress",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43202,
                    size = 69,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 34919,
                    size = 57,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36587,
                    size = 69,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34523,
                    size = 61,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33665,
                    size = 69,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42353,
                    size = 53,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41471,
                    size = 57,
                ),
            ),
        )
        // Index 4, submitted, has seven entries, sized 25 for fr, 33 for tr and 29 for the rest.
        // The next German span is not branch 5 but branch 8, supported_tokens, at 43272 + 29 + 1 =
        // 43302. This is because branches 5 and 7 have no German entry. The same holds in Spanish,
        // where 34977 + 29 + 1 = 35007. In the default file, 41529 + 29 + 1 = 41559 leads to
        // branch 5.
        4 -> ResourceDefinitions.StringResource(
            key = "string:submitted",
            id = "submitted",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43272,
                    size = 29,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 34977,
                    size = 29,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36657,
                    size = 25,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34585,
                    size = 29,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33735,
                    size = 29,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42407,
                    size = 33,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41529,
                    size = 29,
                ),
            ),
        )
        // Index 5, suggested_currencies, has only the default entry, a set of one. No
        // LanguageQualifier appears, so whatever the language, this is the only entry to pick. Its
        // offset 41559 follows submitted's default span. Then 41559 + 56 + 1 = 41616 is where
        // supported_pockets, branch 7, starts, skipping branch 6, whose default span lies further
        // on at 42106.
        5 -> ResourceDefinitions.StringResource(
            key = "string:suggested_currencies",
            id = "suggested_currencies",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41559,
                    size = 56,
                ),
            ),
        )
        // Index 6, support, has seven entries. Its default offset 42106 equals 41926 + 179 + 1,
        // the end of supports_two_tokens plus one. In German, though, 43355 equals 43302 + 52 + 1,
        // right after supported_tokens. The supports_one_token, supports_tokens and
        // supports_two_tokens spans sit between these two only in the default file, since they
        // have no German entries. The Turkish offset 42494 likewise follows supported_tokens at
        // 42441 + 52 + 1.
        6 -> ResourceDefinitions.StringResource(
            key = "string:support",
            id = "support",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43355,
                    size = 35,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35056,
                    size = 27,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36736,
                    size = 27,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34664,
                    size = 27,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33814,
                    size = 27,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42494,
                    size = 23,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42106,
                    size = 27,
                ),
            ),
        )
        // Index 7, supported_pockets, has only the default entry. Its span 41616, size 49, ends
        // just before 41616 + 49 + 1 = 41666, the default offset of supported_tokens in branch 8.
        // Its id and key differ from branch 8's only in one word, so the two are easy to swap by
        // mistake when editing indices.
        7 -> ResourceDefinitions.StringResource(
            key = "string:supported_pockets",
            id = "supported_pockets",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41616,
                    size = 49,
                ),
            ),
        )
        // Index 8, supported_tokens, has seven entries, each sized either 48 or 52. The German
        // span 43302 with 52 bytes leads to 43355, which is support, index 6. The default span
        // 41666 with 48 bytes leads to 41715, which is supports_one_token, index 10. So in file
        // order this string comes after branch 7 and before branches 6 or 10, depending on the
        // file.
        8 -> ResourceDefinitions.StringResource(
            key = "string:supported_tokens",
            id = "supported_tokens",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43302,
                    size = 52,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35007,
                    size = 48,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36683,
                    size = 52,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34615,
                    size = 48,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33765,
                    size = 48,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42441,
                    size = 52,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41666,
                    size = 48,
                ),
            ),
        )
        // Index 9, see_all_offers, has only the default entry. Its offset 38228 puts it well
        // before the other default spans of the branches around it. Its successor is
        // see_terms_and_conditions, branch 21, at 38228 + 42 + 1 = 38271.
        9 -> ResourceDefinitions.StringResource(
            key = "string:see_all_offers",
            id = "see_all_offers",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38228,
                    size = 42,
                ),
            ),
        )
        // Index 10, supports_one_token, has only the default entry, at 41715 with size 166. That
        // is one of the two largest default spans here; only supports_two_tokens, at 179, is
        // longer. Then 41715 + 166 + 1 = 41882 is the offset of supports_tokens in branch 11.
        10 -> ResourceDefinitions.StringResource(
            key = "string:supports_one_token",
            id = "supports_one_token",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41715,
                    size = 166,
                ),
            ),
        )
        // Index 11, supports_tokens, has only the default entry. Its 43-byte span is much shorter
        // than those of its neighbours, branches 10 and 12, at 166 and 179. Then 41882 + 43 + 1 =
        // 41926 is where supports_two_tokens, branch 12, begins.
        11 -> ResourceDefinitions.StringResource(
            key = "string:supports_tokens",
            id = "supports_tokens",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41882,
                    size = 43,
                ),
            ),
        )
        // Index 12, supports_two_tokens, has only the default entry, and its size 179 is the
        // largest in the whole when. Its span ends so that 41926 + 179 + 1 = 42106 is the default
        // offset of support in branch 6. This closes the run of default-only strings.
        12 -> ResourceDefinitions.StringResource(
            key = "string:supports_two_tokens",
            id = "supports_two_tokens",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41926,
                    size = 179,
                ),
            ),
        )
        // Index 13, send_recipient_title, has German, Turkish and default entries. Each of them
        // follows send_invitation_link, branch 2, in its file: German at 40166 = 40085 + 80 + 1,
        // and the default at 38661 = 38592 + 68 + 1. The German text takes 44 bytes against 40 for
        // tr and the default. So sizes cannot be copied from one language to another.
        13 -> ResourceDefinitions.StringResource(
            key = "string:send_recipient_title",
            id = "send_recipient_title",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40166,
                    size = 44,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39217,
                    size = 40,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38661,
                    size = 40,
                ),
            ),
        )
        // Index 14, swap_combine_failed, has German, Turkish and default entries, sized 131, 111
        // and 87. Each one follows support in its file. German is 43391 = 43355 + 35 + 1, Turkish
        // is 42518 = 42494 + 23 + 1, and the default is 42134 = 42106 + 27 + 1.
        14 -> ResourceDefinitions.StringResource(
            key = "string:swap_combine_failed",
            id = "swap_combine_failed",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43391,
                    size = 131,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42518,
                    size = 111,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42134,
                    size = 87,
                ),
            ),
        )
        // Index 15, swap_combine_pockets, has three entries, each starting right after
        // swap_combine_failed. German is 43523 = 43391 + 131 + 1, Turkish is 42630 = 42518 + 111 +
        // 1, and the default is 42222 = 42134 + 87 + 1. The sizes are 56, 52 and 48.
        15 -> ResourceDefinitions.StringResource(
            key = "string:swap_combine_pockets",
            id = "swap_combine_pockets",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43523,
                    size = 56,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42630,
                    size = 52,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42222,
                    size = 48,
                ),
            ),
        )
        // Index 16, swap_dialog_message, has three entries. Here the Turkish span, 167, is longer
        // than the German one, 147, and both exceed the default's 139. Offsets again chain from
        // branch 15. German is 43580 = 43523 + 56 + 1, Turkish is 42683 = 42630 + 52 + 1, and the
        // default is 42271 = 42222 + 48 + 1.
        16 -> ResourceDefinitions.StringResource(
            key = "string:swap_dialog_message",
            id = "swap_dialog_message",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43580,
                    size = 147,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42683,
                    size = 167,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42271,
                    size = 139,
                ),
            ),
        )
        // Index 17, swap_fee_estimation_failed, has three entries, sized 134, 110 and 90. German
        // starts at 43728 = 43580 + 147 + 1, Turkish at 42851 = 42683 + 167 + 1, and the default
        // at 42411 = 42271 + 139 + 1, each right after swap_dialog_message.
        17 -> ResourceDefinitions.StringResource(
            key = "string:swap_fee_estimation_failed",
            id = "swap_fee_estimation_failed",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43728,
                    size = 134,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42851,
                    size = 110,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42411,
                    size = 90,
                ),
            ),
        )
        // Index 18, swap_mento, has German, Turkish and default entries, all exactly 26 bytes. It
        // is the only three-entry branch with one size for every language. German starts at 43863
        // = 43728 + 134 + 1, and the default at 42502 = 42411 + 90 + 1.
        18 -> ResourceDefinitions.StringResource(
            key = "string:swap_mento",
            id = "swap_mento",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43863,
                    size = 26,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42962,
                    size = 26,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42502,
                    size = 26,
                ),
            ),
        )
        // Index 19, swap_network_fee, has three entries, sized 52 for German and 48 for Turkish
        // and the default. Each starts 27 bytes after swap_mento's start, that is 26 + 1. German
        // is 43890 = 43863 + 27, Turkish is 42989 = 42962 + 27, and the default is 42529 = 42502 +
        // 27.
        19 -> ResourceDefinitions.StringResource(
            key = "string:swap_network_fee",
            id = "swap_network_fee",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43890,
                    size = 52,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42989,
                    size = 48,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42529,
                    size = 48,
                ),
            ),
        )
        // Index 20, swap_provided_by, has three entries, sized 88, 96 and 84. German starts at
        // 43943 = 43890 + 52 + 1, Turkish at 43038 = 42989 + 48 + 1, and the default at 42578 =
        // 42529 + 48 + 1, each following swap_network_fee.
        20 -> ResourceDefinitions.StringResource(
            key = "string:swap_provided_by",
            id = "swap_provided_by",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 43943,
                    size = 88,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43038,
                    size = 96,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42578,
                    size = 84,
                ),
            ),
        )
        // Index 21, see_terms_and_conditions, has seven entries. The Swedish span, 48, is the
        // shortest, against 64 to 72 for the others. Its default offset 38271 follows
        // see_all_offers, branch 9, at 38228 + 42 + 1. Its offsets sit below those of branches 2
        // and 13 in every language shown, for example 39740 in German against 40085. So this
        // string precedes both in each file despite its higher index.
        21 -> ResourceDefinitions.StringResource(
            key = "string:see_terms_and_conditions",
            id = "see_terms_and_conditions",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39740,
                    size = 68,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31906,
                    size = 68,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 33454,
                    size = 72,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31530,
                    size = 72,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30816,
                    size = 48,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 38775,
                    size = 72,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38271,
                    size = 64,
                ),
            ),
        )
        // Index 22, swaps_are_not_supported_on_testnet, has German, Turkish and default entries,
        // sized 102, 90 and 94. German starts at 44032 = 43943 + 88 + 1, and Turkish at 43135 =
        // 43038 + 96 + 1. The default starts at 42663 = 42578 + 84 + 1, so it directly follows
        // swap_provided_by, branch 20, in all three files.
        22 -> ResourceDefinitions.StringResource(
            key = "string:swaps_are_not_supported_on_testnet",
            id = "swaps_are_not_supported_on_testnet",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44032,
                    size = 102,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43135,
                    size = 90,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42663,
                    size = 94,
                ),
            ),
        )
        // Index 23, swedishKrona, keeps its mixed-case id unchanged inside the key. It has seven
        // entries. In German it follows branch 22, at 44135 = 44032 + 102 + 1. In Spanish it
        // follows support, at 35084 = 35056 + 27 + 1, because the swap strings have no Spanish
        // entry. French shows the same pattern, at 36764 = 36736 + 27 + 1.
        23 -> ResourceDefinitions.StringResource(
            key = "string:swedishKrona",
            id = "swedishKrona",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44135,
                    size = 44,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35084,
                    size = 36,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36764,
                    size = 44,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34692,
                    size = 36,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33842,
                    size = 40,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43226,
                    size = 40,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42758,
                    size = 40,
                ),
            ),
        )
        // Index 24, send_to, has seven entries, sized 31 for the default and 35 or 39 for the
        // languages. Its offsets are in the same low region as branches 2 and 13, for example
        // 40259 in German and 38780 in the default file. It therefore sits far from swedishKrona
        // and swissFranc, the branches on either side of it in the index order.
        24 -> ResourceDefinitions.StringResource(
            key = "string:send_to",
            id = "send_to",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40259,
                    size = 35,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32314,
                    size = 35,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 33870,
                    size = 35,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31922,
                    size = 39,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31184,
                    size = 39,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39322,
                    size = 35,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38780,
                    size = 31,
                ),
            ),
        )
        // Index 25, swissFranc, has seven entries whose sizes vary from 34 to 42. In German it
        // starts at 44180 = 44135 + 44 + 1, and in the default file at 42799 = 42758 + 40 + 1,
        // each directly after swedishKrona. Its ends in turn lead into branch 27, not 26.
        25 -> ResourceDefinitions.StringResource(
            key = "string:swissFranc",
            id = "swissFranc",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44180,
                    size = 42,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35121,
                    size = 34,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36809,
                    size = 34,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34729,
                    size = 38,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33883,
                    size = 42,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43267,
                    size = 42,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42799,
                    size = 34,
                ),
            ),
        )
        // Index 26, system_notification_description, has seven entries. In each file shown it
        // comes after branch 27, its local_currency variant, not before it. German starts at 44330
        // = 44223 + 106 + 1, and the default at 42937 = 42834 + 102 + 1. In Spanish, 35251 = 35156
        // + 94 + 1.
        26 -> ResourceDefinitions.StringResource(
            key = "string:system_notification_description",
            id = "system_notification_description",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44330,
                    size = 79,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35251,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36947,
                    size = 75,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34871,
                    size = 79,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 34025,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43405,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42937,
                    size = 75,
                ),
            ),
        )
        // Index 27, system_notification_description_local_currency, has seven entries, sized 94 to
        // 106. They start right after swissFranc. German is 44223 = 44180 + 42 + 1, the default is
        // 42834 = 42799 + 34 + 1, and Turkish is 43310 = 43267 + 42 + 1. Its German span ends so
        // that 44223 + 106 + 1 = 44330 opens branch 26.
        27 -> ResourceDefinitions.StringResource(
            key = "string:system_notification_description_local_currency",
            id = "system_notification_description_local_currency",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44223,
                    size = 106,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35156,
                    size = 94,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36844,
                    size = 102,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34768,
                    size = 102,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33926,
                    size = 98,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43310,
                    size = 94,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 42834,
                    size = 102,
                ),
            ),
        )
        // Index 28, system_notification_title, has seven entries. It follows the else branch's
        // spans: German at 44482 = 44410 + 71 + 1, and the default at 43081 = 43013 + 67 + 1. That
        // else branch, reached by every index other than 0 to 28, returns
        // system_notification_title_boost, also with seven entries. Its spans come right after
        // system_notification_description, for example 44410 = 44330 + 79 + 1 in German and 43013
        // = 42937 + 75 + 1 in the default file.
        28 -> ResourceDefinitions.StringResource(
            key = "string:system_notification_title",
            id = "system_notification_title",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44482,
                    size = 65,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35395,
                    size = 57,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 37099,
                    size = 65,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 35023,
                    size = 61,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 34169,
                    size = 61,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43549,
                    size = 49,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 43081,
                    size = 57,
                ),
            ),
        )
        else -> ResourceDefinitions.StringResource(
            key = "string:system_notification_title_boost",
            id = "system_notification_title_boost",
            items = setOf(
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("de"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 44410,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("es"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 35323,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("fr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 37023,
                    size = 75,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("pt"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34951,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("sv"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 34097,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(
                        LanguageQualifier("tr"),
                    ),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 43477,
                    size = 71,
                ),
                ResourceDefinitions.ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 43013,
                    size = 67,
                ),
            ),
        )
    }
}
