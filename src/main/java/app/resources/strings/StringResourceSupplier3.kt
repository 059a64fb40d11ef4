/*
 * Maps an integer case index to one of thirty Compose resource StringResource descriptors. Each
 * descriptor pairs a key with the byte ranges where that string's text sits inside the
 * per-language .cvr files. An instance is built with caseIndex and holds no other state. Each call
 * to invoke runs a single when over that index and assembles a new StringResource and its entry
 * set from literal values. Indices 0 to 28 select fixed keys, and every other Int falls to the
 * else branch. Picking the entry that matches the active language, and reading its bytes, is left
 * to the resource library that receives the result.
 */
package app.resources.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

// Lazily builds the string resource (with its per-locale file entries) selected by caseIndex.
class StringResourceSupplier3(
    val `caseIndex`: Int
) : () -> StringResource {
  /**
   * Builds the descriptor anew on every call and caches nothing, so two calls with the same
   * caseIndex produce two separately constructed objects with matching contents. Because the class
   * implements () -> StringResource, an instance can be passed wherever such a function is
   * expected, for example to lazy. Every branch of the when returns, which is why the else arm is
   * required: without it the block body could end without a return and the function would not
   * compile. In all thirty branches the id is the key prefixed with string:.
   */
  override fun invoke(): StringResource {
    // Matches caseIndex by exact Int equality against the constants 0 through 28. Any other value,
    // including negatives and 29 upward, reaches else, which yields clear_backup_error with seven
    // entries. Branch order does not follow byte order in the files: case 3 points at default
    // offset 9441, which comes after case 10's 9398. Renumbering or swapping branches silently
    // changes which key an existing index returns.
    when (caseIndex) {
        // Seven entries: one for each of the language qualifiers de, es, fr, pt, sv and tr, plus
        // one with an empty qualifier set that points at the unqualified values file. Offsets are
        // byte positions within each language's own file, so the same key starts at 10688 in
        // German but at 9129 in the default file. Offsets are therefore not comparable across
        // files. The size gives the length of the range, so the German text spans bytes 10688 to
        // 10733.
        0 -> 
        return StringResource(id = "string:canadianDollar", key = "canadianDollar", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 10688, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 9801, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10401, size = 42), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9613, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9323, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10556, size = 42), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9129, size = 42))
                )

        // Sizes here run from 148 bytes in the default file to 192 in French. The default range
        // ends just before case 13's: 4720 + 148 + 1 = 4869, which is the offset of
        // add_cash_unsupported. The same offset-plus-size-plus-one step links neighbouring entries
        // throughout these files, so a changed size would have to match the file's real layout.
        1 -> 
        return StringResource(id = "string:add_cash_message", key = "add_cash_message", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 5757, size = 188), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 5361, size = 168), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 5881, size = 192), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 5409, size = 164), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 5035, size = 172), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 5777, size = 184), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                4720, size = 148))
                )

        // In the German file this range follows case 0's: 10688 + 46 + 1 = 10735. The same step
        // links it to case 5 in every file. For example, 10735 + 26 + 1 = 10762 in German and 9172
        // + 22 + 1 = 9195 in the default file. Swedish and the default entry are 22 bytes, and the
        // other five are 26.
        2 -> 
        return StringResource(id = "string:cancel", key = "cancel", items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 10735, size = 26), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 9848, size = 26), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10444, size = 26), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9660, size = 26), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9370, size = 22), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10599, size = 26), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9172, size = 22)))

        // Six of its seven entries are 29 bytes, and only Turkish is longer at 45. In the default
        // file it starts at 9441, which is 9398 + 42 + 1 from case 10. Case 11 starts at 9441 + 29
        // + 1 = 9471. So case 3 sits between cases 10 and 11 in byte order despite its low index.
        3 -> 
        return StringResource(id = "string:cash_link", key = "cash_link", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11044, size = 29), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10180, size = 29), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10772, size = 29), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10004, size = 29), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9706, size = 29), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10935, size = 45), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9441, size = 29)))

        // German is 45 bytes and the other six are 41. Its offsets lie roughly between 5300 and
        // 6600, apart from the 9000 to 12000 band used by most cases here. In the default file it
        // ends right before case 15: 5355 + 41 + 1 = 5397.
        4 -> 
        return StringResource(id = "string:algerianDinar", key = "algerianDinar", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 6506, size = 45), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 6070, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 6606, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 6102, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 5720, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 6458, size = 41), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                5355, size = 41)))

        // German and Turkish take 41 bytes, and the rest take 37. Each of its seven offsets is one
        // past the end of case 2 in the same file. For example, Spanish gives 9848 + 26 + 1 = 9875
        // and Swedish gives 9370 + 22 + 1 = 9393. Case 6 follows it the same way, as in Spanish
        // 9875 + 37 + 1 = 9913.
        5 -> 
        return StringResource(id = "string:cash_link_claimed", key = "cash_link_claimed", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 10762, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 9875, size = 37), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10471, size = 37), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9687, size = 37), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9393, size = 37), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10626, size = 41), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9195, size = 37)))

        // Sizes vary by language from 53 bytes (Turkish) to 81 (Portuguese), so no single length
        // holds for a key across locales. The default entry is 61 bytes. In Portuguese, 9725 + 81
        // + 1 = 9807, which is where case 7's Portuguese entry starts.
        6 -> 
        return StringResource(id = "string:cash_link_missing", key = "cash_link_missing", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 10804, size = 73), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 9913, size = 73), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10509, size = 69), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9725, size = 81), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9431, size = 69), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10668, size = 53), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9233, size = 61)))

        // In German, 10878 + 53 + 1 = 10932 lands on case 9's offset. In the default file, 9295 +
        // 45 + 1 = 9341 does the same. Case 8 falls between these two only in the five files where
        // it has an entry. In Spanish the chain runs 9987 + 45 + 1 = 10033 to case 9, and then on
        // to case 8.
        7 -> 
        return StringResource(id = "string:cash_link_not_claimed", key = "cash_link_not_claimed",
                items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 10878, size = 53), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 9987, size = 45), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10579, size = 45), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9807, size = 49), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9501, size = 45), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10722, size = 49), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9295, size = 45)))

        // Only five entries, for es, fr, pt, sv and tr. Unlike case 9, it has neither a German
        // entry nor one with an empty qualifier set, so its set has nothing for any other
        // language. In Spanish it sits between case 9 and case 10: 10033 + 60 + 1 = 10094, and
        // 10094 + 38 + 1 = 10133.
        8 -> 
        return StringResource(id = "string:cash_link_reverted", key = "cash_link_reverted", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10094, size = 38), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10686, size = 38), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9918, size = 38), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9612, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10837, size = 46)))

        // German, Swedish and Turkish are 64 bytes, the other languages are 60, and the default is
        // 56. The id and key are split across two source lines only by formatting. The id still
        // equals string: followed by the key, as in every branch.
        9 -> 
        return StringResource(id = "string:cash_link_reverted_title", key =
                "cash_link_reverted_title", items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 10932, size = 64), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10033, size = 60), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10625, size = 60), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9857, size = 60), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9547, size = 64), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10772, size = 64), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9341, size = 56)))

        // Turkish is 50 bytes, the default is 42, and the rest are 46. In Swedish it follows case
        // 8: 9612 + 46 + 1 = 9659. In German, which has no case 8 entry, it follows case 9
        // directly: 10932 + 64 + 1 = 10997.
        10 -> 
        return StringResource(id = "string:cash_link_sent", key = "cash_link_sent", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 10997, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10133, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10725, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 9957, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9659, size = 46), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10884, size = 50), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9398, size = 42)))

        // Spanish, French and Turkish take 38 bytes, and the other four take 34. The default
        // offset 9471 equals 9441 + 29 + 1, the end of case 3. Its own end leads to case 12 at
        // 9471 + 34 + 1 = 9506.
        11 -> 
        return StringResource(id = "string:cashback_label", key = "cashback_label", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11074, size = 34), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10210, size = 38), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10802, size = 38), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10034, size = 34), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9736, size = 34), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 10981, size = 38), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9471, size = 34)))

        // Turkish is the longest at 80 bytes, followed by Portuguese at 68 and French at 64. The
        // rest, including the default, are 56. In Portuguese, 10069 + 68 + 1 = 10138, which is the
        // Portuguese start of case 14.
        12 -> 
        return StringResource(id = "string:celo_acknowledgement", key = "celo_acknowledgement",
                items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11109, size = 56), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10249, size = 56), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10841, size = 64), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10069, size = 68), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9771, size = 56), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11020, size = 80), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9506, size = 56)))

        // Holds a single entry with an empty qualifier set, so this key has no language-specific
        // range at all. That entry is 112 bytes at 4869 in the unqualified file. The offset is one
        // past case 1's default range: 4720 + 148 + 1 = 4869.
        13 -> 
        return StringResource(id = "string:add_cash_unsupported", key = "add_cash_unsupported",
                items = setOf(ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                4869, size = 112)))

        // Sizes range from 64 bytes (Swedish) to 84, and German and French share the 84. The
        // default offset 9563 equals 9506 + 56 + 1, following case 12. Then 9563 + 76 + 1 = 9640
        // gives case 16's default offset.
        14 -> 
        return StringResource(id = "string:celo_token_not_supported", key =
                "celo_token_not_supported", items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11166, size = 84), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10306, size = 72), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10906, size = 84), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10138, size = 72), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9828, size = 64), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11101, size = 68), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9563, size = 76)))

        // Spanish is 48 bytes, French and Portuguese are 44, German, Swedish and Turkish are 40,
        // and the default is 36. In the default file it lies between case 4 and case 26: 5355 + 41
        // + 1 = 5397, and 5397 + 36 + 1 = 5434.
        15 -> 
        return StringResource(id = "string:all_contacts", key = "all_contacts", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 6552, size = 40), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 6112, size = 48), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 6648, size = 44), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 6144, size = 44), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 5762, size = 40), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 6500, size = 40), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                5397, size = 36)))

        // French is 74 bytes, Swedish 66 and Turkish 62, and the others are 70. In German, 11251 +
        // 70 + 1 = 11322 is the start of case 18, not case 17. In the three files that hold both,
        // case 18's range comes before case 17's.
        16 -> 
        return StringResource(id = "string:centralAfricanCFAFranc", key =
                "centralAfricanCFAFranc", items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11251, size = 70), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10379, size = 70), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 10991, size = 74), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10211, size = 70), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9893, size = 66), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11170, size = 62), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9640, size = 66)))

        // Only three entries: German, Turkish and the unqualified file. The es, fr, pt and sv
        // qualifiers have no range of their own here, so only the empty-qualifier entry is
        // available to them. In all three files its ranges sit right after case 18's, for example
        // in German 11322 + 48 + 1 = 11371.
        17 -> 
        return StringResource(id = "string:change_method", key = "change_method", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11371, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11290, size = 49), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9756, size = 41)))

        // Same three-entry shape as case 17 (de, tr and default), but each range is 7 bytes
        // longer. German and the default are 48 against 41, and Turkish is 56 against 49. The
        // default offset 9707 equals 9640 + 66 + 1, so it follows case 16.
        18 -> 
        return StringResource(id = "string:change_method_single", key = "change_method_single",
                items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11322, size = 48), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11233, size = 56), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9707, size = 48)))

        // A single unqualified entry of 48 bytes at 9798, which is 9756 + 41 + 1, right after case
        // 17's default range. No language has its own entry. Case 20 begins at 9798 + 48 + 1 =
        // 9847.
        19 -> 
        return StringResource(id = "string:check_back_later", key = "check_back_later", items =
                setOf(ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9798, size = 48)))

        // German is 43 bytes, Swedish 39, and the other five are 35. In Turkish it follows case
        // 17: 11290 + 49 + 1 = 11340. It leads on to case 21 at 11340 + 35 + 1 = 11376.
        20 -> 
        return StringResource(id = "string:chileanPeso", key = "chileanPeso", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11413, size = 43), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10450, size = 35), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11066, size = 35), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10282, size = 35), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 9960, size = 39), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11340, size = 35), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9847, size = 35)))

        // German is 63 bytes, Swedish 59, and the other five are 55. Each is exactly 20 bytes more
        // than case 20's entry for the same language (43, 39 and 35). The default offset 9883
        // equals 9847 + 35 + 1.
        21 -> 
        return StringResource(id = "string:chineseYuanRenminbi", key = "chineseYuanRenminbi",
                items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11457, size = 63), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10486, size = 55), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11102, size = 55), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10318, size = 55), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 10000, size = 59), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11376, size = 55), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9883, size = 55)))

        // Ranges run from 114 bytes (Turkish) to 162 (German), with the default at 122. The German
        // offset 11521 equals 11457 + 63 + 1, following case 21. Then 11521 + 162 + 1 = 11684,
        // which is where case 23 starts.
        22 -> 
        return StringResource(id = "string:claimed_dialog_message", key =
                "claimed_dialog_message", items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11521, size = 162), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10542, size = 122), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11158, size = 134), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10374, size = 118), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 10060, size = 154), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11432, size = 114), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                9939, size = 122)))

        // German is 84 bytes, Swedish 76, and the others 72. The default offset 10062 equals 9939
        // + 122 + 1. Then 10062 + 72 + 1 = 10135 is case 27's default offset.
        23 -> 
        return StringResource(id = "string:claimed_dialog_title", key = "claimed_dialog_title",
                items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11684, size = 84), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10665, size = 72), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11293, size = 72), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10493, size = 72), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 10215, size = 76), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11547, size = 72), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                10062, size = 72)))

        // Sizes range from 36 bytes (default) to 56 (Spanish). Unlike its neighbours, its offsets
        // are not one past another entry of this class. The German range of the else branch ends
        // at 11831 + 90 = 11921, yet this entry starts at 12100. The bytes in between are not
        // referenced by any entry here.
        24 -> 
        return StringResource(id = "string:clear_backup", key = "clear_backup", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 12100, size = 40), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 11109, size = 56), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11729, size = 48), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10873, size = 40), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 10647, size = 52), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11919, size = 48), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                10426, size = 36)))

        // Six entries, one each for de, es, fr, pt, sv and tr, and none with an empty qualifier
        // set. In German, 5757 + 188 + 1 = 5946, so it directly follows case 1's German range.
        // Sizes run from 37 bytes (Spanish) to 49.
        25 -> 
        return StringResource(id = "string:add_cash_with", key = "add_cash_with", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 5946, size = 49), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 5530, size = 37), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 6074, size = 41), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 5574, size = 49), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 5208, size = 49), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 5962, size = 41)))

        // A single unqualified entry of 35 bytes at 5434. That offset equals 5397 + 36 + 1, right
        // after case 15's default range. No language-qualified range exists for this key.
        26 -> 
        return StringResource(id = "string:all_methods", key = "all_methods", items =
                setOf(ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                5434, size = 35)))

        // Spanish is 73 bytes, Swedish 69 and French 65. German and Turkish are 61, and Portuguese
        // and the default are 53. In every file it immediately precedes the else branch's entry.
        // For example, the default gives 10135 + 53 + 1 = 10189 and German gives 11769 + 61 + 1 =
        // 11831.
        27 -> 
        return StringResource(id = "string:clear_backup_confirmation", key =
                "clear_backup_confirmation", items = setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11769, size = 61), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10738, size = 73), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11366, size = 65), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10566, size = 53), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 10292, size = 69), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11620, size = 61), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                10135, size = 53)))

        // A single unqualified entry spanning 651 bytes at offset 11763. That is the largest range
        // any branch here points at. The long id and key still follow the same rule: the id is
        // string: plus the key.
        28 -> 
        return StringResource(id =
                "string:cloud_storage_no_account_dialog_description", key =
                "cloud_storage_no_account_dialog_description", items = setOf(ResourceFileEntry(qualifiers =
                emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                11763, size = 651)))

        else -> 
        return StringResource(id = "string:clear_backup_error", key = "clear_backup_error", items =
                setOf(ResourceFileEntry(qualifiers = setOf(LanguageQualifier("de")), path =
                "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", offset
                = 11831, size = 90), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("es")), path =
                "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", offset
                = 10812, size = 82), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("fr")), path =
                "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", offset
                = 11432, size = 82), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("pt")), path =
                "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", offset
                = 10620, size = 62), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("sv")), path =
                "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", offset
                = 10362, size = 86), ResourceFileEntry(qualifiers = setOf(LanguageQualifier("tr")), path =
                "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", offset
                = 11682, size = 54), ResourceFileEntry(qualifiers = emptySet(), path =
                "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset =
                10189, size = 66)))

    }
  }
}
