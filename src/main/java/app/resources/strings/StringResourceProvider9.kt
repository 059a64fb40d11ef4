/*
 * Maps an integer index to one localized string definition for the Compose resources library.
 * invoke switches on the index captured at construction and builds a StringResource whose id, key
 * and set of file entries are all fixed literals. Each entry points into a per-language .cvr
 * strings file by path, byte offset and byte size, and is tagged either with language qualifiers
 * or with an empty set for the default values directory. Nothing is cached or shared between
 * calls, so the only state an instance holds is its index, and each invocation builds a new
 * StringResource from scratch.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.languageQualifiers

/**
 * Implements the Kotlin function type () -> StringResource, so an instance can be passed wherever
 * a zero-argument producer of StringResource is expected and called like a function. index is
 * public, immutable and never checked when the object is built. A value outside 0 to 28 is not
 * rejected; its only effect is that invoke picks the final, unlabelled branch. For example,
 * StringResourceProvider9(3)() and StringResourceProvider9(3).invoke() both yield the
 * phone_number_label definition.
 */
class StringResourceProvider9(
  val index: Int
) : () -> StringResource {
  /**
   * Compares index against the literals 0 to 28 and returns the StringResource built in the
   * matching branch. Any other Int, including negatives, 29 and Int.MAX_VALUE, reaches the else
   * branch and yields search_currency, so index 42 and index -1 return equal definitions. The
   * constructor runs again on every call, so a caller that wants one shared object must keep the
   * result itself. Across all thirty branches the id is the key with string: prepended, and the
   * paths differ only in the suffix of the values directory.
   */
  override fun invoke(): StringResource = when (index) {
    // Index 0 has seven entries: one each for the language tags de, es, fr, pt, sv and tr, plus
    // one with no qualifiers. Offset and size select a byte range inside the .cvr file named by
    // path. The German text therefore spans bytes 37412 up to but not including 37446 (37412 +
    // 34). The German definition at index 1 starts at 37447, so the two ranges do not overlap. If
    // a file's content changes but these two numbers stay the same, the lookup reads the wrong
    // bytes.
    0 -> StringResource(
      id = "string:report", 
      key = "report", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37412, 
          size = 34,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 29868, 
          size = 42,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31240, 
          size = 42,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29488, 
          size = 38,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 28838, 
          size = 38,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36499, 
          size = 30,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36145, 
          size = 30,
        )), 
    )
    // Index 1 uses the same seven-entry layout as index 0, but each language keeps its own size
    // because each translation is a separate slice. de needs 42 bytes, es and fr 34, and pt, sv,
    // tr and the default 30. Tracing the default file: 36176 + 30 = 36206, and requested_by at
    // index 2 begins at 36207 in that same file, so consecutive indices can sit next to each other
    // on disk.
    1 -> StringResource(
      id = "string:request_amount", 
      key = "request_amount", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37447, 
          size = 42,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 29911, 
          size = 34,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31283, 
          size = 34,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29527, 
          size = 30,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 28877, 
          size = 30,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36530, 
          size = 30,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36176, 
          size = 30,
        )), 
    )
    // Index 2's Turkish slice is the largest here at 52 bytes, covering 36561 to 36612 and ending
    // at 36613. resend_code_in at index 5 then starts at 36614, and resend_code at index 4 only
    // later at 36665. The same order, index 2 then 5 then 4, holds in all seven files. For
    // example, German 37490 + 40 = 37530 is followed by index 5 at 37531 and index 4 at 37582. The
    // position of a key inside a file therefore does not follow the branch numbering.
    2 -> StringResource(
      id = "string:requested_by", 
      key = "requested_by", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37490, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 29946, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31318, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29558, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 28908, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36561, 
          size = 52,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36207, 
          size = 36,
        )), 
    )
    // Index 3 reads from a much lower region of each file than its neighbours: its German slice
    // starts at 31764, while index 2's starts at 37490. Offsets are absolute positions within one
    // file and are not computed from the index. Reordering or renumbering branches moves no data;
    // only the literal offset and size decide which bytes are read. German: 31764 + 46 = 31810,
    // and the next German slice, at index 14, starts at 31811.
    3 -> StringResource(
      id = "string:phone_number_label", 
      key = "phone_number_label", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 31764, 
          size = 46,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 24904, 
          size = 54,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 25980, 
          size = 58,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 24536, 
          size = 54,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 23918, 
          size = 46,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 31087, 
          size = 50,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 31294, 
          size = 42,
        )), 
    )
    // Index 4 stores 43 bytes for de, es, fr, pt and sv, 47 for tr and 35 for the default file.
    // Its German slice runs from 37582 and ends at 37625. reset at index 6 starts right after, at
    // 37626, and 37626 + 33 = 37659, with restore at 37660. So indices 4, 6, 7 and 8 form one run
    // in the German file, and index 5 sits before index 4 rather than after it.
    4 -> StringResource(
      id = "string:resend_code", 
      key = "resend_code", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37582, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30038, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31410, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29650, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 28996, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36665, 
          size = 47,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36287, 
          size = 35,
        )), 
    )
    // Index 5 comes before index 4 in every file, as traced at index 2. In the Spanish file its
    // slice starts at 29987 and spans 50 bytes, ending at 30036, and resend_code starts at 30038.
    // fr needs 54 bytes here, the five other translations 50 each, and the default 42. The entry
    // sets of indices 4 and 5 use the same seven qualifier groups, so every language that has one
    // key also has the other.
    5 -> StringResource(
      id = "string:resend_code_in", 
      key = "resend_code_in", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37531, 
          size = 50,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 29987, 
          size = 50,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31355, 
          size = 54,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29599, 
          size = 50,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 28945, 
          size = 50,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36614, 
          size = 50,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36244, 
          size = 42,
        )), 
    )
    // Index 6 has only three entries: de, tr and the entry with no qualifiers. A request in es,
    // fr, pt or sv finds no matching language entry in this set, so it can only use the default
    // slice of 21 bytes at 36323 in the values file. The files agree with this: in the Spanish
    // file resend_code ends at 30081 (30038 + 43) and restore starts at 30082, with no bytes left
    // for this key. Adding a language means adding an entry here with the offset and size taken
    // from that language's file.
    6 -> StringResource(
      id = "string:reset", 
      key = "reset", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37626, 
          size = 33,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36713, 
          size = 25,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36323, 
          size = 21,
        )), 
    )
    // Index 7 returns to seven entries. de and tr use 39 bytes, sv 31, and es, fr, pt and the
    // default 27. In the Swedish file 29040 + 31 = 29071, and retry at index 8 starts at 29072. In
    // the default file 36345 + 27 = 36372, and retry starts at 36373. The German slice, 37660 + 39
    // = 37699, closes the run that began at index 4.
    7 -> StringResource(
      id = "string:restore", 
      key = "restore", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37660, 
          size = 39,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30082, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31454, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29694, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29040, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36739, 
          size = 39,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36345, 
          size = 27,
        )), 
    )
    // Index 8 varies widely in size across languages, from 21 bytes for es and the default to 37
    // for pt. Portuguese: 29722 + 37 = 29759, and revert_keep at index 9 opens at 29760. Then
    // 29760 + 27 = 29787, and index 10 starts at 29788. The same back-to-back run of indices 8, 9
    // and 10 holds in each of the seven files, for example Turkish 36779 + 29 = 36808 with index 9
    // at 36809.
    8 -> StringResource(
      id = "string:retry", 
      key = "retry", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37700, 
          size = 25,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30110, 
          size = 21,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31482, 
          size = 29,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29722, 
          size = 37,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29072, 
          size = 33,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36779, 
          size = 29,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36373, 
          size = 21,
        )), 
    )
    // Index 9 keeps the seven-entry pattern: pt, tr and the default use 27 bytes, and de, es, fr
    // and sv use 31. Each offset is relative to the file named in its own entry, so German 37726
    // and Turkish 36809 refer to different files and are never compared. In the default file 36395
    // + 27 = 36422, and revert_message begins at 36423.
    9 -> StringResource(
      id = "string:revert_keep", 
      key = "revert_keep", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37726, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30132, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31512, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29760, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29106, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36809, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36395, 
          size = 27,
        )), 
    )
    // Index 10 holds long slices for this stretch, between 142 and 182 bytes. German: 37758 + 182
    // = 37940, and revert_title at index 12 starts at 37941. The same direct step from index 10 to
    // index 12 holds in all seven files, so index 11 is stored in another region. Default: 36423 +
    // 162 = 36585, and index 12's default slice begins at 36586. A size that is too short here
    // would cut the text off, and one that is too long would run into the next key's bytes.
    10 -> StringResource(
      id = "string:revert_message", 
      key = "revert_message", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37758, 
          size = 182,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30164, 
          size = 142,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31544, 
          size = 150,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29788, 
          size = 154,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29138, 
          size = 154,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 36837, 
          size = 174,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36423, 
          size = 162,
        )), 
    )
    // Index 11 is the largest definition in this class, at 187 to 235 bytes per entry. Its offsets
    // lie in a low region also used by indices 3, 14, 23 and 25, which together span offsets from
    // 22977 to 31957. German: 31470 + 227 = 31697. Turkish: 30777 + 235 = 31012. The lookup reads
    // only the offset and size listed in this branch for the chosen language, so a long
    // translation needs no change in any other branch.
    11 -> StringResource(
      id = "string:phone_in_use_dialog_message", 
      key = "phone_in_use_dialog_message", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 31470, 
          size = 227,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 24630, 
          size = 203,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 25690, 
          size = 211,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 24262, 
          size = 203,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 23636, 
          size = 211,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 30777, 
          size = 235,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 31044, 
          size = 187,
        )), 
    )
    // Index 12 uses 40 bytes for de, es, sv, tr and the default, 44 for fr and 36 for pt. German
    // 37941 + 40 = 37981, and rewards at index 15 begins at 37982. Then 37982 + 31 = 38013, and
    // reward at index 13 follows at 38014. So index 15 comes before index 13 in the file, the same
    // step pattern seen in every language.
    12 -> StringResource(
      id = "string:revert_title", 
      key = "revert_title", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37941, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30307, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31695, 
          size = 44,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29943, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29293, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37012, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36586, 
          size = 40,
        )), 
    )
    // Index 13 is 26 bytes in German, starting at 38014 and ending at 38040. romanianLeu at index
    // 16 starts at 38041. Sizes are 26 for de and sv, 30 for fr and pt, and 22 for es, tr and the
    // default. In the Spanish file index 15 ends at 30379 (30348 + 31), and this key starts at
    // 30380, which agrees with the order traced at index 12.
    13 -> StringResource(
      id = "string:reward", 
      key = "reward", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38014, 
          size = 26,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30380, 
          size = 22,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31772, 
          size = 30,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30008, 
          size = 30,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29370, 
          size = 26,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37081, 
          size = 22,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36655, 
          size = 22,
        )), 
    )
    // Index 14 directly follows index 3 in all seven files. Spanish: 24904 + 54 = 24958, and this
    // key is at 24959. Swedish: 23918 + 46 = 23964, and this key is at 23965. Sizes run from 84
    // bytes for the default to 112 for fr, with de at 104 and es at 100.
    14 -> StringResource(
      id = "string:phone_number_registration_failed", 
      key = "phone_number_registration_failed", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 31811, 
          size = 104,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 24959, 
          size = 100,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 26039, 
          size = 112,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 24591, 
          size = 96,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 23965, 
          size = 96,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 31138, 
          size = 96,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 31337, 
          size = 84,
        )), 
    )
    // Index 15 precedes index 13 in each file, as its offsets show. Default: 36627 + 27 = 36654,
    // and reward's default slice starts at 36655. It also directly follows index 12 everywhere,
    // for example French 31695 + 44 = 31739 with this key at 31740. Sizes are 31 for de, es and
    // fr, 27 for pt, tr and the default, and 35 for sv.
    15 -> StringResource(
      id = "string:rewards", 
      key = "rewards", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 37982, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30348, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31740, 
          size = 31,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 29980, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29334, 
          size = 35,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37053, 
          size = 27,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36627, 
          size = 27,
        )), 
    )
    // Index 16 starts a run with indices 17, 18 and 19 that sit back to back. Portuguese: 30039 +
    // 35 = 30074, russianRuble 30075 + 36 = 30111, rwandanFranc 30112 + 40 = 30152, and
    // saudiArabianRiyal starts at 30153. The German chain steps the same way: 38041 + 43 = 38084,
    // then 38085. Sizes are 43 for de, 39 for sv and 35 for the rest.
    16 -> StringResource(
      id = "string:romanianLeu", 
      key = "romanianLeu", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38041, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30403, 
          size = 35,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31803, 
          size = 35,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30039, 
          size = 35,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29397, 
          size = 39,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37104, 
          size = 35,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36678, 
          size = 35,
        )), 
    )
    // Index 17 shows that the default entry is not always the shortest: it uses 40 bytes, against
    // 36 for es, fr, pt, sv and tr and 44 for de. Default file: 36714 + 40 = 36754, and index 18
    // starts at 36755. Just before it, index 16's default slice ends at 36713 (36678 + 35).
    17 -> StringResource(
      id = "string:russianRuble", 
      key = "russianRuble", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38085, 
          size = 44,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30439, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31839, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30075, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29437, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37140, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36714, 
          size = 40,
        )), 
    )
    // Index 18 uses 40 bytes in six entries and 36 in the German one. Turkish: 37177 + 40 = 37217,
    // and index 19 begins at 37218. German: 38130 + 36 = 38166, and index 19 begins at 38167.
    // Because the German size differs, its end offset cannot be found from any other language's
    // entry.
    18 -> StringResource(
      id = "string:rwandanFranc", 
      key = "rwandanFranc", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38130, 
          size = 36,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30476, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31876, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30112, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29474, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37177, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36755, 
          size = 40,
        )), 
    )
    // Index 19 uses 57 bytes for de, es, pt and tr, 53 for sv and the default, and 45 for fr.
    // Default: 36796 + 53 = 36849, and save at index 20 starts at 36850. German: 38167 + 57 =
    // 38224, and save starts at 38225, so this run ends one index later than the run that began at
    // index 16.
    19 -> StringResource(
      id = "string:saudiArabianRiyal", 
      key = "saudiArabianRiyal", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38167, 
          size = 57,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30517, 
          size = 57,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31917, 
          size = 45,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30153, 
          size = 57,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29515, 
          size = 53,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37218, 
          size = 57,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36796, 
          size = 53,
        )), 
    )
    // Index 20 has three entries, de, tr and the default, like index 6. Requests in es, fr, pt or
    // sv therefore get the 20-byte default slice at 36850. In the Spanish file index 19 ends at
    // 30574 (30517 + 57), and index 21 starts at 30575, which leaves no slice for this key. Both
    // Turkish and the default use 20 bytes, and German uses 24.
    20 -> StringResource(
      id = "string:save", 
      key = "save", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38225, 
          size = 24,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37276, 
          size = 20,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36850, 
          size = 20,
        )), 
    )
    // Index 21 is back to seven entries. French: 31963 + 44 = 32007, and scan_this_qr_code at
    // index 22 begins at 32008. Sizes range from 36 bytes for the default to 48 for es, with de
    // and sv at 40 and fr, pt and tr at 44.
    21 -> StringResource(
      id = "string:scan_qr_code", 
      key = "scan_qr_code", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38250, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30575, 
          size = 48,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 31963, 
          size = 44,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30211, 
          size = 44,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29569, 
          size = 40,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37297, 
          size = 44,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36871, 
          size = 36,
        )), 
    )
    // Index 22 is followed by index 24, not index 23, in every file. German: 38291 + 61 = 38352,
    // and scanner_hint_content starts at 38353. Default: 36908 + 49 = 36957, and the next slice is
    // at 36958. Sizes are 61 for de, 57 for es, 53 for pt, sv and tr, and 49 for fr and the
    // default.
    22 -> StringResource(
      id = "string:scan_this_qr_code", 
      key = "scan_this_qr_code", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38291, 
          size = 61,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30624, 
          size = 57,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 32008, 
          size = 49,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30256, 
          size = 53,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29610, 
          size = 53,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37342, 
          size = 53,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36908, 
          size = 49,
        )), 
    )
    // Index 23 lies in the low region it shares with indices 3, 11, 14 and 25. Its Swedish slice
    // at 22977 is the smallest offset anywhere in this class. German: 30819 + 108 = 30927. Sizes
    // are 108 for de, sv and the default, 112 for es and tr, and 116 for fr and pt.
    23 -> StringResource(
      id = "string:phone_in_use_dialog_message_bullet_1", 
      key = "phone_in_use_dialog_message_bullet_1", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 30819, 
          size = 108,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 24015, 
          size = 112,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 24999, 
          size = 116,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 23639, 
          size = 116,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 22977, 
          size = 108,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 30142, 
          size = 112,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 30445, 
          size = 108,
        )), 
    )
    // Index 24 is directly followed by index 26 in every file. Swedish: 29664 + 148 = 29812, and
    // scanner_hint_title is at 29813. Turkish: 37396 + 160 = 37556, and index 26 is at 37557.
    // Sizes range from 140 bytes for pt to 192 for de, so the German text needs the most room of
    // the seven.
    24 -> StringResource(
      id = "string:scanner_hint_content", 
      key = "scanner_hint_content", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38353, 
          size = 192,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30682, 
          size = 156,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 32058, 
          size = 172,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30310, 
          size = 140,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29664, 
          size = 148,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37396, 
          size = 160,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 36958, 
          size = 152,
        )), 
    )
    // Index 25 belongs to the low-offset region, like indices 3, 11, 14 and 23. fr needs 93 bytes,
    // de 85, pt and tr 81, es and sv 77, and the default 65. Default: 31459 + 65 = 31524. German:
    // 31957 + 85 = 32042. Its slices do not start right after index 14's, for example German 31811
    // + 104 = 31915, which is well below 31957.
    25 -> StringResource(
      id = "string:phrase_auth_title", 
      key = "phrase_auth_title", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 31957, 
          size = 85,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 25109, 
          size = 77,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 26205, 
          size = 93,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 24737, 
          size = 81,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 24103, 
          size = 77,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 31280, 
          size = 81,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 31459, 
          size = 65,
        )), 
    )
    // Index 26 uses 78 bytes for de, 74 for tr, 70 for es, fr and pt, 62 for the default and 58
    // for sv. German: 38546 + 78 = 38624, and search_country at index 28 begins at 38625. Default:
    // 37111 + 62 = 37173, and index 28's default slice begins at 37174, so index 27 is stored at a
    // different position in that file.
    26 -> StringResource(
      id = "string:scanner_hint_title", 
      key = "scanner_hint_title", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38546, 
          size = 78,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("es"), 
          path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 
          offset = 30839, 
          size = 70,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("fr"), 
          path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 
          offset = 32231, 
          size = 70,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("pt"), 
          path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 
          offset = 30451, 
          size = 70,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("sv"), 
          path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 
          offset = 29813, 
          size = 58,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37557, 
          size = 74,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 37111, 
          size = 62,
        )), 
    )
    // Index 27 has a single entry with no qualifiers. Every locale, de and tr included, therefore
    // gets the same 22 bytes from 37309 in the default file. That position comes after both
    // search_country (37174 + 42 = 37216) and search_currency (37217 + 43 = 37260) in the same
    // file.
    27 -> StringResource(
      id = "string:search", 
      key = "search", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 37309, 
          size = 22,
        )), 
    )
    // Index 28 has only de, tr and default entries. German: 38625 + 38 = 38663, and the German
    // slice for search_currency begins at 38664. Turkish: 37632 + 34 = 37666, followed by 37667.
    // The branch after this one has no case label, so its search_currency definition is what every
    // index outside 0 to 28 produces. It also carries only de, tr and default entries: German 43
    // bytes at 38664, Turkish 47 at 37667, and default 43 at 37217.
    28 -> StringResource(
      id = "string:search_country", 
      key = "search_country", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38625, 
          size = 38,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37632, 
          size = 34,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 37174, 
          size = 42,
        )), 
    )
    else -> StringResource(
      id = "string:search_currency", 
      key = "search_currency", 
      items = setOf(
        ResourceFileEntry(
          qualifiers = languageQualifiers("de"), 
          path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 
          offset = 38664, 
          size = 43,
        ), 
        ResourceFileEntry(
          qualifiers = languageQualifiers("tr"), 
          path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 
          offset = 37667, 
          size = 47,
        ), 
        ResourceFileEntry(
          qualifiers = emptySet(), 
          path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 
          offset = 37217, 
          size = 43,
        )), 
    )
  }
}
