/*
 * Maps an integer index to a Compose Multiplatform StringResource descriptor. Each descriptor
 * names one key and the byte ranges in per-language .cvr files that hold that key's text. Calling
 * an instance runs one when over index. Each branch builds a new StringResource whose items hold
 * one ResourceFileEntry per language folder. Each entry is tagged either with qualifiers from
 * QualifierSets.forLanguage or with an empty set for the unqualified values folder. The only state
 * is the immutable index, so an instance can be invoked any number of times, and each call
 * allocates a fresh descriptor. Nothing here opens a file: the path, offset and size are carried
 * along for whoever resolves the resource later.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.QualifierSets

// Builds the string resource picked by index; any index not listed yields enter_message_title.
class StringResourceLoader2(
    val index: Int
) : () -> StringResource {
    /**
     * Because the class implements () -> StringResource, an instance can be handed to anything
     * expecting a zero-argument factory and called as loader(). The when compares index against
     * the constants 0 through 28. Every other value, including negatives, reaches the else branch.
     * For example, StringResourceLoader2(28)() yields faq, while StringResourceLoader2(29)() and
     * StringResourceLoader2(-1)() both yield enter_message_title. In every branch the id is
     * "string:" followed by the key, so keep the two paired when editing. The index is the only
     * link from a caller to a key, so renumbering a branch silently changes what existing indices
     * return.
     */
    override fun invoke(): StringResource = when (index) {
        // Index 0 lists only a German entry, so this set has no unqualified fallback and matches
        // only a German-language environment. Offset 17830 with size 218 covers bytes 17830
        // through 17830+218-1 = 18047 of the values-de file. Index 1's German entry starts at
        // 18049, leaving byte 18048 outside both ranges. That one-byte step between neighbours
        // holds for every German range shown here. Changing one size without shifting the
        // following offsets would make neighbouring ranges overlap or leave bytes out.
        0 -> StringResource(
            id = "string:drive_full_description",
            key = "drive_full_description",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 17830L,
                    size = 218L,
                ),
            ),
        )
        // Index 1 again has only a German entry. Size 105 from offset 18049 ends at byte 18153,
        // and index 2's German entry begins at 18155. The qualifier and the path must name the
        // same language. The qualifier decides which entry is chosen for the current environment,
        // while the path decides which file's bytes are read. A German qualifier paired with a
        // values-tr path would return Turkish bytes to a German user.
        1 -> StringResource(
            id = "string:drive_full_list_1",
            key = "drive_full_list_1",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18049L,
                    size = 105L,
                ),
            ),
        )
        // Index 2 is German-only, like indices 0, 1, 3, 4 and 7. None of the drive_full_ keys here
        // has an unqualified or other-language entry, so in any non-German environment these sets
        // offer no item whose qualifiers match. The range is 18155 through 18155+73-1 = 18227.
        // Index 3's German entry starts at 18229.
        2 -> StringResource(
            id = "string:drive_full_list_2",
            key = "drive_full_list_2",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18155L,
                    size = 73L,
                ),
            ),
        )
        // Index 3 is German-only. Size counts bytes read from the offset, not characters, so the
        // 116 here covers bytes 18229 through 18344. The next German range, index 4, starts at
        // 18346. Sizes differ between keys and, in other branches, between languages because each
        // file stores its own text at its own length.
        3 -> StringResource(
            id = "string:drive_full_list_other_google_account",
            key = "drive_full_list_other_google_account",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18229L,
                    size = 116L,
                ),
            ),
        )
        // Index 4 spans 18346 through 18346+65-1 = 18410. The next German range in the file starts
        // at 18412, and it belongs to index 7, not index 5. Byte order inside a .cvr file
        // therefore does not follow the index order of this when. Indices 5 and 6 have no German
        // entry at all, so nothing of theirs sits between these two ranges in values-de.
        4 -> StringResource(
            id = "string:drive_full_list_title",
            key = "drive_full_list_title",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18346L,
                    size = 65L,
                ),
            ),
        )
        // Index 5 has a Turkish entry and an unqualified one. A Turkish environment matches the
        // first entry. German, Spanish, French, Portuguese and Swedish environments find no entry
        // for their language and fall back to the empty-qualifier entry from the plain values
        // folder. That entry spans 10919 through 10919+178-1 = 11096. The Turkish entry is 238
        // bytes from 12078, so the same key takes different lengths in different files.
        5 -> StringResource(
            id = "string:cloud_storage_full_description",
            key = "cloud_storage_full_description",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 12078L,
                    size = 238L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 10919L,
                    size = 178L,
                ),
            ),
        )
        // Index 6 has only the unqualified entry, so every environment, whatever its language,
        // gets the same 189 bytes starting at 11384, which end at byte 11572. An empty qualifier
        // set is the form the library treats as the default resource, so this key needs no
        // per-language match to resolve.
        6 -> StringResource(
            id = "string:cloud_storage_no_account_description_no_email",
            key = "cloud_storage_no_account_description_no_email",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 11384L,
                    size = 189L,
                ),
            ),
        )
        // Index 7 is German-only and spans 18412 through 18412+72-1 = 18483 of values-de. Index
        // 9's unqualified entry also starts at offset 18412, but in the values file. Offsets are
        // only meaningful together with their path, so two equal numbers in different branches
        // point at unrelated bytes. The next German range, index 9's, starts at 18485.
        7 -> StringResource(
            id = "string:drive_full_title",
            key = "drive_full_title",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18412L,
                    size = 72L,
                ),
            ),
        )
        // Index 8 carries the full set: one entry each for de, es, fr, pt, sv and tr plus the
        // unqualified entry, seven in all. The same shape recurs in most later branches. Each
        // path's folder suffix (values-de, values-es and so on) matches its qualifier's language
        // code. The unqualified range is 19414 through 19467, and index 11's unqualified entry
        // starts one byte later at 19469. The German range ends at 19692, and index 12's German
        // entry starts at 19694.
        8 -> StringResource(
            id = "string:exceed_balance",
            key = "exceed_balance",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19635L,
                    size = 58L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14349L,
                    size = 58L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15073L,
                    size = 62L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14097L,
                    size = 54L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13703L,
                    size = 58L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19398L,
                    size = 54L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19414L,
                    size = 54L,
                ),
            ),
        )
        // Index 9 has German, Turkish and unqualified entries. Spanish, French, Portuguese and
        // Swedish environments fall to the unqualified one, which spans 18412 through 18482 of the
        // values file. Index 21's unqualified entry starts at 18484. The German entry runs 18485
        // through 18579 and comes right after index 7's German range, which ended at 18483.
        9 -> StringResource(
            id = "string:drop_to_proceed",
            key = "drop_to_proceed",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18485L,
                    size = 95L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18280L,
                    size = 75L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18412L,
                    size = 71L,
                ),
            ),
        )
        // Index 10 has only an unqualified entry, so every language reads bytes 19581 through
        // 19608. Index 13's unqualified entry starts at 19610. In the values file the unqualified
        // entries of indices 11, 12 and 10 lie in that order (19469, 19530, 19581), which again
        // shows the index numbers are independent of file layout.
        10 -> StringResource(
            id = "string:exchange",
            key = "exchange",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19581L,
                    size = 28L,
                ),
            ),
        )
        // Index 11 is also unqualified-only. Its range is 19469 through 19469+60-1 = 19528,
        // directly after index 8's unqualified range ended at 19467. Index 12's unqualified entry
        // begins at 19530. Every environment reads these same bytes, because no language-specific
        // entry competes with the empty-qualifier one.
        11 -> StringResource(
            id = "string:exchange_deposit_address",
            key = "exchange_deposit_address",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19469L,
                    size = 60L,
                ),
            ),
        )
        // Index 12 lists all six languages plus the unqualified entry. Its German range, 19694
        // through 19755, follows index 8's German range. Index 13's German entry starts at 19757.
        // Sizes run from 50 bytes (tr and unqualified) to 62 (de). The per-language sizes show
        // each file holds its own text rather than sharing one stored value.
        12 -> StringResource(
            id = "string:exchange_or_wallet",
            key = "exchange_or_wallet",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19694L,
                    size = 62L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14408L,
                    size = 54L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15136L,
                    size = 58L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14152L,
                    size = 54L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13762L,
                    size = 58L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19453L,
                    size = 50L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19530L,
                    size = 50L,
                ),
            ),
        )
        // Index 13 has seven entries with small sizes, 22 to 30 bytes. The unqualified range 19610
        // through 19631 is followed by index 15's unqualified entry at 19633. The German range
        // 19757 through 19786 is followed by index 15's German entry at 19788. Together these show
        // the same one-byte step in both files.
        13 -> StringResource(
            id = "string:expand",
            key = "expand",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19757L,
                    size = 30L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14463L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15195L,
                    size = 30L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14207L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13821L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19504L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19610L,
                    size = 22L,
                ),
            ),
        )
        // Index 14's German entry at 20622 comes right after index 26's German range, which ends
        // at 20620. In the values file its entry at 20279 follows index 26's range, which ended at
        // 20277. So in both files this key is stored after the failed_to_ keys rather than before
        // them, and a search by file position should not assume alphabetical order.
        14 -> StringResource(
            id = "string:failed",
            key = "failed",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20622L,
                    size = 34L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15170L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15934L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14886L,
                    size = 22L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14560L,
                    size = 30L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20173L,
                    size = 26L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20279L,
                    size = 22L,
                ),
            ),
        )
        // Index 15 holds the largest sizes among the failed_ keys, 93 to 125 bytes. Its German
        // range is 19788 through 19788+125-1 = 19912, and index 16's German entry starts at 19914.
        // Its unqualified range is 19633 through 19725, and index 16's unqualified entry starts at
        // 19727.
        15 -> StringResource(
            id = "string:failed_redeem_message",
            key = "failed_redeem_message",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19788L,
                    size = 125L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14490L,
                    size = 109L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15226L,
                    size = 105L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14234L,
                    size = 101L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13848L,
                    size = 109L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19531L,
                    size = 97L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19633L,
                    size = 93L,
                ),
            ),
        )
        // Index 16 has seven entries. The Swedish entry is 43 bytes against 35 to 39 bytes for the
        // others. Its German range, 19914 through 19952, is followed by index 17's German entry at
        // 19954. Its unqualified range, 19727 through 19765, is followed by index 17's unqualified
        // entry at 19767.
        16 -> StringResource(
            id = "string:failed_redeem_title",
            key = "failed_redeem_title",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19914L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14600L,
                    size = 35L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15332L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14336L,
                    size = 35L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13958L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19629L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19727L,
                    size = 39L,
                ),
            ),
        )
        // Index 17 has seven entries. Its German range, 19954 through 20045, is followed by index
        // 19's German entry at 20047. Its unqualified range, 19767 through 19830, is followed by
        // index 19's unqualified entry at 19832. Index 18 sits between them in the when but not in
        // the files.
        17 -> StringResource(
            id = "string:failed_to_add_a_shortcut",
            key = "failed_to_add_a_shortcut",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19954L,
                    size = 92L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14636L,
                    size = 80L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15372L,
                    size = 76L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14372L,
                    size = 84L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14002L,
                    size = 80L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19669L,
                    size = 60L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19767L,
                    size = 64L,
                ),
            ),
        )
        // Index 18 has the same 46-byte size in five files, while the Turkish entry is 54 bytes.
        // The German range 19069 through 19114 is followed by the else branch's German entry at
        // 19116. The unqualified range 18920 through 18965 is followed by the else branch's
        // unqualified entry at 18967. So this key and the fallback key are neighbours in every
        // file even though one is index 18 and the other has no index.
        18 -> StringResource(
            id = "string:enter_message_optional",
            key = "enter_message_optional",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19069L,
                    size = 46L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13665L,
                    size = 46L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 14329L,
                    size = 46L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 13409L,
                    size = 46L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13047L,
                    size = 46L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18848L,
                    size = 54L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18920L,
                    size = 46L,
                ),
            ),
        )
        // Index 19 has seven entries. Its German range, 20047 through 20131, is followed by index
        // 20's German entry at 20133. Its unqualified range, 19832 through 19900, is followed by
        // index 20's unqualified entry at 19902. Sizes range from 65 (pt, tr) to 85 (de).
        19 -> StringResource(
            id = "string:failed_to_create_link",
            key = "failed_to_create_link",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20047L,
                    size = 85L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14717L,
                    size = 69L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15449L,
                    size = 73L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14457L,
                    size = 65L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14083L,
                    size = 77L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19730L,
                    size = 65L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19832L,
                    size = 69L,
                ),
            ),
        )
        // Index 20 has seven entries. The German range 20133 through 20214 is followed by index
        // 22's German entry at 20216. The unqualified range 19902 through 19967 is followed by
        // index 22's unqualified entry at 19969. Index 21 is stored elsewhere in each file, well
        // before these ranges.
        20 -> StringResource(
            id = "string:failed_to_estimate",
            key = "failed_to_estimate",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20133L,
                    size = 82L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14787L,
                    size = 74L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15523L,
                    size = 74L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14523L,
                    size = 66L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14161L,
                    size = 82L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19796L,
                    size = 58L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19902L,
                    size = 66L,
                ),
            ),
        )
        // Index 21 has seven entries. Its German range, 18581 through 18623, sits right after
        // index 9's German range, which ended at 18579. Its unqualified range starts at 18484, one
        // byte past index 9's unqualified range. So in both files this key lies near the
        // drop_to_proceed key, not near the failed_ keys numbered around it here.
        21 -> StringResource(
            id = "string:earn_dollar",
            key = "earn_dollar",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18581L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13169L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 13837L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 12901L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 12583L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18356L,
                    size = 35L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18484L,
                    size = 35L,
                ),
            ),
        )
        // Index 22 lists only German, Turkish and unqualified entries. Spanish, French, Portuguese
        // and Swedish environments therefore fall back to the unqualified range, 19969 through
        // 19969+57-1 = 20025. Index 23's unqualified entry starts at 20027. The German range ends
        // at 20296, and index 23's German entry begins at 20298.
        22 -> StringResource(
            id = "string:failed_to_load_offers",
            key = "failed_to_load_offers",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20216L,
                    size = 81L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19855L,
                    size = 61L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19969L,
                    size = 57L,
                ),
            ),
        )
        // Index 23 has seven entries. The French entry is the longest at 92 bytes. The German
        // range 20298 through 20373 is followed by index 24's German entry at 20375. The
        // unqualified range 20027 through 20090 is followed by index 24's unqualified entry at
        // 20092.
        23 -> StringResource(
            id = "string:failed_to_lookup",
            key = "failed_to_lookup",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20298L,
                    size = 76L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14862L,
                    size = 80L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15598L,
                    size = 92L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14590L,
                    size = 76L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14244L,
                    size = 84L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19917L,
                    size = 64L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20027L,
                    size = 64L,
                ),
            ),
        )
        // Index 24 has seven entries. Its German range, 20375 through 20458, is followed by index
        // 25's German entry at 20460. Its unqualified range, 20092 through 20155, is followed by
        // index 25's unqualified entry at 20157. Sizes run from 60 bytes (tr) to 84 (de).
        24 -> StringResource(
            id = "string:failed_to_redeem",
            key = "failed_to_redeem",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20375L,
                    size = 84L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 14943L,
                    size = 68L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15691L,
                    size = 80L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14667L,
                    size = 76L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14329L,
                    size = 80L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 19982L,
                    size = 60L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20092L,
                    size = 64L,
                ),
            ),
        )
        // Index 25 has seven entries. Its German range, 20460 through 20460+103-1 = 20562, is
        // followed by index 26's German entry at 20564. Its unqualified range, 20157 through
        // 20227, is followed by index 26's unqualified entry at 20229.
        25 -> StringResource(
            id = "string:failed_to_scan_phone_number",
            key = "failed_to_scan_phone_number",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20460L,
                    size = 103L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15012L,
                    size = 95L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15772L,
                    size = 99L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14744L,
                    size = 87L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14410L,
                    size = 87L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20043L,
                    size = 75L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20157L,
                    size = 71L,
                ),
            ),
        )
        // Index 26 has seven entries. Its German range, 20564 through 20620, is followed by index
        // 14's German entry at 20622. Its unqualified range, 20229 through 20277, is followed by
        // index 14's unqualified entry at 20279. That is why index 14's key, though numbered
        // earlier, is stored after this one.
        26 -> StringResource(
            id = "string:failed_to_sign_in",
            key = "failed_to_sign_in",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20564L,
                    size = 57L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15108L,
                    size = 61L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15872L,
                    size = 61L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14832L,
                    size = 53L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14498L,
                    size = 61L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20119L,
                    size = 53L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20229L,
                    size = 49L,
                ),
            ),
        )
        // Index 27 uses 33 bytes in every file except the Spanish one, which uses 37. Its German
        // range, 20657 through 20689, starts right after index 14's German range ended at 20655,
        // and index 28's German entry follows at 20691. Its unqualified range, 20302 through
        // 20334, starts right after index 14's unqualified range ended at 20300.
        27 -> StringResource(
            id = "string:fantastic",
            key = "fantastic",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20657L,
                    size = 33L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15197L,
                    size = 37L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15961L,
                    size = 33L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14909L,
                    size = 33L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14591L,
                    size = 33L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20200L,
                    size = 33L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20302L,
                    size = 33L,
                ),
            ),
        )
        // Index 28 is the highest constant the when lists. Any index not matched by a branch gets
        // the else branch's enter_message_title, which has seven entries and an unqualified range
        // of 18967 through 19005. Its German range, 20691 through 20733, follows index 27's.
        // Adding a branch for 29 would change the result for every caller that passes 29 today,
        // since that caller currently receives the fallback key.
        28 -> StringResource(
            id = "string:faq",
            key = "faq",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20691L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15235L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 15995L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14943L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14625L,
                    size = 31L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20234L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20336L,
                    size = 47L,
                ),
            ),
        )
        else -> StringResource(
            id = "string:enter_message_title",
            key = "enter_message_title",
            items = setOf<ResourceFileEntry>(
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19116L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13712L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 14376L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 13456L,
                    size = 39L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13094L,
                    size = 43L,
                ),
                ResourceFileEntry(
                    qualifiers = QualifierSets.forLanguage("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18903L,
                    size = 35L,
                ),
                ResourceFileEntry(
                    qualifiers = setOf(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18967L,
                    size = 39L,
                ),
            ),
        )
    }
}
