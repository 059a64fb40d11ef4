/*
 * Maps an integer index to a Compose StringResource that records, per language, where one string's
 * bytes sit inside packed strings.commonMain.cvr files. The constructor fixes the index, and each
 * call to invoke runs a when over it. The matching branch builds the qualifier sets for that
 * string's languages and returns a new StringResource holding one ResourceFileEntry per file. Each
 * entry pairs a qualifier set with a file path, a byte offset and a byte length, and an entry with
 * an empty qualifier set points into the plain values directory. Indexes 0 through 28 each name
 * one key, any other index falls to one further key, and nothing is cached or shared between
 * calls.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.singletonSetOf

// The index picks which string resource this provider builds.
class StringResourceProvider2(@JvmField val index: Int) : () -> StringResource {
    /**
     * The class implements the function type () -> StringResource, so an instance can be called as
     * provider() or passed to any parameter of that type, and this method is what runs then. It
     * reads only the index field and the literals below, and it builds a new StringResource on
     * every call rather than returning a stored one.
     */
    override fun invoke(): StringResource {
        // The when is the whole body: each branch ends in a StringResource expression that becomes
        // the return value. Because else catches every index outside 0 to 28, including negatives
        // such as -1 and values such as 29 or Int.MAX_VALUE, every index reaches a branch, and all
        // of those values yield wallet_or_exchange_first_step.
        return when (index) {
            // Index 0 covers only German, Turkish and the default file. Each entry's third and
            // fourth arguments are a byte offset and a byte length within that file. All three
            // lengths here are 40 while the offsets differ (47702, 46693, 46635), because each
            // file has its own layout.
            0 -> {
                // These qualifier sets are local values rebuilt on every call. Each holds what
                // singletonSetOf returns for its language code and is passed as the first argument
                // of the matching entry.
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                // The id is always the prefix string: followed by the key, here
                // string:verification_method_name_sms. Every branch keeps this pairing, so
                // changing a key means changing its id to match.
                StringResource(
                    id = "string:verification_method_name_sms",
                    key = "verification_method_name_sms",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 47702, 40),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 46693, 40),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 46635, 40),
                    ),
                )
            }
            // Index 1 has all six language entries plus the default, seven in all, and every one
            // reads 63 bytes. Only the offsets differ, from 35081 in the sv file to 45696 in the
            // de file.
            1 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                // Each of the seven entries uses a different file path and a different qualifier
                // set, so no two entries in this set coincide.
                StringResource(
                    id = "string:transaction_receipt_converted_amount_format",
                    key = "transaction_receipt_converted_amount_format",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 45696, 63),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 36339, 63),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 38071, 63),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 35947, 63),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 35081, 63),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 44739, 63),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 44547, 63),
                    ),
                )
            }
            // Index 2 has the same languages as index 0, and its offsets sit just past index 0's
            // in each file. In the default file 46635 plus 40 is 46675 and this entry starts at
            // 46676; in de 47702 plus 40 is 47742 against 47743. The two byte ranges therefore
            // never overlap.
            2 -> {
                // These are the same two language sets as in index 0, built again because each
                // branch declares its own locals and none are shared between branches or calls.
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                // The offset and the length must change together with the file's contents, since
                // the entry reads exactly that many bytes from that position.
                StringResource(
                    id = "string:verification_method_name_whatsapp",
                    key = "verification_method_name_whatsapp",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 47743, 53),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 46734, 53),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 46676, 53),
                    ),
                )
            }
            // Index 3 shows that lengths can differ by language: de and tr both read 181 bytes
            // while the default reads 169. The default starts at 46730, just past index 2's
            // default range, where 46676 plus 53 is 46729.
            3 -> {
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verification_method_sheet_description",
                    key = "verification_method_sheet_description",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 47797, 181),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 46788, 181),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 46730, 169),
                    ),
                )
            }
            // Index 4 again has de, tr and the default. Here tr has the odd length, 71 bytes
            // against 75 for the others, and the default starts at 46900, just past index 3's
            // default range, where 46730 plus 169 is 46899.
            4 -> {
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verification_method_sheet_title",
                    key = "verification_method_sheet_title",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 47979, 75),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 46970, 71),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 46900, 75),
                    ),
                )
            }
            // Index 5 is the only branch with no entry whose qualifier set is empty. It lists es,
            // fr, pt and sv but not de or tr, so its items hold four entries, each tied to one
            // language.
            5 -> {
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                // Lengths here are 99 for es, fr and pt but 87 for sv, whose entry starts at 37092
                // in its own file.
                StringResource(
                    id = "string:verification_method_whatsapp_footer",
                    key = "verification_method_whatsapp_footer",
                    items = setOf(
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 38454, 99),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40234, 99),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38034, 99),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37092, 87),
                    ),
                )
            }
            // Index 6 reads 95 bytes in de, 107 in tr and 99 in the default. The default offset
            // 47112 follows index 8's default range, where 46976 plus 135 is 47111, so file
            // position does not follow index order.
            6 -> {
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verification_performed_with",
                    key = "verification_performed_with",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48211, 95),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47166, 107),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47112, 99),
                    ),
                )
            }
            // Index 7 and indexes 21 to 23 are the only branches with a single entry, the default
            // file alone, so they declare no language sets at all. Its offset 44105 is lower than
            // index 0's 46635, another case where indexes are not ordered by file position.
            7 -> {
                StringResource(
                    id = "string:to_which_exchange",
                    key = "to_which_exchange",
                    items = setOf(
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 44105, 49),
                    ),
                )
            }
            // Index 8 covers de, tr and the default with three different lengths: 155, 123 and 135
            // bytes. The default starts at 46976, just past index 4's default range, where 46900
            // plus 75 is 46975.
            8 -> {
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verification_performed_with_whatsapp_region",
                    key = "verification_performed_with_whatsapp_region",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48055, 155),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47042, 123),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 46976, 135),
                    ),
                )
            }
            // Index 9 has all six languages plus the default. Lengths run from 78 in tr and the
            // default up to 102 in de and fr, so each byte count has to come from its own file
            // rather than from one shared value.
            9 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                // In the default file this range starts at 47212 and runs 78 bytes to 47290, and
                // index 10 starts at 47291, keeping the one-byte spacing seen between the other
                // adjacent entries.
                StringResource(
                    id = "string:verify_phone_number_failed",
                    key = "verify_phone_number_failed",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48307, 102),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 38554, 94),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40334, 102),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38134, 90),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37180, 90),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47274, 78),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47212, 78),
                    ),
                )
            }
            // Index 10 lists seven entries. fr and sv are the shortest at 94 bytes and de the
            // longest at 122, and the default starts at 47291, one past 47212 plus 78.
            10 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verify_phone_number_incorrect_code",
                    key = "verify_phone_number_incorrect_code",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48410, 122),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 38649, 110),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40437, 94),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38225, 110),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37271, 94),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47353, 98),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47291, 98),
                    ),
                )
            }
            // Index 11, verify_phone_number_screen_description, is distinct from index 13,
            // verify_phone_number_screen_description_provider. The two keys share a prefix but are
            // separate entries with separate ranges, starting at 47522 and 47390 in the default
            // file.
            11 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                // In the tr file this entry starts at 47608, while index 13's 155 bytes at 47452
                // run to 47607, so in that file index 13's string comes first.
                StringResource(
                    id = "string:verify_phone_number_screen_description",
                    key = "verify_phone_number_screen_description",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48697, 118),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 38760, 118),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40532, 110),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38336, 114),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37366, 110),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47608, 114),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47522, 102),
                    ),
                )
            }
            // Index 12 follows index 1 in every file. In de, 45696 plus 63 is 45759 and this entry
            // starts at 45760; in es, 36339 plus 63 is 36402 against 36403.
            12 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                // Lengths here vary widely, from 85 bytes in tr to 113 in de, es and fr, with 89
                // in the default.
                StringResource(
                    id = "string:transaction_receipt_error_message",
                    key = "transaction_receipt_error_message",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 45760, 113),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 36403, 113),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 38135, 113),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 36011, 97),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 35145, 109),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 44803, 85),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 44611, 89),
                    ),
                )
            }
            // Index 13 has only de, tr and the default, at 163, 155 and 131 bytes. Its default
            // offset 47390 comes just past index 10's range, where 47291 plus 98 is 47389.
            13 -> {
                val de = singletonSetOf("de")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verify_phone_number_screen_description_provider",
                    key = "verify_phone_number_screen_description_provider",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48533, 163),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47452, 155),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47390, 131),
                    ),
                )
            }
            // Index 14 reads from all seven files. Its default entry at 47625 follows index 11's
            // default range, where 47522 plus 102 is 47624.
            14 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verify_phone_number_session_expired",
                    key = "verify_phone_number_session_expired",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48816, 115),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 38879, 103),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40643, 99),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38451, 91),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37477, 91),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47723, 95),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47625, 87),
                    ),
                )
            }
            // Index 15 also has seven entries. es is the longest at 121 bytes and the default the
            // shortest at 93, starting at 47713 after index 14's 47625 plus 87.
            15 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:verify_phone_number_too_many_requests",
                    key = "verify_phone_number_too_many_requests",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 48932, 113),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 38983, 121),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40743, 97),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38543, 113),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37569, 113),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47819, 105),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47713, 93),
                    ),
                )
            }
            // Every entry of index 16 is 27 bytes long, and indexes 0, 1 and 2 are likewise
            // uniform within themselves. The default offset 47807 sits just past index 15's range,
            // where 47713 plus 93 is 47806.
            16 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:version",
                    key = "version",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49046, 27),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39105, 27),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40841, 27),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38657, 27),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37683, 27),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47925, 27),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47807, 27),
                    ),
                )
            }
            // Index 17 has the shortest entries in this provider, 15 bytes in fr, sv and the
            // default, against 35 in tr and 27 in es and pt.
            17 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:via",
                    key = "via",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49074, 19),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39133, 27),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40869, 15),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38685, 27),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37711, 15),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47953, 35),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47835, 15),
                    ),
                )
            }
            // The id and key keep the mixed-case vietnameseDong exactly as written, so a rename
            // must change both literals and keep the string: prefix. The default entry at 47851
            // follows index 17's, where 47835 plus 15 is 47850.
            18 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:vietnameseDong",
                    key = "vietnameseDong",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49094, 50),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39161, 42),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40885, 42),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38713, 42),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37727, 46),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 47989, 42),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47851, 42),
                    ),
                )
            }
            // Index 19 has seven entries, with fr the longest at 42 bytes and es the shortest at
            // 30. Its offsets, such as 44171 in the default file, lie below those of indexes 16 to
            // 18.
            19 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:today_time",
                    key = "today_time",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 45284, 34),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 36033, 30),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 37749, 42),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 35645, 34),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 34779, 34),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 44371, 34),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 44171, 34),
                    ),
                )
            }
            // Index 20 reads 57 bytes in the tr file against 25 to 37 elsewhere. Its default entry
            // at 47894 follows index 18's, where 47851 plus 42 is 47893.
            20 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:view_more",
                    key = "view_more",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49145, 37),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39204, 29),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40928, 29),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38756, 29),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37774, 25),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 48032, 57),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47894, 29),
                    ),
                )
            }
            // Index 21 has only the default entry: 56 bytes at 47997, one past index 22's range,
            // where 47924 plus 72 is 47996.
            21 -> {
                StringResource(
                    id = "string:virtual_bank_account",
                    key = "virtual_bank_account",
                    items = setOf(
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47997, 56),
                    ),
                )
            }
            // Index 22 also has only the default entry. Its range starts at 47924, after index
            // 20's, where 47894 plus 29 is 47923.
            22 -> {
                StringResource(
                    id = "string:virtual_bank_account_details",
                    key = "virtual_bank_account_details",
                    items = setOf(
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 47924, 72),
                    ),
                )
            }
            // Index 23 is the last single-entry branch. Its 133 bytes at 44701 follow index 12's
            // default range, where 44611 plus 89 is 44700.
            23 -> {
                StringResource(
                    id = "string:transactions_final_disclaimer",
                    key = "transactions_final_disclaimer",
                    items = setOf(
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 44701, 133),
                    ),
                )
            }
            // In every file, index 24's offset is higher than those of indexes 25 to 28. In the
            // default file, for example, it starts at 49201, while index 27's 50 bytes at 49150
            // run to 49199.
            24 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:wallet",
                    key = "wallet",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 50562, 22),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 40469, 26),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 42389, 30),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 39997, 26),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 39003, 26),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 49309, 26),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 49201, 22),
                    ),
                )
            }
            // Index 25 starts at 48201 in the default file, just past index 26's range, where
            // 48054 plus 146 is 48200, so the warning string precedes this one there.
            25 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:wallet_address",
                    key = "wallet_address",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49338, 42),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39373, 58),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 41129, 54),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38929, 50),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37955, 42),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 48241, 42),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 48201, 42),
                    ),
                )
            }
            // Index 26 reads 170 bytes in fr, its longest entry, and 138 in es, its shortest. Its
            // default at 48054 follows index 21's range, where 47997 plus 56 is 48053.
            26 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:wallet_address_warning",
                    key = "wallet_address_warning",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49183, 154),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39234, 138),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 40958, 170),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38786, 142),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37800, 154),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 48090, 150),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 48054, 146),
                    ),
                )
            }
            // Index 27 reads 50 bytes in both tr and the default. In de it starts at 50499, and
            // 50499 plus 62 is 50561, while index 24's de entry starts at 50562.
            27 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:wallet_or_exchange",
                    key = "wallet_or_exchange",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 50499, 62),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 40414, 54),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 42330, 58),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 39942, 54),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 38944, 58),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 49258, 50),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 49150, 50),
                    ),
                )
            }
            // Index 28 has the largest byte counts in this provider, up to 195 in de. Its default
            // starts at 48244, after index 25's range, where 48201 plus 42 is 48243.
            28 -> {
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                StringResource(
                    id = "string:wallet_or_exchange_accept_terms",
                    key = "wallet_or_exchange_accept_terms",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49381, 195),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39432, 159),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 41184, 187),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 38980, 155),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 37998, 143),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 48284, 175),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 48244, 151),
                    ),
                )
            }
            else -> {
                // The else branch serves index 29 and every other value not matched above. Adding
                // a new numbered case therefore changes what that index returns, since it no
                // longer reaches this branch.
                val de = singletonSetOf("de")
                val es = singletonSetOf("es")
                val fr = singletonSetOf("fr")
                val pt = singletonSetOf("pt")
                val sv = singletonSetOf("sv")
                val tr = singletonSetOf("tr")
                // Lengths here run from 73 bytes in pt, sv and tr to 89 in fr. The de entry at
                // 49577 follows index 28's de range, where 49381 plus 195 is 49576, and the
                // default at 48396 follows 48244 plus 151.
                StringResource(
                    id = "string:wallet_or_exchange_first_step",
                    key = "wallet_or_exchange_first_step",
                    items = setOf(
                        ResourceFileEntry(de, "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 49577, 85),
                        ResourceFileEntry(es, "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 39592, 77),
                        ResourceFileEntry(fr, "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 41372, 89),
                        ResourceFileEntry(pt, "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 39136, 73),
                        ResourceFileEntry(sv, "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 38142, 73),
                        ResourceFileEntry(tr, "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 48460, 73),
                        ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 48396, 77),
                    ),
                )
            }
        }
    }
}
