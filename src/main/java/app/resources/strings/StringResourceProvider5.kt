/*
 * Maps an integer index to one string resource description, built anew on each call to invoke. The
 * constructor fixes the index, and invoke switches on it to return a StringResource whose id is
 * always "string:" followed by its key, with a set of file entries. Each entry pairs either a
 * language qualifier set or an empty set with the path of a per-language strings file, plus an
 * offset and size that mark where that text sits inside the file. Indices 0 to 28 each pick a
 * named key, and any other value, negative ones included, falls through to one fallback key. No
 * state is kept between calls, so every invoke builds new objects from the same literals.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.languageQualifiers

// Builds the string resource selected by index, with its per-language entries.
class StringResourceProvider5(val index: Int) : Function0<StringResource> {
  /**
   * Because the class implements Function0, an instance can be passed wherever a no-argument
   * function returning StringResource is expected, and calling it runs this method. Every branch
   * returns from inside the when, so the when works as a statement and not as an expression. A new
   * branch written without its own return would leave the block body with no return value, and the
   * compiler would reject it.
   */
  override fun invoke(): StringResource {
    // The index is compared against the literals 0 through 28. Anything else, such as -1 or 29,
    // reaches the else branch. The link between an index and its key exists only here, and it does
    // not follow key order: 0 gives cloud_storage_full_list_2, 5 gives clear_dismissed and 17
    // gives close. Renumbering a branch therefore changes what any caller holding that index gets
    // back.
    when (index) {
      // Index 0 has two entries. One is tagged "tr", and the other has an empty qualifier set and
      // reads from the plain values directory instead of a values-<lang> one. Their sizes differ,
      // 77 against 69, because each offset and size pair describes text in its own file. The pair
      // must be edited together for one file and never copied to another language.
      0 -> return StringResource(
        id = "string:cloud_storage_full_list_2",
        key = "cloud_storage_full_list_2",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 12411,
            size = 77,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 11180,
            size = 69,
          ),
        ),
      )
            // Index 1 has seven entries: the six tags de, es, fr, pt, sv and tr, then the
            // unqualified entry. Worked example: the de entry gives 12981 + 41 = 13022, and index
            // 2's de entry starts at 13023. In es, 11717 + 33 = 11750, and index 2 starts at
            // 11751. Entries in one file therefore sit back to back. Raising a size without moving
            // the offsets that follow in that file would make two ranges overlap.
            1 -> return StringResource(
        id = "string:cubanPeso",
        key = "cubanPeso",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 12981,
            size = 41,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11717,
            size = 33,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12317,
            size = 33,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11505,
            size = 33,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11247,
            size = 33,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13487,
            size = 33,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13623,
            size = 33,
          ),
        ),
      )
            // Index 2 continues the chain in the de file: 13023 + 43 = 13066, and index 3's de
            // entry starts at 13067. Sizes vary by file, 43 for de and fr, 35 for es, pt and the
            // unqualified entry, and 39 for sv and tr. A size is therefore tied to one file's text
            // and is not a property of the key.
            2 -> return StringResource(
        id = "string:czechKoruna",
        key = "czechKoruna",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13023,
            size = 43,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11751,
            size = 35,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12351,
            size = 43,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11539,
            size = 35,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11281,
            size = 39,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13521,
            size = 39,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13657,
            size = 35,
          ),
        ),
      )
            // Index 3 uses the same seven-entry layout as indices 1 and 2. setOf keeps the listed
            // order when iterated, but the resources library picks an entry by matching
            // qualifiers, not by position. In the unqualified file, 13693 + 35 = 13728, and index
            // 4's unqualified entry begins at 13729.
            3 -> return StringResource(
        id = "string:danishKrone",
        key = "danishKrone",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13067,
            size = 39,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11787,
            size = 39,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12395,
            size = 43,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11575,
            size = 43,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11321,
            size = 39,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13561,
            size = 39,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13693,
            size = 35,
          ),
        ),
      )
            // Index 4 has size 32 in every entry except fr, which has 36. In the sv file, 11361 +
            // 32 = 11393, and the next entry at 11394 belongs to index 7, not index 5. Neighbours
            // inside a file are therefore not neighbouring indices. Offsets have to be checked
            // against the file itself rather than against the next branch here.
            4 -> return StringResource(
        id = "string:dapp_launcer",
        key = "dapp_launcer",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13107,
            size = 32,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11827,
            size = 32,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12439,
            size = 36,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11619,
            size = 32,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11361,
            size = 32,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13601,
            size = 32,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13729,
            size = 32,
          ),
        ),
      )
            // Index 5 has only three entries: de, tr and unqualified. No entry carries the es, fr,
            // pt or sv tag. Its offsets sit far below index 4's in the same files (de 12141
            // against 13107), which again shows that a file's layout and the index numbering are
            // separate.
            5 -> return StringResource(
        id = "string:clear_dismissed",
        key = "clear_dismissed",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 12141,
            size = 71,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 11968,
            size = 83,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 10463,
            size = 59,
          ),
        ),
      )
            // Index 6 has size 20 in all seven entries. Its de entry starts at 13183, right after
            // index 7's de range (13140 + 42 = 13182). So in the de file date_saved comes before
            // date, even though date has the lower index.
            6 -> return StringResource(
        id = "string:date",
        key = "date",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13183,
            size = 20,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11899,
            size = 20,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12527,
            size = 20,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11683,
            size = 20,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11425,
            size = 20,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13677,
            size = 20,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13797,
            size = 20,
          ),
        ),
      )
            // Index 7's sizes run from 30 for pt and sv up to 50 for fr. The tr file shows the
            // same order as de: 13634 + 42 = 13676, and index 6's tr entry starts at 13677. Index
            // 6 then ends at 13697, and index 8's tr entry follows at 13698.
            7 -> return StringResource(
        id = "string:date_saved",
        key = "date_saved",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13140,
            size = 42,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11860,
            size = 38,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12476,
            size = 50,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11652,
            size = 30,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11394,
            size = 30,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13634,
            size = 42,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13762,
            size = 34,
          ),
        ),
      )
            // Index 8's de entry starts at 13204, one past the end of date's de range (13183 + 20
            // = 13203). Its sizes, from 61 for fr to 81 for de, are the largest of all the
            // seven-entry branches in this provider. In the unqualified file, 13818 + 69 = 13887,
            // and index 10 follows at 13888.
            8 -> return StringResource(
        id = "string:default_notification_channel_name",
        key = "default_notification_channel_name",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13204,
            size = 81,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11920,
            size = 73,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12548,
            size = 61,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11704,
            size = 69,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11446,
            size = 69,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13698,
            size = 65,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13818,
            size = 69,
          ),
        ),
      )
            // Index 9 has only de, tr and unqualified entries. In de, 16290 + 42 = 16332, and
            // index 28 follows at 16333. In the unqualified file it comes right after index 26:
            // 16519 + 56 = 16575, then 16576. Moving this key in any file means checking both of
            // those neighbours.
            9 -> return StringResource(
        id = "string:delete_account",
        key = "delete_account",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 16290,
            size = 42,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 16636,
            size = 38,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 16576,
            size = 42,
          ),
        ),
      )
            // Index 10 has size 42 in all three entries. In the de file it sits right after index
            // 8 (13204 + 81 = 13285, then 13286). Its own range gives 13286 + 42 = 13328, and
            // index 12 begins at 13329. Index 11 has no de entry, so nothing sits between them.
            10 -> return StringResource(
        id = "string:delete_account_caution",
        key = "delete_account_caution",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13286,
            size = 42,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13764,
            size = 42,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13888,
            size = 42,
          ),
        ),
      )
            // Index 11, like index 0, has only a tr entry and an unqualified entry. In tr, index
            // 0's range ends at 12411 + 77 = 12488, and this entry starts at 12489. Then 12489 +
            // 112 = 12601, and index 22's only entry starts at 12602. The unqualified file shows
            // the same spacing: 11180 + 69 = 11249, then 11250.
            11 -> return StringResource(
        id = "string:cloud_storage_full_list_other_google_account",
        key = "cloud_storage_full_list_other_google_account",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 12489,
            size = 112,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 11250,
            size = 96,
          ),
        ),
      )
            // Index 12's sizes differ only for de, 53 against 49 for tr and the unqualified entry.
            // The de chain continues: 13329 + 53 = 13382, and index 13's de entry begins at 13383.
            // The tr chain does the same: 13807 + 49 = 13856, then 13857.
            12 -> return StringResource(
        id = "string:delete_account_confirm_button",
        key = "delete_account_confirm_button",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13329,
            size = 53,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13807,
            size = 49,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13931,
            size = 49,
          ),
        ),
      )
            // Index 13 points at much longer text, with sizes 358, 314 and 282. A range is read
            // from its offset for its size, so the next de entry (index 14) starts at 13383 + 358
            // + 1 = 13742. A wrong size here would cut off the text or run into the next key.
            13 -> return StringResource(
        id = "string:delete_account_confirm_description",
        key = "delete_account_confirm_description",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13383,
            size = 358,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 13857,
            size = 314,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 13981,
            size = 282,
          ),
        ),
      )
            // Index 14's tr entry at 14172 follows index 13's tr range (13857 + 314 = 14171). Its
            // unqualified entry at 14264 follows 13981 + 282 = 14263. In the tr file, indices 10,
            // 12, 13 and 14 sit back to back, and index 11 lies elsewhere at 12489.
            14 -> return StringResource(
        id = "string:delete_account_confirm_i_understand",
        key = "delete_account_confirm_i_understand",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13742,
            size = 75,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 14172,
            size = 71,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 14264,
            size = 75,
          ),
        ),
      )
            // Index 15 has the second-largest sizes in this provider (589, 557, 525), after index
            // 24. In de, 13818 + 589 = 14407, and index 16 starts at 14408. The unqualified entry,
            // 14340 + 525 = 14865, is followed by index 16 at 14866.
            15 -> return StringResource(
        id = "string:delete_account_explain_backup_description",
        key = "delete_account_explain_backup_description",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 13818,
            size = 589,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 14244,
            size = 557,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 14340,
            size = 525,
          ),
        ),
      )
            // Index 16 has size 71 in all three entries. In de, 14408 + 71 = 14479, and the next
            // entry at 14480 belongs to index 18. Index 17's de entry is at 12213, elsewhere in
            // the file.
            16 -> return StringResource(
        id = "string:delete_account_explain_backup_title",
        key = "delete_account_explain_backup_title",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 14408,
            size = 71,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 14802,
            size = 71,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 14866,
            size = 71,
          ),
        ),
      )
            // Index 17 has seven entries. Their sizes are 21 except de at 29 and tr at 25. In the
            // de, tr and unqualified files it comes right after index 5: 12141 + 71 = 12212 then
            // 12213, 11968 + 83 = 12051 then 12052, and 10463 + 59 = 10522 then 10523.
            17 -> return StringResource(
        id = "string:close",
        key = "close",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 12213,
            size = 29,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11166,
            size = 21,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 11778,
            size = 21,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 10914,
            size = 21,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 10700,
            size = 21,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 12052,
            size = 25,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 10523,
            size = 21,
          ),
        ),
      )
            // Index 18's de range gives 14480 + 305 = 14785, and index 19 begins at 14786. Here
            // the unqualified size, 281, is larger than tr's 265. In indices 13, 15, 21 and 24 the
            // unqualified size is the smallest, so no size ordering between languages can be
            // assumed.
            18 -> return StringResource(
        id = "string:delete_account_explain_how_backup_description",
        key = "delete_account_explain_how_backup_description",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 14480,
            size = 305,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 14874,
            size = 265,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 14938,
            size = 281,
          ),
        ),
      )
            // Index 19's tr size of 82 is larger than the 78 used for de and unqualified. Its tr
            // offset 15140 follows index 18's tr range (14874 + 265 = 15139), and 15140 + 82 =
            // 15222 leads to index 20 at 15223.
            19 -> return StringResource(
        id = "string:delete_account_explain_how_backup_subtitle",
        key = "delete_account_explain_how_backup_subtitle",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 14786,
            size = 78,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 15140,
            size = 82,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 15220,
            size = 78,
          ),
        ),
      )
            // Index 20 has de 68 against 60 for tr and unqualified. In de, 14865 + 68 = 14933, and
            // index 21 starts at 14934. In the unqualified file it follows index 19: 15220 + 78 =
            // 15298, then 15299.
            20 -> return StringResource(
        id = "string:delete_account_explain_how_title",
        key = "delete_account_explain_how_title",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 14865,
            size = 68,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 15223,
            size = 60,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 15299,
            size = 60,
          ),
        ),
      )
            // Index 21's de range gives 14934 + 313 = 15247, and the entry at 15248 belongs to
            // index 23. Index 22 has no de entry, so nothing falls between them in that file. The
            // unqualified range, 15360 + 253 = 15613, is followed by index 23 at 15614.
            21 -> return StringResource(
        id = "string:delete_account_explain_how_wallet_description",
        key = "delete_account_explain_how_wallet_description",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 14934,
            size = 313,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 15284,
            size = 289,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 15360,
            size = 253,
          ),
        ),
      )
            // Index 22 has a single entry tagged tr and no entry with an empty qualifier set. It
            // is the only branch here without an unqualified entry. Its offset 12602 follows index
            // 11's tr range, and its own range gives 12602 + 85 = 12687.
            22 -> return StringResource(
        id = "string:cloud_storage_full_list_title",
        key = "cloud_storage_full_list_title",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 12602,
            size = 85,
          ),
        ),
      )
            // Index 23's tr entry at 15574 follows index 21's tr range (15284 + 289 = 15573). Its
            // sizes are 86 for de and unqualified and 90 for tr. In de, 15248 + 86 = 15334, and
            // index 24 begins at 15335.
            23 -> return StringResource(
        id = "string:delete_account_explain_how_wallet_subtitle",
        key = "delete_account_explain_how_wallet_subtitle",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 15248,
            size = 86,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 15574,
            size = 90,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 15614,
            size = 86,
          ),
        ),
      )
            // Index 24 has the largest sizes in this provider: 831, 855 and 751. Each ends just
            // before index 25 in the same file. For de, 15335 + 831 = 16166, then 16167. For tr,
            // 15665 + 855 = 16520, then 16521. For unqualified, 15701 + 751 = 16452, then 16453.
            24 -> return StringResource(
        id = "string:delete_account_explain_what_description",
        key = "delete_account_explain_what_description",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 15335,
            size = 831,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 15665,
            size = 855,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 15701,
            size = 751,
          ),
        ),
      )
            // Index 25 is followed by index 26 in every file where it appears. For the unqualified
            // file, 16453 + 65 = 16518, then 16519. For tr, 16521 + 61 = 16582, then 16583. For
            // de, 16167 + 65 = 16232, then 16233.
            25 -> return StringResource(
        id = "string:delete_account_explain_what_title",
        key = "delete_account_explain_what_title",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 16167,
            size = 65,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 16521,
            size = 61,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 16453,
            size = 65,
          ),
        ),
      )
            // Index 26 is followed by index 9 in all three of its files. For de, 16233 + 56 =
            // 16289, then 16290. For tr, 16583 + 52 = 16635, then 16636. For unqualified, 16519 +
            // 56 = 16575, then 16576.
            26 -> return StringResource(
        id = "string:delete_account_screens_title",
        key = "delete_account_screens_title",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 16233,
            size = 56,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 16583,
            size = 52,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 16519,
            size = 56,
          ),
        ),
      )
            // Index 27 has size 27 in all seven entries. In each of the seven files, its offset is
            // the highest of any entry listed in this provider, for example tr 16980 against 16675
            // for index 28. In this provider, then, deposit sits at the highest position of every
            // file.
            27 -> return StringResource(
        id = "string:deposit",
        key = "deposit",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 16614,
            size = 27,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 12211,
            size = 27,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12847,
            size = 27,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11999,
            size = 27,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11713,
            size = 27,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 16980,
            size = 27,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 16961,
            size = 27,
          ),
        ),
      )
            // Index 28 follows index 9 in three files: de 16290 + 42 = 16332 then 16333, tr 16636
            // + 38 = 16674 then 16675, and unqualified 16576 + 42 = 16618 then 16619. Any other
            // index reaches the else branch, which returns cloud_storage_drive with one
            // unqualified entry at 10545. That offset sits right after index 17's unqualified
            // range (10523 + 21 = 10544).
            28 -> return StringResource(
        id = "string:deposit_from",
        key = "deposit_from",
        items = setOf(
          ResourceFileEntry(
            qualifiers = languageQualifiers("de"),
            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
            offset = 16333,
            size = 48,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("es"),
            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
            offset = 11994,
            size = 48,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("fr"),
            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
            offset = 12610,
            size = 56,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("pt"),
            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
            offset = 11774,
            size = 44,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("sv"),
            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
            offset = 11516,
            size = 52,
          ),
          ResourceFileEntry(
            qualifiers = languageQualifiers("tr"),
            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
            offset = 16675,
            size = 44,
          ),
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 16619,
            size = 44,
          ),
        ),
      )
            else -> return StringResource(
        id = "string:cloud_storage_drive",
        key = "cloud_storage_drive",
        items = setOf(
          ResourceFileEntry(
            qualifiers = setOf(),
            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
            offset = 10545,
            size = 43,
          ),
        ),
      )
        }
  }
}
