/*
 * Maps an integer index to one localized string resource. invoke switches on the index fixed at
 * construction and builds a fresh StringResource. Its items each name a language's strings file,
 * plus the offset and byte length of the value inside that file. Indices 0 to 27 and the fallback
 * are built inline, while 28 goes through the private invite-friends builder. The immutable index
 * is the only state, so calls may repeat in any order and each returns a new object.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.LanguageQualifiers

// Builds the string resource selected by index; entries without a language set belong to the default locale.
class StringResourceFactory5(val index: Int) : () -> StringResource {
    /**
     * Builds the invite_friends resource that invoke returns for index 28, the only place it is
     * called. Like most inline branches, it lists de, es, fr, pt, sv and tr entries plus the
     * unqualified default, each pointing at its own language's file.
     */
    private fun inviteFriendsResource(): StringResource {
        // The id is the key with a string: prefix, the pattern every resource here follows. The
        // third and fourth arguments of each entry are the offset and byte length of the value in
        // that file. For example, the tr entry spans 62 bytes from 23052, the widest of these
        // seven.
        return StringResource(
            id = "string:invite_friends",
            key = "invite_friends",
            items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23517, 46), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17912, 42), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18780, 46), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17580, 42), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 17114, 42), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 23052, 62), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 23177, 42)),
        )
    }
    /**
     * Selects by index and builds a new StringResource on every call, with nothing cached. Every
     * branch returns directly, so no code runs after the when. Any Int outside 0 to 28, including
     * negative values, lands in else and yields iranianRial rather than an error.
     */
    override fun invoke(): StringResource {
        // Indices are not in alphabetical key order. 9, 13, 21 and 24 hold empty_history and error
        // keys among the h and i keys, so a key's position cannot be inferred from its name and
        // callers must use the exact number listed here.
        when (index) {
            // Within one file, the spans of neighbouring keys sit back to back. The default span
            // here is 22072 plus 36, reaching 22108, and the how_much default starts at 22109. So
            // a changed length needs every later offset in that file moved too.
            0 -> return StringResource(
                id = "string:how_it_works",
                key = "how_it_works",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22451, 44), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 16932, 40), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17760, 44), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16612, 40), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16178, 44), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22026, 48), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22072, 36)),
            )
            // The de, fr, pt, tr and default lengths are all 28, while es is 40 and sv is 32. Each
            // entry measures its own language's stored value, so copying a length from another
            // language would cut or overrun the text.
            1 -> return StringResource(
                id = "string:how_much",
                key = "how_much",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22496, 28), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 16973, 40), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17805, 28), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16653, 28), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16223, 32), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22075, 28), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22109, 28)),
            )
            // Offsets here are lower than those of the neighbouring cases: 19095 in the default
            // file against 22109 for how_much. Placement follows each file's own layout, not this
            // index order.
            2 -> return StringResource(
                id = "string:enter_recipient",
                key = "enter_recipient",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 19256, 51), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 13994, 59), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 14690, 55), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 13738, 55), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 13360, 43), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 19035, 47), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 19095, 43)),
            )
            // All six languages have entries. A lookup for de, es, fr, pt, sv or tr therefore
            // finds a qualified match, and the default span of 47 bytes at 22138 is left for other
            // locales.
            3 -> return StringResource(
                id = "string:hungarianForint",
                key = "hungarianForint",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22525, 47), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17014, 47), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17834, 43), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16682, 43), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16256, 43), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22104, 43), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22138, 47)),
            )
            // Only de and tr entries exist besides the default. A locale such as es, fr, pt or sv
            // has no entry of its own and is left with the default span at 22186. Adding a
            // translation means adding an entry here with its own offset and length.
            4 -> return StringResource(
                id = "string:i_understand",
                key = "i_understand",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22573, 36), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22148, 32), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22186, 36)),
            )
            // The tr length of 50 is the largest among these entries, while es, fr, pt, sv and the
            // default share 42. The default starts at 22223, just past the i_understand default
            // span, which reaches 22222 from 22186 plus 36.
            5 -> return StringResource(
                id = "string:i_want_to_send",
                key = "i_want_to_send",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22610, 46), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17062, 42), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17878, 42), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16726, 42), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16300, 42), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22181, 50), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22223, 42)),
            )
            // Each entry's path carries its language folder, values-de through values-tr, and the
            // unqualified entry uses the plain values folder. The qualifier and folder must agree,
            // or a German locale would be served bytes from another language's file.
            6 -> return StringResource(
                id = "string:icelandicKrona",
                key = "icelandicKrona",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22657, 46), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17105, 46), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17921, 50), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16769, 42), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16343, 46), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22232, 42), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22266, 42)),
            )
            // These are short values: most languages read 26 bytes and the default only 22. The
            // default span starts at 22309, just past the icelandicKrona default span, which
            // reaches 22308 from 22266 plus 42.
            7 -> return StringResource(
                id = "string:ignore",
                key = "ignore",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22704, 30), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17152, 26), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17972, 26), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16812, 26), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16390, 26), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22275, 26), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22309, 22)),
            )
            // Only the unqualified entry exists, so every locale, whatever its language, gets the
            // same 41 bytes at 22332 of the default file.
            8 -> return StringResource(
                id = "string:im_interested",
                key = "im_interested",
                items = setOf(ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22332, 41)),
            )
            // This key sits among the i keys in the switch, but its offsets lie far before those
            // of the surrounding cases, such as 18644 in the default file. The other empty_history
            // and error keys show the same split.
            9 -> return StringResource(
                id = "string:empty_history_content_description",
                key = "empty_history_content_description",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 18753, 61), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 13365, 65), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 14025, 61), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 13101, 65), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 12755, 61), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 18548, 61), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 18644, 61)),
            )
            // The de entry is 51 bytes, against 39 for es, fr, pt, tr and the default and 43 for
            // sv. The default span begins at 22374, after im_interested, whose span 22332 plus 41
            // reaches 22373.
            10 -> return StringResource(
                id = "string:include_gif",
                key = "include_gif",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22735, 51), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17179, 39), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 17999, 39), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16839, 39), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16417, 43), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22302, 39), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22374, 39)),
            )
            // The key keeps its all-lowercase spelling, unlike hungarianForint or iranianRial, and
            // the id copies it exactly. Any lookup by key or id must use this spelling.
            11 -> return StringResource(
                id = "string:indianrupee",
                key = "indianrupee",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22787, 39), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17219, 35), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18039, 39), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16879, 39), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16461, 39), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22342, 35), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22414, 35)),
            )
            // de and fr both read 52 bytes, while the other languages and the default read 48 or
            // 44. The default span 22450 plus 48 reaches 22498, and installation_id begins at
            // 22499.
            12 -> return StringResource(
                id = "string:indonesianRupiah",
                key = "indonesianRupiah",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22827, 52), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17255, 44), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18079, 52), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16919, 48), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16501, 48), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22378, 48), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22450, 48)),
            )
            // This key belongs to the error group, whose offsets, 19139 in the default file, come
            // before the i keys. Its default span reaches 19180, and error_screen_message, index
            // 24, starts at 19181 in the same file.
            13 -> return StringResource(
                id = "string:error_message",
                key = "error_message",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 19308, 41), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 14054, 45), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 14746, 45), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 13794, 45), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 13404, 41), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 19083, 37), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 19139, 41)),
            )
            // The es entry is 67 bytes, while the other languages use 47 and the default 43.
            // Lengths cannot be assumed equal across languages, even for the same key.
            14 -> return StringResource(
                id = "string:installation_id",
                key = "installation_id",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22880, 47), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17300, 67), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18132, 47), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 16968, 47), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16550, 47), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22427, 47), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22499, 43)),
            )
            // The de value is the shortest at 25 bytes and es the longest at 41. The default span
            // starts at 22543, just past installation_id's default span, which reaches 22542 from
            // 22499 plus 43.
            15 -> return StringResource(
                id = "string:instantly",
                key = "instantly",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22928, 25), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17368, 41), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18180, 37), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17016, 37), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16598, 33), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22475, 29), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22543, 29)),
            )
            // This is the first of three description keys at indices 16 to 18, whose default spans
            // follow each other in the file. Here 22573 plus 57 reaches 22630, and the second
            // description starts at 22631.
            16 -> return StringResource(
                id = "string:instruction_description_1",
                key = "instruction_description_1",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 22954, 57), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17410, 57), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18218, 61), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17054, 53), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16632, 57), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22505, 57), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22573, 57)),
            )
            // This key holds the longest values of the three descriptions, up to 141 bytes for fr.
            // The default span of 85 bytes from 22631 reaches 22716, and description 3 starts at
            // 22717.
            17 -> return StringResource(
                id = "string:instruction_description_2",
                key = "instruction_description_2",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23012, 93), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17468, 109), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18280, 141), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17108, 105), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16690, 93), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22563, 105), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22631, 85)),
            )
            // The de entry of 89 bytes at 23106 lies just past description 2's de span, 23012 plus
            // 93 reaching 23105. The back-to-back layout holds in the language files, not only in
            // the default one.
            18 -> return StringResource(
                id = "string:instruction_description_3",
                key = "instruction_description_3",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23106, 89), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17578, 89), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18422, 93), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17214, 97), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16784, 81), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22669, 81), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22717, 77)),
            )
            // The default span at 22795 follows description 3's, which reaches 22794 from 22717
            // plus 77. The sv value of 75 bytes matches de, while es is the shortest at 63.
            19 -> return StringResource(
                id = "string:instruction_title_1",
                key = "instruction_title_1",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23196, 75), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17668, 63), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18516, 71), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17312, 67), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16866, 75), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22751, 63), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22795, 59)),
            )
            // Index 20 maps to the third title and index 19 to the first, so the index does not
            // track the number in the key. Callers must keep the numbers exactly as listed in this
            // switch.
            20 -> return StringResource(
                id = "string:instruction_title_3",
                key = "instruction_title_3",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23272, 75), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17732, 59), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18588, 71), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17380, 79), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 16942, 67), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22815, 67), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22855, 71)),
            )
            // Like index 9, this key sits apart from its neighbours in the files. Its default span
            // at 18706 comes right after the content description's, which reaches 18705 from 18644
            // plus 61.
            21 -> return StringResource(
                id = "string:empty_history_placeholder_title",
                key = "empty_history_placeholder_title",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 18815, 87), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 13431, 79), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 14087, 91), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 13167, 87), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 12817, 91), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 18610, 91), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 18706, 83)),
            )
            // Only the default entry exists, so every locale gets the same 43 bytes at 22927. The
            // invalid_amount case that follows has entries for all six languages.
            22 -> return StringResource(
                id = "string:invalid_address",
                key = "invalid_address",
                items = setOf(ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22927, 43)),
            )
            // The default span at 22971 follows invalid_address, whose span 22927 plus 43 reaches
            // 22970. Both ranges live in the default file, so they must not overlap even though
            // one key has no translations.
            23 -> return StringResource(
                id = "string:invalid_amount",
                key = "invalid_amount",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23348, 46), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17792, 50), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18660, 46), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17460, 50), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 17010, 42), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22883, 46), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 22971, 42)),
            )
            // This key carries the longest lengths here, from 136 bytes for the default up to 176
            // for de. The default starts at 19181, just past error_message, so both error keys
            // share one contiguous stretch of the default file.
            24 -> return StringResource(
                id = "string:error_screen_message",
                key = "error_screen_message",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 19350, 176), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 14100, 144), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 14792, 160), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 13840, 160), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 13446, 144), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 19121, 144), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 19181, 136)),
            )
            // Like indices 8 and 22, this key has a default entry only, so all locales get 48
            // bytes at 23014. That offset follows invalid_amount's default span, which reaches
            // 23013 from 22971 plus 42.
            25 -> return StringResource(
                id = "string:invalid_checksum",
                key = "invalid_checksum",
                items = setOf(ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 23014, 48)),
            )
            // Only de and tr have translations, the same pair as i_understand, so es, fr, pt and
            // sv locales are left with the default entry. That entry is 56 bytes at 23063, just
            // past invalid_checksum's span reaching 23062.
            26 -> return StringResource(
                id = "string:invalid_country_code",
                key = "invalid_country_code",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23395, 60), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22930, 56), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 23063, 56)),
            )
            // The tr offset 22987 follows the tr invalid_country_code span, 22930 plus 56 reaching
            // 22986. Adding a translation for one key therefore shifts every later span in that
            // language's file.
            27 -> return StringResource(
                id = "string:invalid_phone_number",
                key = "invalid_phone_number",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23456, 60), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17843, 68), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18707, 72), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17511, 68), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 17053, 60), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 22987, 64), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 23120, 56)),
            )
            // Index 28 delegates to inviteFriendsResource, whose default span 23177 plus 42
            // reaches 23219, just before iranianRial's default at 23220. The else branch below
            // covers index 29 and every other Int not matched above.
            28 -> return inviteFriendsResource()
            else -> return StringResource(
                id = "string:iranianRial",
                key = "iranianRial",
                items = setOf(ResourceFileEntry(LanguageQualifiers.languageSet("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 23564, 39), ResourceFileEntry(LanguageQualifiers.languageSet("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 17955, 35), ResourceFileEntry(LanguageQualifiers.languageSet("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 18827, 35), ResourceFileEntry(LanguageQualifiers.languageSet("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 17623, 39), ResourceFileEntry(LanguageQualifiers.languageSet("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 17157, 35), ResourceFileEntry(LanguageQualifiers.languageSet("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 23115, 35), ResourceFileEntry(setOf(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 23220, 35)),
            )
        }
    }
}
