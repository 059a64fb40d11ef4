/*
 * Maps an integer index to one of thirty string resource descriptors for the Compose Multiplatform
 * resources library, and builds a fresh descriptor on every call. invoke picks one private builder
 * through a when table keyed on the index. Each builder returns a StringResource whose id is the
 * key prefixed with "string:" and whose items locate the text inside per-language .cvr files by
 * byte offset and size. The default entry has an empty qualifier set, while the language entries
 * take their qualifiers from LanguageQualifiers.of. The only state is the immutable index, so
 * calls can repeat in any order, but callers must use the positions this table defines.
 */
package app.resources.strings

import app.resources.qualifiers.LanguageQualifiers
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class StringResourceFactory3(@JvmField val index: Int) : Function0<StringResource> {
    // Any index past the listed ones builds backup_information_security_keyword.
    override fun invoke(): StringResource = when (index) {
        // Positions are fixed by this table, not by alphabetical order of the keys. For example,
        // index 9 returns add_to_home_screen_message between back and backspace, and 13 returns
        // access_recovery_phrase. Reordering or inserting a branch silently changes which text
        // every existing caller of that index gets. Append new cases or keep the numbers stable.
        0 -> `string$australianDollar`()
        1 -> `string$about`()
        2 -> `string$authenticate_to_create_link`()
        3 -> `string$authentication_failed`()
        4 -> `string$authentication_failed_with_error`()
        5 -> `string$authenticator_title`()
        6 -> `string$authorization_not_approved`()
        7 -> `string$azerbaijanManat`()
        8 -> `string$back`()
        // Index 9 is add_to_home_screen_message, although its neighbours at 8 and 10 are back and
        // backspace. Callers that hold 9 expect this key, so it must not be moved into sorted
        // position.
        9 -> `string$add_to_home_screen_message`()
        10 -> `string$backspace`()
        11 -> `string$backup_account_disconnected`()
        12 -> `string$backup_account_disconnected_alert_cancel`()
        // Index 13 returns access_recovery_phrase. Its builder lists only the default entry, so
        // every locale gets the same text for this index.
        13 -> `string$access_recovery_phrase`()
        14 -> `string$backup_account_disconnected_alert_message`()
        15 -> `string$backup_account_disconnected_alert_ok`()
        16 -> `string$backup_account_disconnected_alert_title`()
        17 -> `string$backup_account_no_record_found`()
        18 -> `string$backup_account_unexpected`()
        19 -> `string$backup_auth_title`()
        // Index 20 returns add_to_home_screen_positive, which sits between backup_auth_title at 19
        // and backup_button at 21. Here too the table order, not the key order, decides the index.
        20 -> `string$add_to_home_screen_positive`()
        21 -> `string$backup_button`()
        22 -> `string$backup_check`()
        23 -> `string$backup_chip_confirmed`()
        24 -> `string$backup_chip_failed`()
        // Index 25 returns activity between the two backup_chip entries and backup_found. Like 9,
        // 13 and 20, this slot breaks alphabetical order, so the numbers cannot be derived from
        // sorting the keys.
        25 -> `string$activity`()
        26 -> `string$backup_found`()
        27 -> `string$backup_information_bold`()
        // Index 28 is the last explicit branch. Negative values also miss every branch and reach
        // the else arm, so for example index -1 yields backup_information_security_keyword just as
        // 29 or 500 would.
        28 -> `string$backup_information_security`()
        else -> `string$backup_information_security_keyword`()
    }


    /**
     * Builds the australianDollar descriptor with seven items: de, es, fr, pt, sv, tr and the
     * unqualified default. The third and fourth ResourceItem arguments are byte offset and size
     * within the named file. For example, the default text occupies bytes 5967 through 6014 (48
     * bytes) of the base values file, and the de text occupies 7138 through 7189 (52 bytes) of the
     * values-de file.
     */
    private fun `string$australianDollar`(): StringResource {
        // The id must equal "string:" plus key. Every builder keeps this pattern, and changing one
        // without the other makes the two identifiers disagree for the same text.
        return StringResource(
            id = "string:australianDollar",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7138,
                    52
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6543,
                    48
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7115,
                    48
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6575,
                    48
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6197,
                    52
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7034,
                    48
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    5967,
                    48
                ),
            ),
            key = "australianDollar"
        )
    }

    /**
     * Builds the about descriptor across the six languages plus default. Its default entry starts
     * at offset 4514 and spans 21 bytes, ending at 4534. The sv entry is the shortest of the set
     * at 17 bytes (4892 through 4908). Because offsets are positions inside a specific .cvr file,
     * each number is only meaningful together with the path beside it.
     */
    private fun `string$about`(): StringResource {
        // A new StringResource and a new items set are allocated on each call, since nothing here
        // caches the result. Any identity caching is up to the caller.
        return StringResource(
            id = "string:about",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    5606,
                    21
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    5214,
                    25
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    5730,
                    25
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    5266,
                    21
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    4892,
                    17
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    5626,
                    25
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    4514,
                    21
                ),
            ),
            key = "about"
        )
    }

    /**
     * Builds authenticate_to_create_link with all seven entries. The lengths vary by language: tr
     * is the longest at 111 bytes, from offset 7083 through 7193, while es, pt and the default
     * each use 79 bytes. For the default that is offset 6016 through 6094. If any .cvr file is
     * regenerated, its offset and size pairs here must be updated together.
     */
    private fun `string$authenticate_to_create_link`(): StringResource {
        return StringResource(
            id = "string:authenticate_to_create_link",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7191,
                    95
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6592,
                    79
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7164,
                    91
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6624,
                    79
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6250,
                    87
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7083,
                    111
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6016,
                    79
                ),
            ),
            key = "authenticate_to_create_link"
        )
    }

    /**
     * Builds authentication_failed with seven entries. The default text lies at 6173 and spans 57
     * bytes, ending at 6229. The tr text is the longest at 77 bytes, 7292 through 7368. Each entry
     * is keyed by a distinct qualifier set, so setOf keeps all seven items rather than merging
     * any.
     */
    private fun `string$authentication_failed`(): StringResource {
        return StringResource(
            id = "string:authentication_failed",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7380,
                    73
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6753,
                    61
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7345,
                    69
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6785,
                    61
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6427,
                    69
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7292,
                    77
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6173,
                    57
                ),
            ),
            key = "authentication_failed"
        )
    }

    /**
     * Builds authentication_failed_with_error, a separate key from authentication_failed at index
     * 3, with its own offsets. In the default file it covers 6096 through 6171 (76 bytes), which
     * falls just before authentication_failed's default range starting at 6173. The de entry
     * covers 7287 through 7378 (92 bytes).
     */
    private fun `string$authentication_failed_with_error`(): StringResource {
        return StringResource(
            id = "string:authentication_failed_with_error",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7287,
                    92
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6672,
                    80
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7256,
                    88
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6704,
                    80
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6338,
                    88
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7195,
                    96
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6096,
                    76
                ),
            ),
            key = "authentication_failed_with_error"
        )
    }

    /**
     * Builds authenticator_title with all seven entries. In the default file it is the 51 bytes
     * from 6231 through 6281. The tr entry runs 71 bytes, from 7370 through 7440. Sizes vary per
     * language because each file stores its own translation.
     */
    private fun `string$authenticator_title`(): StringResource {
        return StringResource(
            id = "string:authenticator_title",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7454,
                    63
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6815,
                    63
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7415,
                    67
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6847,
                    63
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6497,
                    67
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7370,
                    71
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6231,
                    51
                ),
            ),
            key = "authenticator_title"
        )
    }

    /**
     * Builds authorization_not_approved with only three entries: de, tr and the unqualified
     * default. An es, fr, pt or sv environment has no matching language entry, so the library's
     * selection falls back to the empty-qualifier item, the 70 bytes at 6283 through 6352 of the
     * base file. The de entry spans 7518 through 7591 (74 bytes), and the tr entry spans 7442
     * through 7511 (70 bytes).
     */
    private fun `string$authorization_not_approved`(): StringResource {
        // The three-item set here is deliberate data for this key. Adding a language means adding
        // a ResourceItem with that language's qualifiers, path, offset and size.
        return StringResource(
            id = "string:authorization_not_approved",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7518,
                    74
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7442,
                    70
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6283,
                    70
                ),
            ),
            key = "authorization_not_approved"
        )
    }

    /**
     * Builds azerbaijanManat with seven entries. The default text is 47 bytes from 6354 through
     * 6400. The de entry covers 7593 through 7643 (51 bytes). The offsets for one key differ
     * across files because each language file lays out its entries independently.
     */
    private fun `string$azerbaijanManat`(): StringResource {
        return StringResource(
            id = "string:azerbaijanManat",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7593,
                    51
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6879,
                    47
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7483,
                    51
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6911,
                    51
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6565,
                    47
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7513,
                    47
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6354,
                    47
                ),
            ),
            key = "azerbaijanManat"
        )
    }

    /**
     * Builds back with seven entries. The default is the 20 bytes from 8218 through 8237. The fr
     * entry is the longest at 28 bytes, from 9482 through 9509. Its offsets sit far later in each
     * file than those of neighbouring keys such as backspace, which shows that positions in the
     * files do not follow the index order of this table.
     */
    private fun `string$back`(): StringResource {
        return StringResource(
            id = "string:back",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    9701,
                    24
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    8890,
                    20
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    9482,
                    28
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    8718,
                    20
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    8436,
                    24
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    9665,
                    20
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    8218,
                    20
                ),
            ),
            key = "back"
        )
    }

    /**
     * Builds add_to_home_screen_message, one of the longer texts here. The default occupies 5046
     * through 5147 (102 bytes), and the tr entry occupies 6101 through 6242 (142 bytes). It
     * returns for index 9, so changing that branch changes which caller sees this message.
     */
    private fun `string$add_to_home_screen_message`(): StringResource {
        return StringResource(
            id = "string:add_to_home_screen_message",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    6117,
                    138
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    5693,
                    134
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    6237,
                    134
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    5729,
                    138
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    5367,
                    114
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    6101,
                    142
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    5046,
                    102
                ),
            ),
            key = "add_to_home_screen_message"
        )
    }

    /**
     * Builds backspace with seven entries. Its default text spans 29 bytes from 6402 through 6430.
     * The pt entry is the shortest, 25 bytes from 6963 through 6987, and fr is the longest at 37
     * bytes from 7535.
     */
    private fun `string$backspace`(): StringResource {
        return StringResource(
            id = "string:backspace",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7645,
                    33
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6927,
                    29
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7535,
                    37
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6963,
                    25
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6613,
                    29
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7561,
                    33
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6402,
                    29
                ),
            ),
            key = "backspace"
        )
    }

    /**
     * Builds backup_account_disconnected, the largest texts in this table after
     * backup_information_security. The fr entry spans 8009 through 8235 (227 bytes), and the
     * default spans 6800 through 6986 (187 bytes). The size must cover the whole stored entry, or
     * a read stops partway through it.
     */
    private fun `string$backup_account_disconnected`(): StringResource {
        // As with every builder here, the key string doubles as the suffix of id. Keep the two in
        // step when renaming.
        return StringResource(
            id = "string:backup_account_disconnected",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8091,
                    211
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7361,
                    211
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8009,
                    227
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7397,
                    211
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7031,
                    199
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7999,
                    219
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6800,
                    187
                ),
            ),
            key = "backup_account_disconnected"
        )
    }

    /**
     * Builds backup_account_disconnected_alert_cancel with seven entries. The default text sits at
     * 6432 for 56 bytes, ending at 6487. The de entry is 64 bytes from 7679 through 7742. It is
     * one of four alert keys reached through indexes 12, 14, 15 and 16.
     */
    private fun `string$backup_account_disconnected_alert_cancel`(): StringResource {
        return StringResource(
            id = "string:backup_account_disconnected_alert_cancel",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7679,
                    64
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    6957,
                    60
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7573,
                    60
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    6989,
                    60
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6643,
                    56
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7595,
                    60
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6432,
                    56
                ),
            ),
            key = "backup_account_disconnected_alert_cancel"
        )
    }

    /**
     * Builds access_recovery_phrase with a single unqualified item: 62 bytes in the base values
     * file, from 4536 through 4597. With no language entries, every locale resolves to this same
     * default text.
     */
    private fun `string$access_recovery_phrase`(): StringResource {
        // Because items holds one element, there is no language choice to make. Adding
        // translations means appending ResourceItem entries that point into the per-language
        // files.
        return StringResource(
            id = "string:access_recovery_phrase",
            items = setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    4536,
                    62
                ),
            ),
            key = "access_recovery_phrase"
        )
    }

    /**
     * Builds backup_account_disconnected_alert_message with seven entries. The fr entry is the
     * longest at 177 bytes, from 7634 through 7810. The default entry runs 129 bytes, from 6489
     * through 6617, directly after alert_cancel's default range ending at 6487.
     */
    private fun `string$backup_account_disconnected_alert_message`(): StringResource {
        return StringResource(
            id = "string:backup_account_disconnected_alert_message",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7744,
                    157
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7018,
                    145
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7634,
                    177
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7050,
                    145
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6700,
                    137
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7656,
                    153
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6489,
                    129
                ),
            ),
            key = "backup_account_disconnected_alert_message"
        )
    }

    /**
     * Builds backup_account_disconnected_alert_ok with seven entries. The default occupies 6619
     * through 6682 (64 bytes). The fr entry occupies 7812 through 7887 (76 bytes), which begins
     * right after the fr alert_message range ends at 7810.
     */
    private fun `string$backup_account_disconnected_alert_ok`(): StringResource {
        return StringResource(
            id = "string:backup_account_disconnected_alert_ok",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7902,
                    72
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7164,
                    72
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7812,
                    76
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7196,
                    72
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6838,
                    72
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7810,
                    64
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6619,
                    64
                ),
            ),
            key = "backup_account_disconnected_alert_ok"
        )
    }

    /**
     * Builds backup_account_disconnected_alert_title with seven entries. The default is 115 bytes
     * from 6684 through 6798. The pt entry is the longest at 127 bytes, from 7269 through 7395. It
     * is reached by index 16, the last of the disconnected-alert group.
     */
    private fun `string$backup_account_disconnected_alert_title`(): StringResource {
        return StringResource(
            id = "string:backup_account_disconnected_alert_title",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    7975,
                    115
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7237,
                    123
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    7889,
                    119
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7269,
                    127
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    6911,
                    119
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    7875,
                    123
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6684,
                    115
                ),
            ),
            key = "backup_account_disconnected_alert_title"
        )
    }

    /**
     * Builds backup_account_no_record_found with seven entries. The fr entry takes 134 bytes from
     * 8237 through 8370, and the default takes 90 bytes from 6988 through 7077. The same key name
     * is reused across all seven files, but each entry's position is specific to its own file.
     */
    private fun `string$backup_account_no_record_found`(): StringResource {
        return StringResource(
            id = "string:backup_account_no_record_found",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8303,
                    106
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7573,
                    98
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8237,
                    134
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7609,
                    110
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7231,
                    98
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8219,
                    94
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    6988,
                    90
                ),
            ),
            key = "backup_account_no_record_found"
        )
    }

    /**
     * Builds backup_account_unexpected with seven entries. The default spans 129 bytes from 7079
     * through 7207. The tr entry spans 145 bytes from 8314 through 8458, and the pt entry is the
     * shortest at 101 bytes.
     */
    private fun `string$backup_account_unexpected`(): StringResource {
        return StringResource(
            id = "string:backup_account_unexpected",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8410,
                    141
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7672,
                    121
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8372,
                    133
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7720,
                    101
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7330,
                    121
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8314,
                    145
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7079,
                    129
                ),
            ),
            key = "backup_account_unexpected"
        )
    }

    /**
     * Builds backup_auth_title with seven entries. The default text is 57 bytes, 7209 through
     * 7265. The es entry is the longest at 89 bytes, from 7794 through 7882. It is reached by
     * index 19.
     */
    private fun `string$backup_auth_title`(): StringResource {
        return StringResource(
            id = "string:backup_auth_title",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8552,
                    65
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7794,
                    89
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8506,
                    73
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7822,
                    65
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7452,
                    77
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8460,
                    85
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7209,
                    57
                ),
            ),
            key = "backup_auth_title"
        )
    }

    /**
     * Builds add_to_home_screen_positive with seven entries, reached by index 20. In the default
     * file it spans 5149 through 5199 (51 bytes), right after add_to_home_screen_message's default
     * range ends at 5147. The de entry spans 6256 through 6322 (67 bytes).
     */
    private fun `string$add_to_home_screen_positive`(): StringResource {
        return StringResource(
            id = "string:add_to_home_screen_positive",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    6256,
                    67
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    5828,
                    67
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    6372,
                    63
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    5868,
                    59
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    5482,
                    59
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    6244,
                    55
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    5149,
                    51
                ),
            ),
            key = "add_to_home_screen_positive"
        )
    }

    /**
     * Builds backup_button with seven entries. The default is 45 bytes from 7267 through 7311. The
     * es entry is 69 bytes from 7884 through 7952, the longest of the set.
     */
    private fun `string$backup_button`(): StringResource {
        return StringResource(
            id = "string:backup_button",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8618,
                    45
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7884,
                    69
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8580,
                    49
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7888,
                    49
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7530,
                    57
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8546,
                    49
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7267,
                    45
                ),
            ),
            key = "backup_button"
        )
    }

    /**
     * Builds backup_check with only de, tr and default entries. In an es, fr, pt or sv environment
     * the library falls back to the default item, 40 bytes from 7313 through 7352. The de entry is
     * 8664 through 8703 (40 bytes), and tr is 8596 through 8651 (56 bytes).
     */
    private fun `string$backup_check`(): StringResource {
        // With only three items, a new translation for this key needs its own ResourceItem added
        // here. Otherwise the library keeps serving the default text for that language.
        return StringResource(
            id = "string:backup_check",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8664,
                    40
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8596,
                    56
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7313,
                    40
                ),
            ),
            key = "backup_check"
        )
    }

    /**
     * Builds backup_chip_confirmed with seven entries. The default text spans 41 bytes from 7354
     * through 7394. The es entry spans 53 bytes from 7954 through 8006. It pairs with
     * backup_chip_failed at index 24.
     */
    private fun `string$backup_chip_confirmed`(): StringResource {
        return StringResource(
            id = "string:backup_chip_confirmed",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8705,
                    41
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    7954,
                    53
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8630,
                    45
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7938,
                    45
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7588,
                    53
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8653,
                    45
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7354,
                    41
                ),
            ),
            key = "backup_chip_confirmed"
        )
    }

    /**
     * Builds backup_chip_failed with seven entries. The default occupies 7396 through 7441 (46
     * bytes), and the es entry occupies 8008 through 8065 (58 bytes). Both ranges sit directly
     * after the corresponding backup_chip_confirmed ranges, which end at 7394 and 8006.
     */
    private fun `string$backup_chip_failed`(): StringResource {
        return StringResource(
            id = "string:backup_chip_failed",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8747,
                    42
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    8008,
                    58
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8676,
                    54
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    7984,
                    46
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7642,
                    58
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8699,
                    46
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7396,
                    46
                ),
            ),
            key = "backup_chip_failed"
        )
    }

    /**
     * Builds activity with seven entries, reached by index 25. Its default text is short: 28 bytes
     * from 4691 through 4718 of the base file. The de entry is 32 bytes from 5724 through 5755.
     */
    private fun `string$activity`(): StringResource {
        return StringResource(
            id = "string:activity",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    5724,
                    32
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    5332,
                    28
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    5852,
                    28
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    5380,
                    28
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    5006,
                    28
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    5748,
                    28
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    4691,
                    28
                ),
            ),
            key = "activity"
        )
    }

    /**
     * Builds backup_found with seven entries. The default is 40 bytes from 7443 through 7482. The
     * es entry is the longest at 68 bytes, from 8067 through 8134.
     */
    private fun `string$backup_found`(): StringResource {
        return StringResource(
            id = "string:backup_found",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8790,
                    44
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    8067,
                    68
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8731,
                    48
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    8031,
                    44
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7701,
                    52
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8746,
                    44
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7443,
                    40
                ),
            ),
            key = "backup_found"
        )
    }

    /**
     * Builds backup_information_bold with only de, tr and default entries. Other locales fall back
     * to the default, 151 bytes from 7484 through 7634. Both language entries end at byte 8993 of
     * their own files: de from 8835 for 159 bytes, and tr from 8791 for 203 bytes.
     */
    private fun `string$backup_information_bold`(): StringResource {
        // Like backup_check and authorization_not_approved, this key omits es, fr, pt and sv.
        // Adding those languages means supplying an item for each language file.
        return StringResource(
            id = "string:backup_information_bold",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8835,
                    159
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8791,
                    203
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7484,
                    151
                ),
            ),
            key = "backup_information_bold"
        )
    }

    /**
     * Builds backup_information_security, the largest texts in the table. The de entry covers 239
     * bytes from 9083 through 9321, and the default covers 167 bytes from 7712 through 7878. Index
     * 28, the last explicit branch in invoke, returns this descriptor.
     */
    private fun `string$backup_information_security`(): StringResource {
        // All seven items use distinct qualifier sets, so setOf keeps each entry. Two items with
        // identical qualifiers would compete for the same environment.
        return StringResource(
            id = "string:backup_information_security",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    9083,
                    239
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    8220,
                    207
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8868,
                    211
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    8160,
                    191
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7834,
                    171
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    9071,
                    227
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7712,
                    167
                ),
            ),
            key = "backup_information_security"
        )
    }

    /**
     * Builds backup_information_security_keyword, the descriptor that invoke's else arm returns
     * for index 29 and for any index outside 0 to 28. The de and tr entries both start at 8995 but
     * lie in different files, so they don't overlap: de runs 87 bytes through 9081, tr runs 75
     * bytes through 9069. The default spans 7636 through 7710.
     */
    private fun `string$backup_information_security_keyword`(): StringResource {
        // Because the else arm routes every unmatched index here, a caller with a wrong index gets
        // this text instead of an error. Any new branch must be placed before else to be
        // reachable.
        return StringResource(
            id = "string:backup_information_security_keyword",
            items = setOf(
                ResourceItem(
                    LanguageQualifiers.of("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    8995,
                    87
                ),
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    8136,
                    83
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    8780,
                    87
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    8076,
                    83
                ),
                ResourceItem(
                    LanguageQualifiers.of("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    7754,
                    79
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    8995,
                    75
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    7636,
                    75
                ),
            ),
            key = "backup_information_security_keyword"
        )
    }
}
