/*
 * Maps an integer index to one of thirty string resources, each pairing a key with a set of
 * entries that locate its text in per-language files. The index is fixed at construction and
 * selects a branch of a when expression inside invoke, so one provider instance always yields the
 * same key. Every call builds new StringResource and entry objects. Each entry holds a qualifier
 * set, a file path, a byte offset and a byte length. The Compose resources library reads that
 * slice and chooses among the entries by matching their qualifiers against the running
 * environment, with the unqualified entry as the default.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.LanguageQualifiers

// Builds the string resource for the given index. Each entry points at a
// locale-specific compiled strings file, with the byte offset and length of the value.
class StringResourceProvider8(val resourceIndex: Int) : () -> StringResource {
    /**
     * Takes no argument because the class is itself the function type () -> StringResource, so the
     * result depends only on resourceIndex. Nothing is cached. Two calls on the same provider
     * return distinct instances built from the same literal values, so code that compares them by
     * identity will not see the same object twice.
     */
    override fun invoke(): StringResource {
        // Kotlin requires an else branch because this when is an expression over an Int. Here else
        // also serves as the case for index 29, so any value not matched above resolves to
        // qr_registration_disconnected, including -1, 30 or Int.MAX_VALUE. A new key needs its own
        // numbered branch placed before else; otherwise its index falls into else and silently
        // returns the wrong text.
        return when (resourceIndex) {
        // The first argument is the id and the second the key, and every branch keeps the id equal
        // to the key with a string: prefix. Keep that pattern when adding or renaming keys. Worked
        // layout: the de text spans 139 bytes starting at 32486, ending before 32625, and index
        // 1's de entry starts at 32626, one byte later. Neighbouring keys therefore sit back to
        // back in each language file.
        0 -> StringResource("string:phrase_confirm_opera_will_never", "phrase_confirm_opera_will_never", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 32486L, 139L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 25570L, 115L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 26758L, 135L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25210L, 123L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 24584L, 131L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 31785L, 107L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 31904L, 115L)
            ))
        // The default entry starts at 32020, which is index 0's default offset 31904 plus its
        // length 115 plus one. Offsets and lengths are literal constants, so any change to a
        // file's contents leaves every later number in this class describing the old byte layout.
        // Each value here would then read the wrong slice rather than fail.
        1 -> StringResource("string:phrase_confirm_reveal_button", "phrase_confirm_reveal_button", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 32626L, 80L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 25686L, 76L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 26894L, 88L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25334L, 76L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 24716L, 76L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 31893L, 72L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32020L, 68L)
            ))
        // Lengths are stored per language because each translation has its own byte count. Here sv
        // takes 166 bytes while es, pt and tr take 142 and the default takes 146, so a length
        // cannot be copied from one entry to another. The de offset 32707 is 32626 plus 80 plus
        // one, continuing from index 1.
        2 -> StringResource("string:phrase_confirm_warning", "phrase_confirm_warning", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 32707L, 150L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 25763L, 142L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 26983L, 150L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25411L, 142L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 24793L, 166L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 31966L, 142L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32089L, 146L)
            ))
        // Only de, tr and the unqualified entry exist for this key. With no matching language
        // entry, Spanish, French, Portuguese or Swedish environments receive the default text, 173
        // bytes from 32236. The tr offset 32109 equals index 2's tr offset 31966 plus 142 plus
        // one.
        3 -> StringResource("string:phrase_introduction_description_1", "phrase_introduction_description_1", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 32858L, 189L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32109L, 225L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32236L, 173L)
            ))
        // All six languages and the default are present for this key. Its tr offset 32335 equals
        // 32109 plus 225 plus one, so it directly follows index 3 in the Turkish file. Its es
        // offset 25906 follows index 2's es entry (25763 plus 142 plus one) because index 3 has no
        // Spanish entry.
        4 -> StringResource("string:phrase_introduction_description_2", "phrase_introduction_description_2", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 33048L, 177L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 25906L, 165L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 27134L, 169L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25554L, 161L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 24960L, 145L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32335L, 169L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32410L, 133L)
            ))
        // Each offset continues from index 4 in the same file. For example, sv 25106 is 24960 plus
        // 145 plus one, and the default 32544 is 32410 plus 133 plus one. The de and fr values
        // both take 218 bytes, while tr and the default both take 178.
        5 -> StringResource("string:phrase_prevent_accidental_loss", "phrase_prevent_accidental_loss", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 33226L, 218L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26072L, 194L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 27304L, 218L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25716L, 190L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25106L, 206L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32505L, 178L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32544L, 178L)
            ))
        // A short title whose lengths run from 60 to 72 bytes. The default offset 32723 is 32544
        // plus 178 plus one, right after index 5's default entry, and the de offset 33445 is 33226
        // plus 218 plus one.
        6 -> StringResource("string:phrase_screens_title", "phrase_screens_title", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 33445L, 72L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26267L, 68L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 27523L, 72L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25907L, 68L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25313L, 64L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32684L, 60L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32723L, 60L)
            ))
        // This key has entries for es, fr, pt and sv only: no de, no tr and no unqualified entry,
        // unlike the branches around it. Its es offset 26336 is index 6's es 26267 plus 68 plus
        // one, which keeps the Spanish file contiguous.
        7 -> StringResource("string:pick_verification_method_description", "pick_verification_method_description", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26336L, 148L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 27596L, 148L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 25976L, 152L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25378L, 128L)
            ))
        // Although this branch is numbered 8, its key lies earlier in every file than the phrase
        // keys. Its de offset 31069 is below index 0's 32486, and its default offset 30687 is
        // below 31904. Branch numbers do not follow byte order, so offsets cannot be inferred from
        // a key's position in this when.
        8 -> StringResource("string:phone_in_use_dialog_message_bullet_3", "phone_in_use_dialog_message_bullet_3", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 31069L, 100L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 24249L, 108L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 25253L, 120L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 23889L, 108L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 23235L, 112L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 30368L, 104L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 30687L, 96L)
            ))
        // Uses the same four-language set as index 7, again without de, tr or an unqualified
        // entry. Each offset continues from index 7: es 26485 is 26336 plus 148 plus one, and fr
        // 27745 is 27596 plus 148 plus one.
        9 -> StringResource("string:pick_verification_method_title", "pick_verification_method_title", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26485L, 62L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 27745L, 70L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 26129L, 62L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25507L, 54L)
            ))
        // Only de, tr and the default are listed. The de offset 33518 is index 6's de 33445 plus
        // 72 plus one, skipping indices 7 and 9, which have no German entry. The tr offset 32745
        // likewise follows index 6's tr 32684 plus 60 plus one.
        10 -> StringResource("string:play_services_updating_error", "play_services_updating_error", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 33518L, 156L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32745L, 136L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32784L, 116L)
            ))
        // Another key stored in the earlier region of each file: its default offset 30245 is below
        // index 8's 30687. Lengths run from 49 to 65 bytes, with pt the longest at 65, so each
        // entry's own length must be kept even for short labels.
        11 -> StringResource("string:payment_request_title", "payment_request_title", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 30591L, 57L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 23854L, 53L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 24826L, 57L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 23466L, 65L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 22816L, 57L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 29942L, 49L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 30245L, 49L)
            ))
        // Three entries: de, tr and the default. The default offset 32901 equals index 10's
        // default 32784 plus 116 plus one. The de offset 33675 equals index 10's de 33518 plus 156
        // plus one.
        12 -> StringResource("string:pns_notification_channel_name", "pns_notification_channel_name", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 33675L, 81L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32882L, 73L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32901L, 69L)
            ))
        // The tr entry spans 292 bytes from 32956 and es spans 272 from 26548. That tr length ties
        // with index 15's tr entry for the largest in this class, against 220 for the default. The
        // es offset 26548 is index 9's es 26485 plus 62 plus one.
        13 -> StringResource("string:pocket_bottom_sheet_cusd_description", "pocket_bottom_sheet_cusd_description", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 33757L, 244L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26548L, 272L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 27816L, 244L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 26192L, 244L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25562L, 256L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 32956L, 292L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 32971L, 220L)
            ))
        // The default offset 33192 is 32971 plus 220 plus one, so this title sits directly after
        // index 13's text in the default file. The same holds for de: 33757 plus 244 plus one
        // gives 34002.
        14 -> StringResource("string:pocket_bottom_sheet_title", "pocket_bottom_sheet_title", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34002L, 49L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26821L, 53L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28061L, 53L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 26437L, 49L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25819L, 49L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33249L, 45L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33192L, 49L)
            ))
        // The tr offset 33295 follows index 14's tr entry, 33249 plus 45 plus one. Its 292-byte
        // length matches index 13's tr entry, while the default here is 208 bytes and es is 264.
        15 -> StringResource("string:pocket_bottom_sheet_usdc_description", "pocket_bottom_sheet_usdc_description", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34052L, 228L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 26875L, 264L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28115L, 236L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 26487L, 244L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 25869L, 248L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33295L, 292L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33242L, 208L)
            ))
        // Has the same seven-entry shape as index 15. The de offset 34281 is 34052 plus 228 plus
        // one, so this text directly follows index 15's German text. The default 33451 is 33242
        // plus 208 plus one.
        16 -> StringResource("string:pocket_bottom_sheet_usdt_description", "pocket_bottom_sheet_usdt_description", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34281L, 228L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27140L, 256L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28352L, 228L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 26732L, 228L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26118L, 240L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33588L, 272L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33451L, 204L)
            ))
        // Lengths run from 35 to 43 bytes, with de the longest. The default offset 33656 equals
        // index 16's default 33451 plus 204 plus one, and the tr offset 33861 equals 33588 plus
        // 272 plus one.
        17 -> StringResource("string:polishzloty", "polishzloty", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34510L, 43L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27397L, 35L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28581L, 39L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 26961L, 39L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26359L, 39L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33861L, 39L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33656L, 39L)
            ))
        // Every entry here is 27 bytes long, which shows that lengths can coincide across
        // languages while offsets still differ, since each file has its own layout. The de offset
        // 34554 is index 17's 34510 plus 43 plus one.
        18 -> StringResource("string:popular", "popular", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34554L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27433L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28621L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27001L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26399L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33901L, 27L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33696L, 27L)
            ))
        // Numbered 19 but stored next to index 8 in every file: de 31170 equals 31069 plus 100
        // plus one, and the default 30784 equals 30687 plus 96 plus one. This is another case
        // where branch order and file order disagree.
        19 -> StringResource("string:phone_in_use_dialog_message_bullet_title", "phone_in_use_dialog_message_bullet_title", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 31170L, 104L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 24358L, 100L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 25374L, 132L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 23998L, 96L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 23348L, 120L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 30473L, 120L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 30784L, 100L)
            ))
        // A single unqualified entry, so every environment reads the same 34 bytes starting at
        // 33724 in the default file. Its offset follows index 18's default entry, 33696 plus 27
        // plus one.
        20 -> StringResource("string:powered_by", "powered_by", setOf(
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33724L, 34L)
            ))
        // All seven entries return here. The default offset 33759 equals index 20's 33724 plus 34
        // plus one. The de offset 34582 follows index 18's de entry (34554 plus 27 plus one)
        // because index 20 has no German entry.
        21 -> StringResource("string:privacy_statement", "privacy_statement", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34582L, 53L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27461L, 61L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28649L, 69L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27029L, 61L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26427L, 45L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33929L, 49L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33759L, 49L)
            ))
        // A short label of 27 to 31 bytes. The sv offset 26473 is index 21's sv 26427 plus 45 plus
        // one, and the default 33809 is 33759 plus 49 plus one.
        22 -> StringResource("string:proceed", "proceed", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34636L, 31L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27523L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28719L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27091L, 31L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26473L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 33979L, 27L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33809L, 27L)
            ))
        // Like indices 8, 11 and 19, this key sits in the earlier region of each file. The es
        // offset 23908 is index 11's es 23854 plus 53 plus one, and the default 30295 is 30245
        // plus 49 plus one.
        23 -> StringResource("string:pending", "pending", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 30649L, 31L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 23908L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 24884L, 31L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 23532L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 22874L, 23L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 29992L, 31L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 30295L, 27L)
            ))
        // Only de, tr and the default are listed, so the other four languages receive the
        // default's 42 bytes. The tr offset 34007 equals index 22's tr 33979 plus 27 plus one.
        24 -> StringResource("string:processed_by_title", "processed_by_title", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34668L, 46L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 34007L, 54L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33837L, 42L)
            ))
        // The fr entry is the longest at 50 bytes. The de offset 34715 is 34668 plus 46 plus one,
        // following index 24. The es offset 27551 follows index 22's es entry (27523 plus 27 plus
        // one), since index 24 has no Spanish entry.
        25 -> StringResource("string:processing", "processing", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34715L, 38L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27551L, 38L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28747L, 50L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27123L, 38L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26501L, 34L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 34062L, 34L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33880L, 38L)
            ))
        // A currency label whose lengths are 35 or 39 bytes. The default offset 33919 is index
        // 25's default 33880 plus 38 plus one, and the de offset 34754 is 34715 plus 38 plus one.
        26 -> StringResource("string:qatariRiyal", "qatariRiyal", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34754L, 35L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27590L, 35L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28798L, 39L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27162L, 39L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26536L, 39L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 34097L, 35L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33919L, 35L)
            ))
        // The pt offset 27202 equals index 26's pt 27162 plus 39 plus one. The sv value is the
        // shortest here at 23 bytes, while the other entries take 27 or 31.
        27 -> StringResource("string:qr_code", "qr_code", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 34790L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27626L, 31L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 28838L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27202L, 27L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26576L, 23L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 34133L, 27L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 33955L, 27L)
            ))
        // Index 28's value is whatever the helper returns. The else branch below then covers index
        // 29 and every unmatched value; it lists all seven entries, and its tr and default lengths
        // are both 104 bytes.
        28 -> createQrHintIconDescription()
        else -> StringResource("string:qr_registration_disconnected", "qr_registration_disconnected", setOf(
                ResourceFileEntry(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 35173L, 124L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 27993L, 120L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 29197L, 124L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 27549L, 120L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 26923L, 120L),
                ResourceFileEntry(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 34508L, 104L),
                ResourceFileEntry(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 34278L, 104L)
            ))
        }
    }

    /**
     * Builds the same kind of seven-entry set as the inline branches. Because it is private, it is
     * reached only from the index 28 case of invoke. Each of its entries is 48 bytes long, and, as
     * elsewhere, a new object is created on every call.
     */
    private fun createQrHintIconDescription(): StringResource {
        // Offsets continue from index 27 in every file. The de offset 34818 is 34790 plus 27 plus
        // one, es 27658 is 27626 plus 31 plus one, and the default 33983 is 33955 plus 27 plus
        // one, so this key directly follows qr_code.
        return StringResource(
            "string:qr_hint_icon_description", "qr_hint_icon_description", setOf(
                ResourceFileEntry(
                    LanguageQualifiers.forLanguage("de"),
                    "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    34818L,
                    48L
                ),
                ResourceFileEntry(
                    LanguageQualifiers.forLanguage("es"),
                    "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    27658L,
                    48L
                ),
                ResourceFileEntry(
                    LanguageQualifiers.forLanguage("fr"),
                    "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    28866L,
                    48L
                ),
                ResourceFileEntry(
                    LanguageQualifiers.forLanguage("pt"),
                    "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    27230L,
                    48L
                ),
                ResourceFileEntry(
                    LanguageQualifiers.forLanguage("sv"),
                    "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    26600L,
                    48L
                ),
                ResourceFileEntry(
                    LanguageQualifiers.forLanguage("tr"),
                    "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    34161L,
                    48L
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    33983L,
                    48L
                )
            )
        )
    }
}
