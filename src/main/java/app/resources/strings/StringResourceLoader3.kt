/*
 * Builds one of thirty string-resource descriptors, chosen by an integer index, for the Compose
 * Multiplatform resources library. Each descriptor pairs an id and key with a set of entries. Each
 * entry names a per-language .cvr strings file and the byte range, offset plus size, where that
 * string's text lies. When the string is requested, the library reads the range whose language
 * qualifier fits the current locale and uses the entry with no qualifiers as the default. The
 * index is fixed at construction and is the class's only state, so an instance always yields the
 * same resource, and nothing is built until invoke is called.
 */
package app.resources.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

/**
 * Implements Function0 so an instance can be passed wherever a no-argument factory is expected,
 * for example to a lazy initializer, which defers building the StringResource until first use. The
 * index is never checked on construction, so any Int is accepted, and values outside 0 to 28 fall
 * through to the else branch of invoke.
 */
class StringResourceLoader3(
    private val index: Int,
) : Function0<Any?> {
    /**
     * The return type narrows Function0's Any? to non-null Any, which Kotlin allows in an
     * override; every branch yields a StringResource. Each call runs the matching constructor
     * again and builds a fresh set of entries, so calling invoke twice with index 5 gives two
     * separate objects with equal field values, and nothing is cached here. Each case is a
     * distinct constant, so the order of the branches has no effect on which one matches. The else
     * branch makes the when exhaustive, so invoke never throws for an unknown index: -1 and 29
     * both return send_amount_title.
     */
    override fun invoke(): Any = when (index) {
        // Index 0 yields searching_offer, the only resource here with a single entry. Its
        // qualifier set is empty, so there is no language-specific variant to prefer, and every
        // locale, German and Turkish included, reads the same 47 bytes at offset 37261, covering
        // bytes 37261 through 37307 of the default file. The next default-file range used in this
        // class starts at 37332, so bytes 37308 to 37331 belong to no case here. The id is the
        // prefix string: followed by the key, a pattern every branch follows and edits should
        // keep.
        0 -> StringResource(
            id = "string:searching_offer",
            key = "searching_offer",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37261L,
                    size = 47L),
            ),
        )

        // Index 1 maps secure_wallet_description_1 to seven entries: one each for de, es, fr, pt,
        // sv and tr, plus the unqualified default. Most branches share this layout. The library
        // reads exactly size bytes from offset, so a German locale reads 119 bytes, 38708 to
        // 38826, from the values-de file. A language with no entry here, such as Italian, falls
        // back to the default entry, 107 bytes from 37332 to 37438. The qualifier's language and
        // the folder suffix in path must agree, or a locale would read one language's file at
        // offsets computed for another.
        1 -> StringResource(
            id = "string:secure_wallet_description_1",
            key = "secure_wallet_description_1",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 38708L,
                    size = 119L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 30910L,
                    size = 115L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32302L,
                    size = 127L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 30522L,
                    size = 115L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 29872L,
                    size = 111L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 37715L,
                    size = 147L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37332L,
                    size = 107L)),
        )

        // Index 2 covers secure_wallet_description_2, whose ranges sit right after description_1
        // in all seven files, one byte apart. In the default file 37332 plus 107 is 37439, and
        // this entry begins at 37440; in values-tr 37715 plus 147 is 37862, and this one begins at
        // 37863. The same spacing holds for es (30910+115+1=31026), de, fr, pt and sv. So if a
        // description_1 translation changes length, every later offset in that file has to be
        // regenerated, not just this branch.
        2 -> StringResource(
            id = "string:secure_wallet_description_2",
            key = "secure_wallet_description_2",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 38828L,
                    size = 87L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31026L,
                    size = 79L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32430L,
                    size = 83L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 30638L,
                    size = 79L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 29984L,
                    size = 71L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 37863L,
                    size = 87L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37440L,
                    size = 75L)),
        )

        // Index 3 returns secure_wallet_description_3, which again starts one byte past
        // description_2 in each file: 37440+75+1=37516 in the default file and 38828+87+1=38916 in
        // values-de. Its default size of 75 equals description_2's default size, yet the Turkish
        // sizes differ (95 against 87). Sizes therefore cannot be copied between branches; each
        // offset and size pair belongs to one file and one string and must match that file's
        // content.
        3 -> StringResource(
            id = "string:secure_wallet_description_3",
            key = "secure_wallet_description_3",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 38916L,
                    size = 99L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31106L,
                    size = 87L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32514L,
                    size = 103L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 30718L,
                    size = 87L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30056L,
                    size = 79L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 37951L,
                    size = 95L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37516L,
                    size = 75L)),
        )

        // Index 4 is secure_wallet_no_auth_action. In values-de it begins at 39016, which is 38916
        // plus description_3's 99 bytes plus one, and spans 72 bytes to 39087. French holds the
        // longest variant at 88 bytes and the default the shortest at 60, so the number of bytes
        // read on a lookup depends on the locale the library resolves, not on the index. In every
        // file its ranges sit between description_3 and secure_wallet_no_auth_text (index 7), so
        // index numbers do not follow file order.
        4 -> StringResource(
            id = "string:secure_wallet_no_auth_action",
            key = "secure_wallet_no_auth_action",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39016L,
                    size = 72L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31194L,
                    size = 76L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32618L,
                    size = 88L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 30806L,
                    size = 72L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30136L,
                    size = 64L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 38047L,
                    size = 64L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37592L,
                    size = 60L)),
        )

        // Index 5 is phone_in_use_dialog_message_bullet_2, whose ranges lie far earlier in every
        // file than those of its neighbouring indices: 30554 in the default file against 37592 for
        // index 4, and 23086 in values-sv against 30136. The index is only a selector within this
        // class and says nothing about where a string lives in a file. Swedish has the largest
        // variant at 148 bytes (23086 to 23233) and Turkish the smallest at 112, so a locale
        // switch changes both the file opened and the length read.
        5 -> StringResource(
            id = "string:phone_in_use_dialog_message_bullet_2",
            key = "phone_in_use_dialog_message_bullet_2",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 30928L,
                    size = 140L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 24128L,
                    size = 120L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 25116L,
                    size = 136L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 23756L,
                    size = 132L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 23086L,
                    size = 148L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 30255L,
                    size = 112L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 30554L,
                    size = 132L)),
        )

        // Index 6 returns phrase_confirm_description, the longest strings in this class. They
        // range from 310 bytes (default) to 390 bytes (French, 26299 to 26688), against 20 to 32
        // bytes for send or sent. Each lookup still reads only the range chosen for the current
        // locale, so the other six entries are not read. Like index 5, its offsets sit well below
        // the secure_wallet block, for example 25187 in values-es, so the strings chosen by this
        // class come from several separate regions of each file.
        6 -> StringResource(
            id = "string:phrase_confirm_description",
            key = "phrase_confirm_description",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 32043L,
                    size = 374L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 25187L,
                    size = 318L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 26299L,
                    size = 390L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 24819L,
                    size = 326L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 24181L,
                    size = 334L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 31362L,
                    size = 358L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 31525L,
                    size = 310L)),
        )

        // Index 7 holds secure_wallet_no_auth_text, placed one byte after no_auth_action in each
        // file: French 32618 plus 88 plus one gives 32707, and the default 37592 plus 60 plus one
        // gives 37653. The French text is the longest of the seven here at 178 bytes; the default
        // is 118 bytes, ending at 37770. Index 9 starts in the default file at 37772, so the three
        // no_auth strings sit back to back in every file as action, text, title, even though their
        // indices are 4, 7 and 9.
        7 -> StringResource(
            id = "string:secure_wallet_no_auth_text",
            key = "secure_wallet_no_auth_text",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39089L,
                    size = 138L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31271L,
                    size = 130L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32707L,
                    size = 178L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 30879L,
                    size = 138L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30201L,
                    size = 130L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 38112L,
                    size = 146L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37653L,
                    size = 118L)),
        )

        // Index 8 is send_transaction_action_title, where every one of the seven entries has size
        // 53 and only the offsets differ, from 31224 in values-sv to 40295 in values-de. Equal
        // sizes do not let entries share an offset, since each offset is a position in a different
        // file. In the default file the range spans 38812 to 38864, and index 10 begins at 38866,
        // one byte later, so regenerating either string affects the other's offset.
        8 -> StringResource(
            id = "string:send_transaction_action_title",
            key = "send_transaction_action_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40295L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32350L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 33906L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31962L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31224L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39358L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38812L,
                    size = 53L)),
        )

        // Index 9 returns secure_wallet_no_auth_title. Its Swedish range starts at 30332, which is
        // 30201 plus the 130-byte no_auth_text plus one, and runs 59 bytes; the German variant, 75
        // bytes from 39228, is the longest. The default range ends at 37834, and index 21 starts
        // at 37836, so secure_wallet_title directly follows this title in the default file.
        // Changing the size here without moving index 21's offset would make one of the two reads
        // overlap or skip bytes of its neighbour.
        9 -> StringResource(
            id = "string:secure_wallet_no_auth_title",
            key = "secure_wallet_no_auth_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39228L,
                    size = 75L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31402L,
                    size = 79L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32886L,
                    size = 79L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31018L,
                    size = 75L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30332L,
                    size = 59L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 38259L,
                    size = 63L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37772L,
                    size = 63L)),
        )

        // Index 10 gives send_with_cash_link. Six of its entries are 55 bytes, and French is 59,
        // running from 33960 to 34018. That French offset equals 33906 plus index 8's 53 bytes
        // plus one, and the same holds in the other files (es 32350+53+1=32404), so this string
        // always follows send_transaction_action_title. The default range, 38866 to 38920, is
        // followed in turn by send_with_link at 38922.
        10 -> StringResource(
            id = "string:send_with_cash_link",
            key = "send_with_cash_link",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40349L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32404L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 33960L,
                    size = 59L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32016L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31278L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39412L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38866L,
                    size = 55L)),
        )

        // Index 11 maps send_with_link. The German and default entries are 42 bytes, French is 58,
        // and the other three are 50. The German range, 40405 to 40446, is followed by index 18,
        // send, at 40448, and the default range, 38922 to 38963, by send at 38965. So this branch
        // and index 18 share a boundary in each file, and branches 8, 10, 11, 18 and 12 form one
        // ordered run in every language file. That run is a useful check when validating offsets
        // after the .cvr files are regenerated.
        11 -> StringResource(
            id = "string:send_with_link",
            key = "send_with_link",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40405L,
                    size = 42L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32460L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34020L,
                    size = 58L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32072L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31334L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39468L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38922L,
                    size = 42L)),
        )

        // Index 12 returns sent. Most variants are 24 bytes; the default is 20 (38986 to 39005)
        // and Turkish is 32 (39544 to 39575). It sits one byte after send in each file, for
        // example 38965 plus 20 plus one in the default file. The next range, serbianDinar at
        // 39007 in the default file, continues the run, so send, sent, serbianDinar, server_error
        // and settings appear in the same order in all seven files.
        12 -> StringResource(
            id = "string:sent",
            key = "sent",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40473L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32532L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34104L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32144L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31406L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39544L,
                    size = 32L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38986L,
                    size = 20L)),
        )

        // Index 13 is serbianDinar, the only key here in camel case. Its id is still the prefix
        // string: plus the key unchanged, giving string:serbianDinar, with the casing kept exactly
        // as written. Sizes run from 36 bytes in es and fr to 44 in de, where the range covers
        // 40498 to 40541. In values-pt the range 32169 to 32208 is 40 bytes, and server_error
        // begins one byte later at 32210.
        13 -> StringResource(
            id = "string:serbianDinar",
            key = "serbianDinar",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40498L,
                    size = 44L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32557L,
                    size = 36L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34129L,
                    size = 36L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32169L,
                    size = 40L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31431L,
                    size = 40L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39577L,
                    size = 40L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39007L,
                    size = 40L)),
        )

        // Index 14 returns server_error. Spanish holds the longest variant, 104 bytes from 32594
        // to 32697, while Swedish and the default both use 72. Each size is a byte count taken as
        // given, and this class performs no checks on offsets or sizes. Whether a lookup returns
        // the right text rests entirely on these numbers matching the content of the corresponding
        // .cvr file.
        14 -> StringResource(
            id = "string:server_error",
            key = "server_error",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40543L,
                    size = 92L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32594L,
                    size = 104L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34166L,
                    size = 84L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32210L,
                    size = 92L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31472L,
                    size = 72L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39618L,
                    size = 88L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39048L,
                    size = 72L)),
        )

        // Index 15 gives settings, one of the shortest strings: 28 bytes in es, tr and the
        // default, 32 in fr, and 36 in de, pt and sv. In the default file it covers 39121 to
        // 39148, and index 17, share_cash_link_message, starts at 39150; in values-de the same
        // pair is 40636 to 40671, then 40673. Renumbering the branches would not change any
        // offset, since the index is only a key for the when, but every caller passing an index
        // would then get a different string.
        15 -> StringResource(
            id = "string:settings",
            key = "settings",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40636L,
                    size = 36L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32699L,
                    size = 28L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34251L,
                    size = 32L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32303L,
                    size = 36L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31545L,
                    size = 36L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39707L,
                    size = 28L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39121L,
                    size = 28L)),
        )

        // Index 16 returns share. In values-es it starts at 33194, which is 33147 plus the 46-byte
        // share_the_link plus one. Because shareable_cash_link (index 26) has no Spanish entry,
        // only a one-byte gap separates those two strings in the Spanish file. In values-de, by
        // contrast, shareable_cash_link fills 41123 to 41177, and share begins at 41179. The
        // default range is 21 bytes, 39624 to 39644, and shortcut_is_added follows at 39646.
        16 -> StringResource(
            id = "string:share",
            key = "share",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 41179L,
                    size = 21L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 33194L,
                    size = 25L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34802L,
                    size = 25L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32818L,
                    size = 29L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 32020L,
                    size = 21L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40290L,
                    size = 25L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39624L,
                    size = 21L)),
        )

        // Index 17 is share_cash_link_message, the first of four share_cash_link strings that
        // follow one another in each file: message, notice, revert and title, at indices 17, 19,
        // 20 and 22. In values-tr the message spans 39736 to 39806 (71 bytes), and notice begins
        // at 39808. Swedish and the default are the shortest at 55 bytes. Its offsets come right
        // after settings in every file, so a change in the length of the settings text shifts this
        // whole group.
        17 -> StringResource(
            id = "string:share_cash_link_message",
            key = "share_cash_link_message",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40673L,
                    size = 63L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32728L,
                    size = 59L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34284L,
                    size = 63L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32340L,
                    size = 63L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31582L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39736L,
                    size = 71L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39150L,
                    size = 55L)),
        )

        // Index 18 returns send, although in every file it comes before sent at index 12; the when
        // matches on the integer alone, so neither source placement nor file order has any effect.
        // Variants are 20 or 24 bytes: the default spans 38965 to 38984, and the German one 40448
        // to 40471. Both ranges are valid positions in the same file, so swapping the offset and
        // size pairs of send and sent would quietly return the other word.
        18 -> StringResource(
            id = "string:send",
            key = "send",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40448L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32511L,
                    size = 20L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34079L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32123L,
                    size = 20L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31385L,
                    size = 20L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39519L,
                    size = 24L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38965L,
                    size = 20L)),
        )

        // Index 19 returns share_cash_link_notice. French is the longest at 142 bytes, 34348 to
        // 34489, and the default the shortest at 86, 39206 to 39291. In the default file the
        // message ends at byte 39204 (39150+55-1), one byte is skipped, and the notice starts at
        // 39206. The seven offsets are independent numbers, each tied to its own file, so each one
        // must be updated from its own file.
        19 -> StringResource(
            id = "string:share_cash_link_notice",
            key = "share_cash_link_notice",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40737L,
                    size = 94L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32788L,
                    size = 110L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34348L,
                    size = 142L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32404L,
                    size = 106L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31638L,
                    size = 94L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39808L,
                    size = 110L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39206L,
                    size = 86L)),
        )

        // Index 20 gives share_cash_link_revert. Swedish has the longest variant, 58 bytes from
        // 31733 to 31790, against 42 in Spanish and 46 in the default. The notice in values-es
        // starts at 32788 and is 110 bytes, so revert starts at 32788+110+1=32899. Revert and
        // title (index 22) also sit back to back, with title's Spanish range at 32942, which is
        // 32899+42+1.
        20 -> StringResource(
            id = "string:share_cash_link_revert",
            key = "share_cash_link_revert",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40832L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32899L,
                    size = 42L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34491L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32511L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31733L,
                    size = 58L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39919L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39293L,
                    size = 46L)),
        )

        // Index 21 returns secure_wallet_title, which closes the secure_wallet run in each file:
        // in values-de it spans 39304 to 39362, right after no_auth_title ends at 39302. Turkish
        // has the longest variant at 79 bytes, and the default the shortest at 51, ending at
        // 37886. So the seven secure_wallet branches, indices 1 to 4, 7, 9 and 21, sit back to
        // back in each file. The files, not this code, fix where that sequence starts and its
        // order.
        21 -> StringResource(
            id = "string:secure_wallet_title",
            key = "secure_wallet_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39304L,
                    size = 59L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31482L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 32966L,
                    size = 67L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31094L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30392L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 38323L,
                    size = 79L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 37836L,
                    size = 51L)),
        )

        // Index 22 holds share_cash_link_title, the last of the share_cash_link group. Most
        // variants are 61 or 65 bytes; Turkish is 57, from 39970 to 40026. In the default file it
        // spans 39340 to 39400, and share_invitation_link (index 23) starts at 39402. From here,
        // indices 22 to 25 follow file order in all seven files, unlike most earlier indices.
        22 -> StringResource(
            id = "string:share_cash_link_title",
            key = "share_cash_link_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40883L,
                    size = 61L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 32942L,
                    size = 61L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34542L,
                    size = 65L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32562L,
                    size = 65L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31792L,
                    size = 61L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39970L,
                    size = 57L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39340L,
                    size = 61L)),
        )

        // Index 23 returns share_invitation_link. Spanish and Turkish are 73 bytes, French and
        // Portuguese 69, and German, Swedish and the default 57. Worked lookup: under a Portuguese
        // locale the library picks the values-pt entry and reads bytes 32628 through 32696. Under
        // a locale whose language has no entry here, it reads bytes 39402 through 39458 of the
        // default file. Both ranges start one byte after share_cash_link_title ends in their file.
        23 -> StringResource(
            id = "string:share_invitation_link",
            key = "share_invitation_link",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 40945L,
                    size = 57L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 33004L,
                    size = 73L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34608L,
                    size = 69L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32628L,
                    size = 69L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31854L,
                    size = 57L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40028L,
                    size = 73L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39402L,
                    size = 57L)),
        )

        // Index 24 is share_my_name_and_number, German being the longest at 80 bytes (41003 to
        // 41082) and the default the shortest at 64 (39460 to 39523). Each entry has a distinct
        // qualifier and path. Adding a language therefore means adding a new entry to this set
        // with a LanguageQualifier, a path to the matching values folder, and the string's offset
        // and size in that file. For the new language to be covered throughout, every other branch
        // needs the same addition.
        24 -> StringResource(
            id = "string:share_my_name_and_number",
            key = "share_my_name_and_number",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 41003L,
                    size = 80L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 33078L,
                    size = 68L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34678L,
                    size = 76L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32698L,
                    size = 72L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31912L,
                    size = 68L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40102L,
                    size = 72L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39460L,
                    size = 64L)),
        )

        // Index 25 gives share_the_link. Turkish is the longest at 50 bytes (40175 to 40224), and
        // German and Swedish the shortest at 38. In the German, Turkish and default files this
        // string comes directly before shareable_cash_link. In the four files with no
        // shareable_cash_link entry (es, fr, pt, sv) it comes directly before share, so its end
        // offset is what the next string's offset is checked against in each file.
        25 -> StringResource(
            id = "string:share_the_link",
            key = "share_the_link",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 41084L,
                    size = 38L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 33147L,
                    size = 46L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34755L,
                    size = 46L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32771L,
                    size = 46L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 31981L,
                    size = 38L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40175L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39525L,
                    size = 42L)),
        )

        // Index 26 returns shareable_cash_link with only three entries: de, tr and the unqualified
        // default. A Spanish, French, Portuguese or Swedish locale has no matching entry and falls
        // back to the default, 55 bytes from 39568 to 39622, even though those four files supply
        // their own text for the neighbouring strings. The German range is also 55 bytes (41123 to
        // 41177), and the Turkish one is 63 (40226 to 40288).
        26 -> StringResource(
            id = "string:shareable_cash_link",
            key = "shareable_cash_link",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 41123L,
                    size = 55L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40226L,
                    size = 63L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39568L,
                    size = 55L)),
        )

        // Index 27 returns shortcut_is_added: 49 bytes in pt, tr and the default, and up to 69 in
        // German (41201 to 41269). It follows share in each file; in the default file, for
        // example, 39624 plus 21 plus one gives 39646. The Spanish offset, 33220, equals 33194
        // plus share's 25 bytes plus one. So the one-byte spacing also holds in files where
        // shareable_cash_link has no entry, since a string with no entry in a file takes up no
        // room there.
        27 -> StringResource(
            id = "string:shortcut_is_added",
            key = "shortcut_is_added",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 41201L,
                    size = 69L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 33220L,
                    size = 65L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34828L,
                    size = 57L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32848L,
                    size = 49L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 32042L,
                    size = 53L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40316L,
                    size = 49L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39646L,
                    size = 49L)),
        )

        // Index 28, show_empty_pockets, is the last numbered branch, and any other index reaches
        // else, which returns send_amount_title with only de, tr and default entries, each 33
        // bytes. A Spanish locale asking for send_amount_title gets the default bytes 38468 to
        // 38500. The ranges of show_empty_pockets follow shortcut_is_added in all seven files
        // (German 41271 = 41201+69+1), and its default offset, 39696, is the highest default
        // offset in this class. French is its longest variant at 62 bytes, 34886 to 34947.
        28 -> StringResource(
            id = "string:show_empty_pockets",
            key = "show_empty_pockets",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 41271L,
                    size = 58L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("es")),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 33286L,
                    size = 58L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("fr")),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 34886L,
                    size = 62L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("pt")),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 32898L,
                    size = 58L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("sv")),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 32096L,
                    size = 50L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 40366L,
                    size = 54L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 39696L,
                    size = 50L)),
        )

        else -> StringResource(
            id = "string:send_amount_title",
            key = "send_amount_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("de")),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39961L,
                    size = 33L),
                ResourceFileEntry(
                    qualifiers = setOf(LanguageQualifier("tr")),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 39012L,
                    size = 33L),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38468L,
                    size = 33L)),
        )
    }
}
