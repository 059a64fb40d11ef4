/*
 * Maps a small integer index to one localized string resource for the Compose Multiplatform
 * resources library. Calling invoke switches on the index fixed at construction and builds a
 * StringResource with its id, key and set of ResourceItem entries written out inline. Each entry
 * pairs a qualifier set with a compiled strings file and a byte range inside that file. The
 * library later picks the entry whose qualifiers fit the current environment and reads that range,
 * falling back to the entry with no qualifiers. No state is shared between calls, and each call
 * allocates new objects.
 */
package app.resources.strings

import app.resources.qualifiers.QualifierSets
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

/** Builds the string resource selected by [index], with one file entry per available translation. */
public class StringResourceSupplier6(@JvmField public val index: Int) : () -> StringResource {
  /**
   * Nothing is cached: two calls on the same instance return two distinct StringResource objects
   * built from identical literals. A caller that needs one shared instance has to keep the first
   * result itself.
   */
  public override fun invoke(): StringResource {
    // Indexes 0 through 28 each have their own branch. Any other value, including negatives and 29
    // or more, falls to the else branch. That else branch makes every path end in a return, so no
    // return is needed after the when. Example: index 40 and index -1 both yield the
    // payment_request_notice_description resource, and neither throws. The mapping is not
    // alphabetical by key: index 13 is local_currency while its neighbours start with o, so find a
    // resource by its key, not by where it sits.
    when (index) {
      // This is the full pattern: one entry for each of de, es, fr, pt, sv and tr, plus one
      // default entry with no qualifiers. Every language entry's path uses the values folder
      // suffixed with that same language code, so a qualifier and its path must be changed
      // together.
      0 ->
      {
      // ResourceFileEntry is the import alias for the library's ResourceItem. The offset and size
      // select a byte range inside the named file. Here German reads the 74 bytes starting at
      // 29568, which is bytes 29568 through 29641. If the size is too small the text is cut off,
      // and if the offset is wrong the bytes of another entry are read instead.
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29568, size = 74)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          22983, size = 86)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          23951, size = 78)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22623, size = 74)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          21985, size = 62)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          28895, size = 78)
      // An empty qualifier set marks the default entry. The library uses it when no language entry
      // matches the environment, for example in an Italian locale. Without it, such a locale would
      // find no matching item for this resource. Its range here is 66 bytes from 28877, which ends
      // at byte 28942.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          28877, size = 66)
      // The id is always "string:" followed by the key, and this holds in every branch; keep that
      // pairing if a key is renamed. The seven entries all have different paths, so setOf keeps
      // all seven, and none is dropped as a duplicate.
      return StringResource(id = "string:onboarding_step3_title", key =
          "onboarding_step3_title", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // All seven ranges in this case are 36 bytes long, yet every offset differs, because each
      // language file places its entries at its own positions. The offsets therefore cannot be
      // copied from one language file to another, even when the lengths match.
      1 ->
      {
      // The German range for this key begins at 24624. That is far below the German range for
      // index 0, at 29568, which shows that entries in a file are not stored in index order.
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          24624, size = 36)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          18927, size = 36)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          19803, size = 36)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          18635, size = 36)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          18161, size = 36)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          24147, size = 36)
      // The default range is 36 bytes from 24213, which ends at byte 24248.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          24213, size = 36)
      // The key here is load_test_page_url_label. Its id is formed the same way as in every other
      // branch.
      return StringResource(id = "string:load_test_page_url_label", key =
          "load_test_page_url_label", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // This resource has only a default entry. Every locale, German included, reads the same 148
      // bytes starting at 28944. That range starts one byte after index 0's default range ends at
      // 28942, so the two entries sit close together in the default file.
      2 ->
      {
      // There are no language entries here, so adding a translation later means adding an entry
      // with that language's qualifiers and its own range. Changing this default entry would not
      // do it.
      val file0 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          28944, size = 148)
      // The set holds a single item. The library's choice is therefore fixed whatever the
      // environment.
      return StringResource(id = "string:onboarding_virtual_bank_bulletpoint1", key =
          "onboarding_virtual_bank_bulletpoint1", items =
          setOf(file0))
      }
      3 ->
      {
      // This is another default-only resource: 144 bytes from 29093, ending at byte 29236. It
      // follows closely after index 2's range, which ends at 29091.
      val file0 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29093, size = 144)
      // With a single item in the set, no qualifier matching takes place for this key.
      return StringResource(id = "string:onboarding_virtual_bank_bulletpoint2", key =
          "onboarding_virtual_bank_bulletpoint2", items =
          setOf(file0))
      }
      // This case has only three entries: German, Turkish and the default. A Spanish, French,
      // Portuguese or Swedish environment finds no matching language entry and reads the default
      // range of 42 bytes from 25126.
      4 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          25321, size = 46)
      // The Turkish range is 50 bytes from 24840, which ends at byte 24889.
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          24840, size = 50)
      // This is the default entry that the four languages without their own entry fall back to.
      val file2 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          25126, size = 42)
      // The three entries have different paths, so setOf keeps all of them. setOf also keeps
      // insertion order when the set is iterated.
      return StringResource(id = "string:manage_storage", key = "manage_storage", items =
          setOf(file0, file1, file2))
      }
      // Default-only resource: 84 bytes from 29238, ending at byte 29321.
      5 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29238, size = 84)
      // The key is onboarding_virtual_bank_bulletpoint3. Indexes 2, 3 and 5 all share this
      // default-only shape.
      return StringResource(id = "string:onboarding_virtual_bank_bulletpoint3", key =
          "onboarding_virtual_bank_bulletpoint3", items =
          setOf(file0))
      }
      // Default-only resource: 65 bytes from 29323, which covers bytes 29323 through 29387.
      6 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29323, size = 65)
      // Like indexes 2, 3 and 5, this key has no translated entries.
      return StringResource(id = "string:onboarding_virtual_bank_title", key =
          "onboarding_virtual_bank_title", items =
          setOf(file0))
      }
      // This case is back to the full seven entries. The lengths differ by language, from 101
      // bytes for Swedish to 125 bytes for German, so each size is tied to its own file's content.
      7 ->
      {
      // German range: 125 bytes from 29643, ending at byte 29767. The German range for index 8
      // starts at 29769, so resizing this range without moving the neighbouring offsets would read
      // into the next entry.
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29643, size = 125)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23070, size = 105)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24030, size = 109)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22698, size = 105)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22048, size = 101)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          28974, size = 113)
      // The default range is 105 bytes from 29389, which ends at byte 29493.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29389, size = 105)
      // All seven paths are distinct, so the set holds seven items.
      return StringResource(id = "string:onramp_suggestion_message", key =
          "onramp_suggestion_message", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // The German range for this key starts at 29769, just past the end of index 7's German
      // range. The default range at 29495 likewise follows index 7's default range, which ends at
      // 29493.
      8 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29769, size = 83)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23176, size = 71)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24140, size = 63)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22804, size = 75)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22150, size = 79)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29088, size = 75)
      // The default range is 59 bytes from 29495, which ends at byte 29553.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29495, size = 59)
      return StringResource(id = "string:onramp_suggestion_title", key =
          "onramp_suggestion_title", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // The ranges here are short: 20 bytes in five of the files and 24 bytes in the Spanish file.
      9 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29938, size = 20)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23333, size = 24)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24301, size = 20)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22961, size = 20)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22315, size = 20)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29269, size = 20)
      // Default range: 20 bytes from 29632, ending at byte 29651.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29632, size = 20)
      // The id is "string:open" and the key is "open". This is the same "string:" prefix rule
      // applied to a one-word key.
      return StringResource(id = "string:open", key = "open", items = setOf(file0, file1, file2,
          file3, file4, file5, file6))
      }
      // The sizes run from 42 bytes for the default to 58 bytes for Turkish. Each size belongs to
      // its own language file's range and cannot be reused for another language.
      10 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29853, size = 46)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23248, size = 46)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24204, size = 54)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22880, size = 46)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22230, size = 46)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29164, size = 58)
      // Default range: 42 bytes from 29555, which ends at byte 29596. The next default range, for
      // index 11, starts at 29598.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29555, size = 42)
      return StringResource(id = "string:open_file_with", key = "open_file_with", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // Seven entries again. The French and Turkish ranges, at 41 and 45 bytes, are longer than
      // the others.
      11 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29900, size = 37)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23295, size = 37)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24259, size = 41)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22927, size = 33)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22277, size = 37)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29223, size = 45)
      // Default range: 33 bytes from 29598, ending at byte 29630.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29598, size = 33)
      return StringResource(id = "string:open_link", key = "open_link", items = setOf(file0, file1,
          file2, file3, file4, file5, file6))
      }
      // Every range in this case is exactly 34 bytes, while the offsets still differ per file.
      12 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29959, size = 34)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23358, size = 34)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24322, size = 34)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          22982, size = 34)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22336, size = 34)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29290, size = 34)
      // Default range: 34 bytes from 29653, which covers bytes 29653 through 29686.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29653, size = 34)
      return StringResource(id = "string:opera_mini", key = "opera_mini", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // This key's offsets, such as 24716 for German, sit far lower in each file than those of the
      // cases around it. That again shows the files are not laid out in index order.
      13 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          24716, size = 42)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          19023, size = 38)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          19895, size = 42)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          18731, size = 38)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          18241, size = 38)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          24239, size = 46)
      // Default range: 42 bytes from 24297, ending at byte 24338. It lies just before index 25's
      // default range, which starts at 24340.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          24297, size = 42)
      return StringResource(id = "string:local_currency", key = "local_currency", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // The ranges run from 28 bytes for the default, German, Spanish and Portuguese up to 40
      // bytes for Turkish.
      14 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          29994, size = 28)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23393, size = 28)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24357, size = 32)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23017, size = 28)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22371, size = 32)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29325, size = 40)
      // Default range: 28 bytes from 29688, ending at byte 29715.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29688, size = 28)
      return StringResource(id = "string:optional", key = "optional", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // This resource has only a default entry, and at 282 bytes it is the longest range in this
      // class. Every locale reads those same bytes.
      15 ->
      {
      // The range runs from 24843 through 25124. Index 4's default range begins at 25126, just
      // past its end.
      val file0 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          24843, size = 282)
      // There is a single item, so the key resolves identically everywhere.
      return StringResource(id = "string:manage_storage_description_ios", key =
          "manage_storage_description_ios", items = setOf(file0))
      }
      // Three entries: German, Turkish and the default. The sizes are 18, 18 and 14 bytes.
      16 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30075, size = 18)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29422, size = 18)
      // The default range is 14 bytes from 29761, which covers bytes 29761 through 29774.
      val file2 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29761, size = 14)
      // The set holds three items with distinct paths.
      return StringResource(id = "string:or", key = "or", items = setOf(file0, file1, file2))
      }
      // Seven entries, with sizes from 43 to 55 bytes. The French and Turkish ranges, at 55 bytes
      // each, are the longest here.
      17 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30023, size = 51)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23422, size = 47)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24390, size = 55)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23046, size = 43)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22404, size = 51)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29366, size = 55)
      // Default range: 43 bytes from 29717, ending at byte 29759. It comes just before index 16's
      // default range, which starts at 29761.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29717, size = 43)
      return StringResource(id = "string:or_deposit_from", key = "or_deposit_from", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // Three entries: German and Turkish at 74 bytes each, and the default at 70 bytes. Any other
      // language reads the default.
      18 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30094, size = 74)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29441, size = 74)
      // Default range: 70 bytes from 29776, ending at byte 29845.
      val file2 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29776, size = 70)
      // The set holds three items, so only German and Turkish environments get their own text.
      return StringResource(id = "string:other_verification_methods", key =
          "other_verification_methods", items = setOf(file0, file1, file2))
      }
      // Seven entries, sized between 42 and 50 bytes.
      19 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30169, size = 50)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23470, size = 46)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24446, size = 50)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23090, size = 46)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22456, size = 46)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29516, size = 42)
      // Default range: 42 bytes from 29847, ending at byte 29888.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29847, size = 42)
      return StringResource(id = "string:pakistaniRupee", key = "pakistaniRupee", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // Seven entries. Only German, at 52 bytes, and Swedish, at 44 bytes, differ from the 48
      // bytes shared by the other five.
      20 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30220, size = 52)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23517, size = 48)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24497, size = 48)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23137, size = 48)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22503, size = 44)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29559, size = 48)
      // Default range: 48 bytes from 29890, ending at byte 29937.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29890, size = 48)
      return StringResource(id = "string:panamanianBalboa", key = "panamanianBalboa", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // Three entries: German at 25 bytes, Turkish at 29 and the default at 21. The other four
      // languages fall back to the default.
      21 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30273, size = 25)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29608, size = 29)
      // Default range: 21 bytes from 29939, ending at byte 29959.
      val file2 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29939, size = 21)
      // The id is "string:paste" and the key is "paste". The set holds three items.
      return StringResource(id = "string:paste", key = "paste", items = setOf(file0, file1, file2))
      }
      // Three entries again: German, Turkish and the default, sized 31, 35 and 27 bytes.
      22 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30299, size = 31)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29638, size = 35)
      // Default range: 27 bytes from 29961, ending at byte 29987.
      val file2 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29961, size = 27)
      return StringResource(id = "string:pay_via", key = "pay_via", items = setOf(file0, file1,
          file2))
      }
      // Seven entries, sized from 68 bytes for Swedish to 88 bytes for Spanish.
      23 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30331, size = 72)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23566, size = 88)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24546, size = 80)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23186, size = 84)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22548, size = 68)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29674, size = 76)
      // Default range: 72 bytes from 29989, ending at byte 30060.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          29989, size = 72)
      // The argument list wraps over several lines, but the set still holds the seven entries
      // built above.
      return StringResource(id = "string:payment_request_contract_address", key =
          "payment_request_contract_address", items = setOf(file0, file1, file2, file3, file4, file5,
          file6))
      }
      // Seven entries, sized from 87 to 99 bytes. Spanish, Portuguese and Swedish all use 99
      // bytes.
      24 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30404, size = 87)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23655, size = 99)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24627, size = 95)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23271, size = 99)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22617, size = 99)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29751, size = 95)
      // Default range: 87 bytes from 30062, ending at byte 30148.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          30062, size = 87)
      return StringResource(id = "string:payment_request_contract_notice", key =
          "payment_request_contract_notice", items = setOf(file0, file1, file2, file3, file4, file5,
          file6))
      }
      // Three entries: German at 138 bytes, Turkish at 134 and the default at 102. Languages
      // without their own entry read the 102-byte default.
      25 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          24759, size = 138)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          24286, size = 134)
      // Default range: 102 bytes from 24340, ending at byte 24441.
      val file2 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          24340, size = 102)
      return StringResource(id = "string:local_methods_hint", key = "local_methods_hint", items =
          setOf(file0, file1, file2))
      }
      // Seven entries with low offsets, such as 19437 for Spanish. They are placed among the other
      // entries in the lower part of each file, not near those of the surrounding indexes.
      26 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          25368, size = 42)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          19437, size = 46)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          20333, size = 46)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          19145, size = 46)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          18659, size = 42)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          24891, size = 46)
      // Default range: 42 bytes from 25169, ending at byte 25210. It starts just after index 4's
      // default range, which ends at 25167.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          25169, size = 42)
      return StringResource(id = "string:mauritianRupee", key = "mauritianRupee", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // Seven entries, sized between 43 and 51 bytes.
      27 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30492, size = 47)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23755, size = 47)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24723, size = 51)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23371, size = 43)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22717, size = 47)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29847, size = 43)
      // Default range: 43 bytes from 30150, ending at byte 30192.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          30150, size = 43)
      return StringResource(id = "string:payment_request_fee", key = "payment_request_fee", items =
          setOf(file0, file1, file2, file3, file4, file5, file6))
      }
      // This is the last numbered case. Its offsets are higher than those of any other case, for
      // example 32418 for German, so its text sits later in each file.
      28 ->
      {
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          32418, size = 67)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          25506, size = 63)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          26690, size = 67)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          25146, size = 63)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          24516, size = 67)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          31721, size = 63)
      // Default range: 67 bytes from 31836, ending at byte 31902.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          31836, size = 67)
      // The set holds seven items. The id repeats the key behind the "string:" prefix.
      return StringResource(id = "string:phrase_confirm_i_understand", key =
          "phrase_confirm_i_understand", items = setOf(file0, file1, file2, file3, file4, file5,
          file6))
      }
    else ->
      {
      // This branch serves every index not matched above, which makes it the result for any
      // out-of-range value as well as its own resource. All seven of its ranges are 50 bytes long.
      val file0 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("de"), path =
          "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset =
          30540, size = 50)
      val file1 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("es"), path =
          "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset =
          23803, size = 50)
      val file2 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("fr"), path =
          "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset =
          24775, size = 50)
      val file3 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("pt"), path =
          "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset =
          23415, size = 50)
      val file4 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("sv"), path =
          "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset =
          22765, size = 50)
      val file5 = ResourceFileEntry(
          qualifiers = QualifierSets.forLanguage("tr"), path =
          "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset =
          29891, size = 50)
      // Default range: 50 bytes from 30194, ending at byte 30243. It follows index 27's default
      // range, which ends at 30192.
      val file6 = ResourceFileEntry(
          qualifiers = emptySet(), path =
          "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
          30194, size = 50)
      // This is the final return of invoke. Because the when covers every Int through this else
      // branch, invoke never finishes without a resource.
      return StringResource(id = "string:payment_request_notice_description", key =
          "payment_request_notice_description", items = setOf(file0, file1, file2, file3, file4,
          file5, file6))
      }
    }
  }
}
