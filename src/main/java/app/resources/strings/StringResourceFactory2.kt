/*
 * Maps a small integer index to one Compose Multiplatform StringResource for the withdrawal flow
 * and a few nearby keys, each described by where its text sits inside packed string files. The
 * class keeps only the index; nothing is looked up until invoke runs, which switches on the index
 * and builds the resource with one ResourceItem per language variant plus a default. Because the
 * class implements () -> StringResource, an instance can be passed to anything expecting a
 * no-argument factory, for example lazy(StringResourceFactory2(3)). The library then picks the
 * item whose qualifiers match the current locale, falling back to the entry with an empty
 * qualifier set.
 */
package app.resources.strings

import app.resources.qualifiers.languageQualifiers as coreSetOf
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

// Builds the string resource selected by index, with its per-language entries in the packed string files.
class StringResourceFactory2(val index: Int) : () -> StringResource {
  /**
   * Each call builds a new StringResource and a new item set, and nothing is cached, so two calls
   * with the same index give two separate objects with identical contents. Every item carries a
   * qualifier set, a file path, then two longs that ResourceItem takes as the byte offset and byte
   * length of the encoded text inside that file. For example, 52257L and 65L cover bytes 52257
   * through 52321 of the German file. Changing any text in a file moves these ranges, so the
   * numbers stay valid only while they match the files byte for byte.
   */
  override fun invoke(): StringResource {
    // The index is read only here, not at construction, so the constructor accepts any Int.
    // Indices 0 through 28 each select one named key. Every other value, including 29, negative
    // numbers and anything larger, lands in the else branch and yields
    // withdraw_details_change_details, so an unknown index returns that string instead of
    // throwing. Each branch passes the same key twice: prefixed with "string:" as the id and bare
    // as the key. The two must stay in step when a key is renamed.
    return when (index) {
      // withdraw_failed_title has German and Turkish texts plus a default. A Spanish, French,
      // Portuguese or Swedish locale finds no matching qualifier and gets the default range, bytes
      // 51735 through 51787 of the unqualified file. In each of its files, the next entry here
      // starts one byte past the end of this one: 52257 plus 65 is 52322, and the German
      // withdraw_not_available_message begins at 52323.
      0 -> StringResource("string:withdraw_failed_title","withdraw_failed_title", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52257L, 65L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              50948L, 81L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              51735L, 53L),
      ))
      // withdraw_not_available_message is fully translated, with six language entries and a
      // default. Its ranges continue straight on from index 0 in the German, Turkish and default
      // files. Turkish 50948 plus 81 is 51029, and this entry starts at 51030. Default 51735 plus
      // 53 is 51788, and this one starts at 51789.
      1 -> StringResource("string:withdraw_not_available_message","withdraw_not_available_message", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52323L, 194L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42084L, 226L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44040L, 238L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              41584L, 222L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              40526L, 182L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51030L, 218L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              51789L, 182L),
      ))
      // Sizes differ per language because each file holds its own translation: the footer message
      // spans 192 bytes in German but 156 in Portuguese. The German range 52518 to 52709 ends one
      // byte before the header message at 52711 in index 3, so a longer text here would overlap
      // its neighbour unless the later offsets shift too.
      2 -> StringResource("string:withdraw_pocket_selection_footer_message","withdraw_pocket_selection_footer_message", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52518L, 192L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42311L, 164L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44279L, 192L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              41807L, 156L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              40709L, 168L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51249L, 176L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              51972L, 148L),
      ))
      // The header message starts one byte after the footer in every file shown. For Spanish,
      // 42311 plus 164 is 42475, and this range starts at 42476. The default and German entries
      // are both 148 bytes long, but they are read from different files at different offsets.
      3 -> StringResource("string:withdraw_pocket_selection_header_message","withdraw_pocket_selection_header_message", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52711L, 148L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42476L, 132L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44472L, 160L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              41964L, 152L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              40878L, 132L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51426L, 136L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52121L, 148L),
      ))
      // Screen title, whose seven ranges are all short, between 66 and 74 bytes. Any of the six
      // listed language codes gets its own text. Every other locale, such as Italian, falls back
      // to the default entry at 52270.
      4 -> StringResource("string:withdraw_pocket_selection_screen_title","withdraw_pocket_selection_screen_title", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52860L, 74L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42609L, 70L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44633L, 70L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42117L, 66L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41011L, 74L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51563L, 66L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52270L, 70L),
      ))
      // withdraw_request_notice follows the screen title in each file. For Swedish, 41011 plus 74
      // is 41085, and this entry begins at 41086, running 103 bytes to 41188.
      5 -> StringResource("string:withdraw_request_notice","withdraw_request_notice", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52935L, 103L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42680L, 91L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44704L, 95L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42184L, 95L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41086L, 103L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51630L, 91L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52341L, 95L),
      ))
      // withdraw_request_title sits just before withdraw_to in the Spanish, French, Portuguese and
      // Swedish files. Its Swedish range 41190 to 41239 is followed by withdraw_to at 41241 in
      // index 10, past only the one-byte gap. The Spanish range likewise ends at 42829, and
      // withdraw_to starts at 42831.
      6 -> StringResource("string:withdraw_request_title","withdraw_request_title", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53039L, 58L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42772L, 58L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44800L, 54L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42280L, 62L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41190L, 50L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51722L, 58L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52437L, 54L),
      ))
      // Like index 0, withdraw_submitted_message exists only in German, Turkish and the default
      // file, so the other four translated languages show the default text. German 53039 plus 58
      // is 53097, which places this entry at 53098, right after the request title.
      7 -> StringResource("string:withdraw_submitted_message","withdraw_submitted_message", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53098L, 186L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51781L, 206L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52492L, 174L),
      ))
      // A single item with an empty qualifier set means every locale, whatever language it asks
      // for, resolves to this one range, bytes 50937 through 51026 of the default file.
      8 -> StringResource("string:withdraw_details_paste_deposit_address","withdraw_details_paste_deposit_address", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              50937L, 90L),
      ))
      // withdraw_submitted_title uses 60 bytes in all three of its files. Its German range 53285
      // to 53344 sits directly after the submitted message (53098 plus 186 is 53284) and before
      // withdraw_to at 53346.
      9 -> StringResource("string:withdraw_submitted_title","withdraw_submitted_title", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53285L, 60L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              51988L, 60L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52667L, 60L),
      ))
      // withdraw_to is short in every language, 31 to 43 bytes. In the default file it starts at
      // 52781, just past withdraw_to_exchange (52728 plus 52 is 52780). The byte order inside a
      // file therefore does not follow the order of these branches.
      10 -> StringResource("string:withdraw_to","withdraw_to", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53346L, 43L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42831L, 35L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44855L, 31L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42343L, 35L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41241L, 43L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52049L, 31L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52781L, 35L),
      ))
      // whats_new_title_3 sits earlier in each file than the withdraw keys, for example at 50408
      // in the default file against 51735 for withdraw_failed_title. None of its ranges touch
      // another range in this factory, so its place between withdraw_to and withdraw_to_exchange
      // in the branch order has no link to its file position.
      11 -> StringResource("string:whats_new_title_3","whats_new_title_3", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              51973L, 57L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              41856L, 69L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              43812L, 69L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              41352L, 65L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              40310L, 57L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              50668L, 65L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              50408L, 53L),
      ))
      // Default-only key occupying bytes 52728 through 52779, between withdraw_submitted_title
      // (which ends at 52726) and withdraw_to. It lists no language qualifier, so translated
      // locales show this same text.
      12 -> StringResource("string:withdraw_to_exchange","withdraw_to_exchange", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52728L, 52L),
      ))
      // withdraw_unsupported is default-only and one of the longer entries at 112 bytes. It runs
      // from 52817 to 52928, right after withdraw_to ends at 52815.
      13 -> StringResource("string:withdraw_unsupported","withdraw_unsupported", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52817L, 112L),
      ))
      // withdrawal is default-only: 34 bytes at 52976, following withdrawal_to in the default file
      // (52930 plus 45 is 52975).
      14 -> StringResource("string:withdrawal","withdrawal", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52976L, 34L),
      ))
      // withdrawal_to is fully translated. Its German range 53390 to 53434 follows withdraw_to
      // (53346 plus 43 is 53389) and comes before withdrawing_cash_via at 53436.
      15 -> StringResource("string:withdrawal_to","withdrawal_to", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53390L, 45L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42867L, 41L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44887L, 45L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42379L, 45L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41285L, 41L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52081L, 41L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              52930L, 45L),
      ))
      // withdrawing_cash_via takes 76 bytes in Turkish, 64 in Swedish and 68 in the rest. Its
      // default entry at 53011 follows withdrawal (52976 plus 34 is 53010). Its Turkish entry at
      // 52123 follows withdrawal_to (52081 plus 41 is 52122).
      16 -> StringResource("string:withdrawing_cash_via","withdrawing_cash_via", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53436L, 68L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42909L, 68L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              44933L, 68L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42425L, 68L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41327L, 64L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52123L, 76L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53011L, 68L),
      ))
      // yes takes 15 bytes in every file except Turkish, which uses 19. Its default range 53160 to
      // 53174 follows yesterday (53130 plus 29 is 53159), so within these files yesterday comes
      // before yes.
      17 -> StringResource("string:yes","yes", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53564L, 15L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              43033L, 15L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45057L, 15L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42545L, 15L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41443L, 15L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52259L, 19L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53160L, 15L),
      ))
      // yesterday's German range 53534 to 53562 follows withdraw (53505 plus 28 is 53533) and
      // precedes yes at 53564. The same chain of withdraw, yesterday, yes holds in the Spanish
      // file: 42978 plus 28 is 43006, yesterday starts at 43007, and 43007 plus 25 puts yes at
      // 43033.
      18 -> StringResource("string:yesterday","yesterday", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53534L, 29L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              43007L, 25L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45031L, 25L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42519L, 25L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41417L, 25L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52233L, 25L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53130L, 29L),
      ))
      // Default-only placeholder text for the deposit address field, bytes 50850 through 50935. It
      // ends one byte before withdraw_details_paste_deposit_address at 50937 in index 8, so the
      // two related keys sit side by side in the default file.
      19 -> StringResource("string:withdraw_details_paste_deposit_address_placeholder","withdraw_details_paste_deposit_address_placeholder", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              50850L, 86L),
      ))
      // you_ll_get follows yes in every file. For Portuguese, 42545 plus 15 is 42560, and this
      // 46-byte entry starts at 42561.
      20 -> StringResource("string:you_ll_get","you_ll_get", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53580L, 34L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              43049L, 38L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45073L, 38L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42561L, 46L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41459L, 30L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52279L, 38L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53176L, 34L),
      ))
      // your_phone_number ranges from 49 to 65 bytes across its files. The default entry starts at
      // 53211, after you_ll_get ends at 53209, and ends at 53259, leaving only the one-byte gap
      // before youre_in at 53261.
      21 -> StringResource("string:your_phone_number","your_phone_number", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53615L, 49L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              43088L, 57L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45112L, 65L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42608L, 57L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41490L, 49L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52318L, 49L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53211L, 49L),
      ))
      // youre_in is default-only, 28 bytes from 53261 to 53288, and every locale reads it from the
      // unqualified file.
      22 -> StringResource("string:youre_in","youre_in", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53261L, 28L),
      ))
      // whatsapp_not_found's ranges end one byte before withdraw_anytime in index 28 in each file.
      // For German, 52073 plus 66 is 52139, and withdraw_anytime starts at 52140. For the default
      // file, 50496 plus 62 is 50558, and it starts at 50559.
      23 -> StringResource("string:whatsapp_not_found","whatsapp_not_found", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52073L, 66L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              41968L, 62L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              43916L, 66L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              41460L, 70L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              40398L, 66L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              50772L, 58L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              50496L, 62L),
      ))
      // zambianKwacha follows your_phone_number in the German file (53615 plus 49 is 53664, and
      // this entry starts at 53665). In the default file it follows youre_in (53261 plus 28 is
      // 53289, and this entry starts at 53290).
      24 -> StringResource("string:zambianKwacha","zambianKwacha", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53665L, 45L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              43146L, 45L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45178L, 41L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42666L, 41L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41540L, 41L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52368L, 45L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53290L, 41L),
      ))
      // zimbabweanDollar comes right after zambianKwacha in every file. For French, 45178 plus 41
      // is 45219, and this entry starts at 45220. Its 48-byte default range, 53332 to 53379, has
      // the highest default offset in this factory.
      25 -> StringResource("string:zimbabweanDollar","zimbabweanDollar", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53711L, 44L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              43192L, 48L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45220L, 48L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42708L, 48L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41582L, 48L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52414L, 48L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53332L, 48L),
      ))
      // with is default-only, 20 bytes from 53109 to 53128, between withdraw (53080 plus 28 is
      // 53108) and yesterday at 53130.
      26 -> StringResource("string:with","with", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53109L, 20L),
      ))
      // withdraw's sizes vary from 24 bytes in Portuguese and Swedish to 32 in Turkish. In the
      // default file it ends at 53107, one byte before with.
      27 -> StringResource("string:withdraw","withdraw", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              53505L, 28L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42978L, 28L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              45002L, 28L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              42494L, 24L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              41392L, 24L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              52200L, 32L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              53080L, 28L),
      ))
      // withdraw_anytime sits right after whatsapp_not_found in each file. In the default file its
      // range 50559 to 50606 ends one byte before 50608, where the else branch's
      // withdraw_details_change_details begins.
      28 -> StringResource("string:withdraw_anytime","withdraw_anytime", setOf(
          ResourceFileEntry(coreSetOf("de"),
              "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
              52140L, 44L),
          ResourceFileEntry(coreSetOf("es"),
              "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
              42031L, 52L),
          ResourceFileEntry(coreSetOf("fr"),
              "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
              43983L, 56L),
          ResourceFileEntry(coreSetOf("pt"),
              "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
              41531L, 52L),
          ResourceFileEntry(coreSetOf("sv"),
              "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
              40465L, 60L),
          ResourceFileEntry(coreSetOf("tr"),
              "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
              50831L, 52L),
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              50559L, 48L),
      ))
      else -> StringResource("string:withdraw_details_change_details","withdraw_details_change_details", setOf(
          ResourceFileEntry(emptySet(),
              "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
              50608L, 59L),
      ))
    }
  }
}
