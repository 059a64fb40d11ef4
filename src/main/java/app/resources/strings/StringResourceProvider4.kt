/*
 * Maps a small integer index to one of thirty Compose string resource descriptors, each naming a
 * key and the places its text is stored. StringResourceProvider4 keeps the index and, on each
 * invoke, builds a fresh StringResource through a single when, so nothing is cached or shared
 * between calls. Each descriptor carries a set of ResourceFileEntry values. One entry has an empty
 * qualifier set and points into the default values file. Up to six more are tagged through
 * languageQualifiers with de, es, fr, pt, sv or tr and point into the values-xx file with the
 * matching suffix. Indices 0 to 28 have their own branch, and every other Int, negative ones
 * included, yields the croatianKuna descriptor.
 */
package app.resources.strings

import app.resources.qualifiers.languageQualifiers
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the Kotlin function type () -> StringResource, so an instance can be passed wherever
 * a no-argument supplier of a StringResource is expected and called as provider(). The index is
 * fixed at construction and is public and read-only. It is the only state, so two instances with
 * the same index build their descriptors from exactly the same literals on every call.
 */
class StringResourceProvider4(val index: Int) : () -> StringResource {
  /**
   * Builds the descriptor anew on every call rather than storing it, so each call allocates a new
   * StringResource, its item set and every entry in it. Dispatch is a plain when on index with
   * literal branches 0 through 28. Because the else branch catches everything else, no index
   * throws: for example, 29, 100 and -1 all return croatianKuna. In every branch the id is the key
   * prefixed with string:, and edits need to keep those two strings in step.
   */
  override fun invoke(): StringResource = when (index) {
    // Index 0 has only a default entry, so every locale reads the same range. The range covers
    // offsets 12415 up to 12479 (12415 plus 65), and index 1 starts at 12481, one position past
    // that end. The default-file entries in this class follow that offset plus size plus one
    // spacing, so changing a size here without moving the following offsets would make ranges
    // overlap.
    0 -> StringResource(
      id = "string:cloud_storage_no_account_dialog_title",
      key = "cloud_storage_no_account_dialog_title",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12415,
          size = 65
        )
      )
    )
    // Index 1 is again default-only. Its range begins at 12481 and, at 82 long, ends at 12562,
    // which puts the next default record, index 2, at 12564 by the same plus-one spacing.
    1 -> StringResource(
      id = "string:cloud_storage_no_account_fix_1",
      key = "cloud_storage_no_account_fix_1",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12481,
          size = 82
        )
      )
    )
    // Index 2 is default-only as well. 12564 plus 86 plus one gives 12651, the offset where the
    // default text of index 3 begins, so the default-only entries at indices 0, 1 and 2 sit back
    // to back before it.
    2 -> StringResource(
      id = "string:cloud_storage_no_account_fix_2",
      key = "cloud_storage_no_account_fix_2",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12564,
          size = 86
        )
      )
    )
    // Index 3 is the first branch with translations. It has six entries tagged through
    // languageQualifiers with de, es, fr, pt, sv and tr, each pointing into the values-xx file
    // whose folder suffix matches the code, plus the untagged default. Offsets are per file, so
    // this key sits at 12243 in the de file but 11188 in the es file; an offset is only meaningful
    // together with its own path. Sizes differ by language too, here 24 for tr against 28 for the
    // others.
    3 -> StringResource(
      id = "string:collapse",
      key = "collapse",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12243,
          size = 32
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11188,
          size = 28
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11800,
          size = 28
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 10936,
          size = 28
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10722,
          size = 28
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12753,
          size = 24
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12651,
          size = 28
        )
      )
    )
    // Index 4 carries the same six language entries plus the default. As a worked case of
    // selection, a German locale would be served from the de file at offset 12276 for 49
    // positions. A locale matching none of the six codes falls back to the entry with the empty
    // qualifier set, at 12680 for 41. That default offset equals 12651 plus 28 plus one, directly
    // after index 3's default text.
    4 -> StringResource(
      id = "string:colombianPeso",
      key = "colombianPeso",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12276,
          size = 49
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11217,
          size = 41
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11829,
          size = 41
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 10965,
          size = 41
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10751,
          size = 45
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12778,
          size = 45
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12680,
          size = 41
        )
      )
    )
    // Index 5 is default-only. Its offset 12770 does not follow index 4's range. It equals 12722
    // plus 47 plus one, the end of index 6's default record, so branch order in the when does not
    // match position in the file, and neither can be inferred from the other.
    5 -> StringResource(
      id = "string:coming_soon",
      key = "coming_soon",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12770,
          size = 35
        )
      )
    )
    // Index 6 is default-only, starting at 12722, which is index 4's default 12680 plus 41 plus
    // one. Its 47-long range ends at 12768, placing index 5 just after it at 12770, although index
    // 6 comes later in the when.
    6 -> StringResource(
      id = "string:coming_soon_exclamation",
      key = "coming_soon_exclamation",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12722,
          size = 47
        )
      )
    )
    // Index 7 has translations only for de and tr, so a locale asking for es, fr, pt or sv gets
    // the untagged default at 12836. That offset follows index 9's default (12806 plus 29 plus
    // one), another case where file order and index order differ. The tr size, 23, is the smallest
    // of the three entries here.
    7 -> StringResource(
      id = "string:confirm",
      key = "confirm",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12360,
          size = 31
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12858,
          size = 23
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12836,
          size = 27
        )
      )
    )
    // Index 8 points far earlier into the default file, at 10739, than its neighbours around
    // 12800. With size 179 it is the longest range in this class. It has no language entries, so
    // every locale reads these same 179 positions.
    8 -> StringResource(
      id = "string:cloud_storage_full_description_no_email",
      key = "cloud_storage_full_description_no_email",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 10739,
          size = 179
        )
      )
    )
    // Index 9 has all six language entries plus the default. Its default record at 12806 sits
    // right after index 5's (12770 plus 35 plus one). Its 29-long range ends at 12834, leaving
    // 12836 for index 7. Sizes vary between 29 and 33 across the languages.
    9 -> StringResource(
      id = "string:confirmed",
      key = "confirmed",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12326,
          size = 33
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11259,
          size = 33
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11871,
          size = 29
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11007,
          size = 33
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10797,
          size = 33
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12824,
          size = 33
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12806,
          size = 29
        )
      )
    )
    // Index 10 follows the full seven-entry pattern. The default offset 12864 is index 7's 12836
    // plus 27 plus one. Language sizes run from 42 to 50, with the de entry longest, so code
    // reading these ranges cannot assume a translation has the same length as the default.
    10 -> StringResource(
      id = "string:congoleseFranc",
      key = "congoleseFranc",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12392,
          size = 50
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11293,
          size = 46
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11901,
          size = 42
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11041,
          size = 46
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10831,
          size = 46
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12882,
          size = 42
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12864,
          size = 42
        )
      )
    )
    // Index 11 sits early in each file, below 12000 in de and at 10256 in the default file, well
    // before the ranges of the surrounding branches. Sizes range from 68 for sv and tr to 92 for
    // es and fr. The default, 76 long, ends at 10331, and index 23's default begins at 10333.
    11 -> StringResource(
      id = "string:clear_backup_success",
      key = "clear_backup_success",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 11922,
          size = 80
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 10895,
          size = 92
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11515,
          size = 92
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 10683,
          size = 76
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10449,
          size = 68
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 11737,
          size = 68
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 10256,
          size = 76
        )
      )
    )
    // Index 12 has the full set. Its default at 12907 equals index 10's 12864 plus 42 plus one.
    // The sv and tr entries are 23 long, while the rest are 27.
    12 -> StringResource(
      id = "string:connect",
      key = "connect",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12443,
          size = 27
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11340,
          size = 27
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11944,
          size = 27
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11088,
          size = 27
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10878,
          size = 23
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12925,
          size = 23
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12907,
          size = 27
        )
      )
    )
    // Index 13 has the full set, with the widest spread of sizes in this stretch: 43 for the
    // default up to 67 for tr. The default offset 12935 equals 12907 plus 27 plus one, right after
    // index 12.
    13 -> StringResource(
      id = "string:contact_support",
      key = "contact_support",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12471,
          size = 51
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11368,
          size = 63
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11972,
          size = 51
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11116,
          size = 63
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10902,
          size = 47
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12949,
          size = 67
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12935,
          size = 43
        )
      )
    )
    // Index 14 has the full set, with every entry 36 long except pt at 64. The default begins at
    // 12979, which is 12935 plus 43 plus one, the end of index 13's default record.
    14 -> StringResource(
      id = "string:content_whatsapp",
      key = "content_whatsapp",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12523,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11432,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12024,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11180,
          size = 64
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10950,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13017,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 12979,
          size = 36
        )
      )
    )
    // Index 15 has the full set; de is 25 long and every other entry is 29. The default at 13016
    // equals 12979 plus 36 plus one, right after index 14.
    15 -> StringResource(
      id = "string:continue_",
      key = "continue_",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12560,
          size = 25
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11469,
          size = 29
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12061,
          size = 29
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11245,
          size = 29
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10987,
          size = 29
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13054,
          size = 29
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13016,
          size = 29
        )
      )
    )
    // Index 16 has the full set, with sizes of 22 for fr and the default, 30 for tr and 26
    // elsewhere. Its default starts at 13016 plus 29 plus one, which is 13046.
    16 -> StringResource(
      id = "string:copied",
      key = "copied",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12586,
          size = 26
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11499,
          size = 26
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12091,
          size = 22
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11275,
          size = 26
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 11017,
          size = 26
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13084,
          size = 30
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13046,
          size = 22
        )
      )
    )
    // Index 17 has the full set. Its default at 13149 comes after index 20's range (13099 plus 49
    // plus one) rather than after index 16. In the tr file it likewise sits at 13219, directly
    // after index 20's tr entry (13153 plus 65 plus one). Its placement is the same in those two
    // files, though it does not follow index order.
    17 -> StringResource(
      id = "string:copy",
      key = "copy",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12709,
          size = 24
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11526,
          size = 20
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12114,
          size = 20
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11302,
          size = 20
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 11044,
          size = 24
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13219,
          size = 24
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13149,
          size = 20
        )
      )
    )
    // Index 18 is tagged only for de and tr besides the default. Its default at 13069 is index
    // 16's 13046 plus 22 plus one. Its 29-long range ends at 13097, leaving 13099 for index 20.
    18 -> StringResource(
      id = "string:copy_name",
      key = "copy_name",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12613,
          size = 37
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13115,
          size = 37
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13069,
          size = 29
        )
      )
    )
    // Index 19 has a single translation, tr, plus the default; it is the only branch whose sole
    // tagged entry is tr. A tr locale reads 93 positions at 12317, while any other locale, de
    // included, reads the default at 11098 for 81 positions.
    19 -> StringResource(
      id = "string:cloud_storage_full_list_1",
      key = "cloud_storage_full_list_1",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 12317,
          size = 93
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 11098,
          size = 81
        )
      )
    )
    // Index 20 has de and tr entries plus the default. The default, 13099 for 49, ends at 13147,
    // so index 17's default follows at 13149. In the tr file this entry, 13153 for 65, is likewise
    // directly followed by index 17's tr entry at 13219.
    20 -> StringResource(
      id = "string:copy_phone_number",
      key = "copy_phone_number",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12651,
          size = 57
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13153,
          size = 65
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13099,
          size = 49
        )
      )
    )
    // Index 21 has the full set. Its default at 13170 is index 17's 13149 plus 20 plus one. The es
    // and pt entries are 51 long and the rest are 47.
    21 -> StringResource(
      id = "string:costaRicanColon",
      key = "costaRicanColon",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12734,
          size = 47
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11547,
          size = 51
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12135,
          size = 47
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11323,
          size = 51
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 11069,
          size = 47
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13244,
          size = 47
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13170,
          size = 47
        )
      )
    )
    // Index 22 is default-only, at 13218 for 69, which is 13170 plus 47 plus one, right after
    // index 21. The next default record, index 24, begins at 13288.
    22 -> StringResource(
      id = "string:could_not_load_method",
      key = "could_not_load_method",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13218,
          size = 69
        )
      )
    )
    // Index 23 has the full set and, like index 11, lives early in every file. In the default file
    // it sits at 10333, straight after index 11's range. Sizes range from 92 for the default to
    // 128 for sv, the largest tagged entry in this class.
    23 -> StringResource(
      id = "string:clear_backup_warning",
      key = "clear_backup_warning",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12003,
          size = 96
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 10988,
          size = 120
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 11608,
          size = 120
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 10760,
          size = 112
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 10518,
          size = 128
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 11806,
          size = 112
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 10333,
          size = 92
        )
      )
    )
    // Index 24 is default-only, at 13288 for 72. 13288 plus 72 plus one gives 13361, the start of
    // index 25.
    24 -> StringResource(
      id = "string:could_not_load_offer",
      key = "could_not_load_offer",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13288,
          size = 72
        )
      )
    )
    // Index 25 is default-only, 78 long from 13361. It ends at 13438, so index 26's default begins
    // at 13440.
    25 -> StringResource(
      id = "string:could_not_load_withdraw_method",
      key = "could_not_load_withdraw_method",
      items = setOf(
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13361,
          size = 78
        )
      )
    )
    // Index 26 has the full set, with sizes from 76 for the default to 96 for fr. The tr entry at
    // 13292 for 92 ends at 13383, and index 28's tr entry begins at 13385, the same plus-one
    // spacing seen in the default file.
    26 -> StringResource(
      id = "string:could_not_secure_your_wallet",
      key = "could_not_secure_your_wallet",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12782,
          size = 92
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11599,
          size = 80
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12183,
          size = 96
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11375,
          size = 92
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 11117,
          size = 88
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13292,
          size = 92
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13440,
          size = 76
        )
      )
    )
    // Index 27 has de, tr and default entries. Its default at 13554 follows index 28's (13517 plus
    // 36 plus one), and its de entry at 12916 follows index 28's de entry (12875 plus 40 plus
    // one). So in these files, index 28 comes before index 27.
    27 -> StringResource(
      id = "string:country",
      key = "country",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12916,
          size = 23
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13422,
          size = 23
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13554,
          size = 27
        )
      )
    )
    // Index 28 is the last literal branch; after it, the else branch supplies croatianKuna for
    // every other Int. That fallback has the full seven entries, with its default at 13582, which
    // is 13554 plus 27 plus one after index 27. Adding a literal branch 29 would make index 29
    // return the new descriptor instead of croatianKuna.
    28 -> StringResource(
      id = "string:country_code",
      key = "country_code",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12875,
          size = 40
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13385,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13517,
          size = 36
        )
      )
    )
    else -> StringResource(
      id = "string:croatianKuna",
      key = "croatianKuna",
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"),
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
          offset = 12940,
          size = 40
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"),
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
          offset = 11680,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"),
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
          offset = 12280,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"),
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
          offset = 11468,
          size = 36
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"),
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
          offset = 11206,
          size = 40
        ),
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"),
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
          offset = 13446,
          size = 40
        ),
        ResourceFileEntry(
          qualifiers = setOf(),
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
          offset = 13582,
          size = 40
        )
      )
    )
  }
}
