/*
 * Turns an integer index into one Compose resources StringResource. Its items record where each
 * localized copy of a string sits, as a byte range inside a per-locale strings.commonMain.cvr
 * file. The class implements Function0, so an instance bound to one index works as a no-argument
 * factory, and index is its only state. Every id is the key prefixed with "string:". Each entry's
 * qualifier tag matches its values-xx folder, and the plain values folder gets an empty set.
 * Indexes 0 to 28 pick fixed keys, and any other index yields hongKongDollar.
 */
package app.resources.strings

import app.resources.qualifiers.singletonSetOf

import org.jetbrains.compose.resources.ResourceItem as ResourceFileEntry
import org.jetbrains.compose.resources.StringResource

/**
 * index is public and immutable, so one instance always builds a resource with the same key and
 * entries. Because the class is a Function0<Any>, it can be passed wherever a () -> Any is
 * expected, and the receiver decides when the resource is built. Numbers map to keys only through
 * the when in invoke. Anything that stores these numbers depends on that mapping, so renumbering a
 * branch hands it a different string without any error.
 */
class StringResourceFactory4(val index: Int) : Function0<Any> {
    /**
     * The declared return type is Any, to satisfy Function0<Any>, so callers must cast even though
     * every branch, including the buildHonduranLempira one, produces a StringResource. Each call
     * allocates a new StringResource and a new set of ResourceFileEntry objects; ResourceFileEntry
     * is the import alias for the library's ResourceItem. Branch numbers do not follow key order:
     * index 1 is fee_up_to, index 3 is easy_secure and index 15 is egyptianPound. Treat the
     * numbers as identifiers, not positions in a sorted list.
     */
    override fun invoke(): Any = when (index) {
        // Index 0 carries the full seven entries: six single-tag locales plus the untagged
        // fallback. In each entry, offset is the first byte of this string's record inside the
        // named file and size is its length in bytes; nothing here reads or checks them. Records
        // in one file sit back to back with a single byte between them. For example, the fallback
        // copy starts at 20384, 20384 + 89 = 20473 is the first byte after it, and the next record
        // in that file, fee_up_to, starts one later at 20474.
        0 -> StringResource(
            id = "string:fast_engagement_notifications",
            key = "fast_engagement_notifications",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20735,
                    size = 101,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15275,
                    size = 105,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16035,
                    size = 97,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 14983,
                    size = 101,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14657,
                    size = 89,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20278,
                    size = 89,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20384,
                    size = 89,
                ),
            ),
        )

        // fee_up_to has only de, tr and the fallback, so a request tagged es, fr, pt or sv finds
        // no matching tag in this set and is left with the untagged entry. All three copies are 33
        // bytes long. Tracing the de file: fast_engagement_notifications starts at 20735 and 20735
        // + 101 = 20836. This record starts one byte later at 20837 and ends before 20837 + 33 =
        // 20870, and file_downloaded begins at 20871.
        1 -> StringResource(
            id = "string:fee_up_to",
            key = "fee_up_to",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20837,
                    size = 33,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20368,
                    size = 33,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20474,
                    size = 33,
                ),
            ),
        )

        // Sizes differ per locale, 43 bytes for tr and 59 for de and fr, because each copy is
        // measured in its own file; one locale's size says nothing about another's. In the es
        // file, fast_engagement_notifications starts at 15275 with 105 bytes, so 15380 is the
        // first byte after it. This record starts at 15381 even though es has no fee_up_to record.
        // Then 15381 + 51 = 15432 places the next record, index 4, at 15433.
        2 -> StringResource(
            id = "string:file_downloaded",
            key = "file_downloaded",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20871,
                    size = 59,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15381,
                    size = 51,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16133,
                    size = 59,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15085,
                    size = 47,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14747,
                    size = 51,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20402,
                    size = 43,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20508,
                    size = 55,
                ),
            ),
        )

        // easy_secure lies much earlier in each file than indexes 0 to 2. Its fallback copy starts
        // at 18520, against 20384 for index 0, so the file layout does not follow branch order. In
        // the fallback file, 18520 + 39 = 18559, and egyptianPound (index 15) starts one byte
        // later at 18560. Two branches that are far apart in this when are therefore neighbours on
        // disk.
        3 -> StringResource(
            id = "string:easy_secure",
            key = "easy_secure",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18625,
                    size = 43,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13209,
                    size = 39,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 13881,
                    size = 47,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 12945,
                    size = 43,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 12623,
                    size = 43,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18392,
                    size = 43,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18520,
                    size = 39,
                ),
            ),
        )

        // Index 4 has all seven entries, and each is read on its own, so the lengths need not
        // agree across locales. They run from 71 bytes for sv and the fallback to 103 for fr. In
        // the fr file, file_downloaded starts at 16133 and 16133 + 59 = 16192, so this record
        // begins at 16193. Then 16193 + 103 = 16296, so forward (index 5) begins at 16297.
        4 -> StringResource(
            id = "string:firebase_remote_config_data",
            key = "firebase_remote_config_data",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 20931,
                    size = 83,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15433,
                    size = 91,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16193,
                    size = 103,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15133,
                    size = 91,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14799,
                    size = 71,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20446,
                    size = 91,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20564,
                    size = 71,
                ),
            ),
        )

        // forward is one of the shortest strings here: 23 bytes for de and tr, 27 for the other
        // locales and the fallback. In the pt file, the index 4 record starts at 15133 and 15133 +
        // 91 = 15224, so this one starts at 15225. Adding 27 gives 15252, and
        // friend_invitation_description picks up at 15253. Every tag listed here also appears in
        // index 0, so both resolve over the same set of locales.
        5 -> StringResource(
            id = "string:forward",
            key = "forward",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21015,
                    size = 23,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15525,
                    size = 27,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16297,
                    size = 27,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15225,
                    size = 27,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14871,
                    size = 27,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20538,
                    size = 23,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20636,
                    size = 27,
                ),
            ),
        )

        // These are the largest records in this class, 129 bytes for de up to 189 for fr, so the
        // size fields here are a good check when verifying the packed files by hand. In the es
        // file, forward starts at 15525 and 15525 + 27 = 15552, so this record starts at 15553.
        // Then 15553 + 181 = 15734, so the step one description follows at 15735.
        6 -> StringResource(
            id = "string:friend_invitation_description",
            key = "friend_invitation_description",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21039,
                    size = 129,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15553,
                    size = 181,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16325,
                    size = 189,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15253,
                    size = 173,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 14899,
                    size = 145,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20562,
                    size = 185,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20664,
                    size = 145,
                ),
            ),
        )

        // Sizes swing widely between locales: 74 bytes for the fallback against 118 for tr and 114
        // for es. Any code that assumes copies of similar length, for example when sizing buffers,
        // must take the largest. In the de file, the previous record starts at 21039 and 21039 +
        // 129 = 21168, so this one starts at 21169. Then 21169 + 78 = 21247, and
        // step_three_subtitle begins at 21248.
        7 -> StringResource(
            id = "string:friend_invitation_step_one_description",
            key = "friend_invitation_step_one_description",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21169,
                    size = 78,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15735,
                    size = 114,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16515,
                    size = 110,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15427,
                    size = 106,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15045,
                    size = 78,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20748,
                    size = 118,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20810,
                    size = 74,
                ),
            ),
        )

        // In every file the step three records come before the step two records, following the
        // keys' alphabetical order rather than the step numbers. In the fallback file, this record
        // starts at 20885 and 20885 + 77 = 20962, so step_three_title (index 9) starts at 20963.
        // For tr it starts at 20867, just after the step one description at 20748 + 118 = 20866.
        8 -> StringResource(
            id = "string:friend_invitation_step_three_subtitle",
            key = "friend_invitation_step_three_subtitle",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21248,
                    size = 81,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15850,
                    size = 73,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16626,
                    size = 81,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15534,
                    size = 77,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15124,
                    size = 69,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20867,
                    size = 77,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20885,
                    size = 77,
                ),
            ),
        )

        // The title is sometimes shorter than its subtitle in the same locale: 66 bytes against 81
        // in de, and 66 against 77 in the fallback. Each record is sized independently. In the sv
        // file, this record starts at 15194 and 15194 + 66 = 15260, so step_two_subtitle (index
        // 11) begins at 15261. In the fr file, 16708 + 74 = 16782 puts index 11 at 16783.
        9 -> StringResource(
            id = "string:friend_invitation_step_three_title",
            key = "friend_invitation_step_three_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21330,
                    size = 66,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 15924,
                    size = 78,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16708,
                    size = 74,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15612,
                    size = 70,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15194,
                    size = 66,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 20945,
                    size = 70,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 20963,
                    size = 66,
                ),
            ),
        )

        // Unlike every other branch here, index 10 has no entry with an empty qualifier set and no
        // de or tr entry. This set offers only es, fr, pt and sv, and nothing for any other
        // locale. Within those four files it sits right before the matching title, index 21. In
        // es, 13752 + 145 = 13897, and the title starts at 13898. In sv, 13138 + 129 = 13267, and
        // the title starts at 13268.
        10 -> StringResource(
            id = "string:enter_phone_number_screen_description",
            key = "enter_phone_number_screen_description",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13752,
                    size = 145,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 14416,
                    size = 165,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 13496,
                    size = 145,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13138,
                    size = 129,
                ),
            ),
        )

        // The tr and fallback copies are both 79 bytes and the es copy is too, but they still live
        // at unrelated offsets, because each file packs its own records. In the fallback file,
        // this record starts at 21030 and 21030 + 79 = 21109, so step_two_title (index 12) starts
        // at 21110. In the de file, 21397 + 91 = 21488 puts the title at 21489.
        11 -> StringResource(
            id = "string:friend_invitation_step_two_subtitle",
            key = "friend_invitation_step_two_subtitle",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21397,
                    size = 91,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16003,
                    size = 79,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16783,
                    size = 91,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15683,
                    size = 87,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15261,
                    size = 83,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21016,
                    size = 79,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21030,
                    size = 79,
                ),
            ),
        )

        // tr has the longest copy at 92 bytes. In the tr file, this record starts at 21096 and
        // 21096 + 92 = 21188, and georgianLari (index 16) starts at 21189 because tr has no
        // from_exchange or from_which_pocket record. In the fallback file, this record starts at
        // 21110 and 21110 + 80 = 21190, and from_exchange_description starts at 21191.
        12 -> StringResource(
            id = "string:friend_invitation_step_two_title",
            key = "friend_invitation_step_two_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21489,
                    size = 80,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16083,
                    size = 72,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16875,
                    size = 72,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15771,
                    size = 76,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15345,
                    size = 76,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21096,
                    size = 92,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21110,
                    size = 80,
                ),
            ),
        )

        // This set's only entry has an empty qualifier set, so for this key the tagged folders are
        // never referenced and all locales share one 65-byte record. In the fallback file it
        // follows step_two_title: 21110 + 80 = 21190, so this record starts at 21191. Then 21191 +
        // 65 = 21256, and from_which_pocket begins at 21257.
        13 -> StringResource(
            id = "string:from_exchange_description",
            key = "from_exchange_description",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21191,
                    size = 65,
                ),
            ),
        )

        // Like index 13, only the untagged fallback file carries this key, so all locales share
        // one 49-byte record. This record starts at 21257 and 21257 + 49 = 21306, so
        // georgianLari's fallback copy begins at 21307. Adding a translated copy would mean adding
        // another entry here, with the offset and size that record has in that locale's file.
        14 -> StringResource(
            id = "string:from_which_pocket",
            key = "from_which_pocket",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21257,
                    size = 49,
                ),
            ),
        )

        // egyptianPound has all seven entries, sized 41 to 45 bytes. In the de file it sits
        // between easy_secure and emiratiDirham. easy_secure starts at 18625 and 18625 + 43 =
        // 18668, so this record starts at 18669. Then 18669 + 45 = 18714, and emiratiDirham (index
        // 27) begins at 18715. The branches are numbered 3, 15 and 27, yet the three records are
        // adjacent in the file.
        15 -> StringResource(
            id = "string:egyptianPound",
            key = "egyptianPound",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18669,
                    size = 45,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13249,
                    size = 41,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 13929,
                    size = 45,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 12989,
                    size = 41,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 12667,
                    size = 41,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18436,
                    size = 41,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18560,
                    size = 41,
                ),
            ),
        )

        // In the de file this record directly follows step_two_title, because de has no
        // from_exchange or from_which_pocket records. step_two_title starts at 21489 and 21489 +
        // 80 = 21569, so this record starts at 21570. Then 21570 + 44 = 21614 places get_started
        // (index 17) at 21615. Every copy except de is 40 bytes.
        16 -> StringResource(
            id = "string:georgianLari",
            key = "georgianLari",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21570,
                    size = 44,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16156,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16948,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15848,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15422,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21189,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21307,
                    size = 40,
                ),
            ),
        )

        // The copies are 31 bytes for es, fr and pt, 35 for sv, tr and the fallback, and 39 for
        // de. In the tr file, georgianLari starts at 21189 and 21189 + 40 = 21229, so this record
        // starts at 21230. Then 21230 + 35 = 21265, and ghanaianCedi (index 18) starts at 21266.
        17 -> StringResource(
            id = "string:get_started",
            key = "get_started",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21615,
                    size = 39,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16197,
                    size = 31,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 16989,
                    size = 31,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15889,
                    size = 31,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15463,
                    size = 35,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21230,
                    size = 35,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21348,
                    size = 35,
                ),
            ),
        )

        // ghanaianCedi has all seven entries, sized 36 to 44 bytes. In the pt file, get_started
        // starts at 15889 and 15889 + 31 = 15920, so this record starts at 15921. Then 15921 + 36
        // = 15957, and got_it (index 19) starts at 15958. The fallback copy starts at 21384 and is
        // 40 bytes long.
        18 -> StringResource(
            id = "string:ghanaianCedi",
            key = "ghanaianCedi",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21655,
                    size = 44,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16229,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17021,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15921,
                    size = 36,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15499,
                    size = 40,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21266,
                    size = 36,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21384,
                    size = 40,
                ),
            ),
        )

        // The fallback copy is the shortest at 22 bytes, while sv is 34. In the fallback file,
        // ghanaianCedi starts at 21384 and 21384 + 40 = 21424, so this record starts at 21425.
        // Then 21425 + 22 = 21447, and guatemalanQuetzal (index 20) starts at 21448.
        19 -> StringResource(
            id = "string:got_it",
            key = "got_it",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21700,
                    size = 30,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16270,
                    size = 26,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17062,
                    size = 30,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15958,
                    size = 26,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15540,
                    size = 34,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21303,
                    size = 26,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21425,
                    size = 22,
                ),
            ),
        )

        // In the es file, got_it starts at 16270 and 16270 + 26 = 16296, so this record starts at
        // 16297. Then 16297 + 53 = 16350, and the next es record is help_amount_message at 16351.
        // This is because es has no has_received record, just as index 22 lists none. The copies
        // range from 49 bytes for sv and the fallback to 61 for de.
        20 -> StringResource(
            id = "string:guatemalanQuetzal",
            key = "guatemalanQuetzal",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21731,
                    size = 61,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16297,
                    size = 53,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17093,
                    size = 57,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 15985,
                    size = 53,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15575,
                    size = 49,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21330,
                    size = 53,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21448,
                    size = 49,
                ),
            ),
        )

        // Unlike index 10, this title has de, tr and the fallback as well as es, fr, pt and sv. A
        // locale that gets no description from index 10 can still resolve this title. Sizes run
        // from 87 bytes for the fallback to 107 for fr. In es, pt and sv this record directly
        // follows the index 10 description, as traced there.
        21 -> StringResource(
            id = "string:enter_phone_number_screen_title",
            key = "enter_phone_number_screen_title",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 19156,
                    size = 99,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13898,
                    size = 95,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 14582,
                    size = 107,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 13642,
                    size = 95,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 13268,
                    size = 91,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18939,
                    size = 95,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 19007,
                    size = 87,
                ),
            ),
        )

        // has_received has only de, tr and the fallback, so es, fr, pt and sv find no matching tag
        // here. In the de file, guatemalanQuetzal starts at 21731 and 21731 + 61 = 21792, so this
        // record starts at 21793. Then 21793 + 36 = 21829, and help_amount_message (index 24)
        // follows at 21830. The tr copy is 28 bytes against 36 for de and the fallback.
        22 -> StringResource(
            id = "string:has_received",
            key = "has_received",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21793,
                    size = 36,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21384,
                    size = 28,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21498,
                    size = 36,
                ),
            ),
        )

        // In every file, help sits after the three longer help_ keys, because the underscore sorts
        // after the end of the plain key's prefix. In the de file, help_fee_amount starts at 22223
        // and 22223 + 111 = 22334, so this record starts at 22335. Then 22335 + 20 = 22355, and
        // honduranLempira starts at 22356. Every copy is 20 bytes except tr at 24.
        23 -> StringResource(
            id = "string:help",
            key = "help",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 22335,
                    size = 20,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16812,
                    size = 20,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17640,
                    size = 20,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 16492,
                    size = 20,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 16062,
                    size = 20,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21902,
                    size = 24,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21956,
                    size = 20,
                ),
            ),
        )

        // The de and es copies are both 191 bytes, the largest in this branch, and the pt copy is
        // the smallest at 163. In the fallback file, has_received starts at 21498 and 21498 + 36 =
        // 21534, so this record starts at 21535. Then 21535 + 159 = 21694, and help_description
        // (index 25) follows at 21695.
        24 -> StringResource(
            id = "string:help_amount_message",
            key = "help_amount_message",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 21830,
                    size = 191,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16351,
                    size = 191,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17151,
                    size = 195,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 16039,
                    size = 163,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15625,
                    size = 175,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21413,
                    size = 187,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21535,
                    size = 159,
                ),
            ),
        )

        // Sizes run from 160 bytes for sv to 200 for de and tr. In the de file,
        // help_amount_message starts at 21830 and 21830 + 191 = 22021, so this record starts at
        // 22022. Then 22022 + 200 = 22222, and help_fee_amount (index 26) begins at 22223.
        25 -> StringResource(
            id = "string:help_description",
            key = "help_description",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 22022,
                    size = 200,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16543,
                    size = 168,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17347,
                    size = 184,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 16203,
                    size = 192,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15801,
                    size = 160,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21601,
                    size = 200,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21695,
                    size = 164,
                ),
            ),
        )

        // In the fr file, help_description starts at 17347 and 17347 + 184 = 17531, so this record
        // starts at 17532. Then 17532 + 107 = 17639, and help (index 23) begins at 17640. The
        // fallback copy is 95 bytes at 21860, and the one after it, help, starts at 21956.
        26 -> StringResource(
            id = "string:help_fee_amount",
            key = "help_fee_amount",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 22223,
                    size = 111,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16712,
                    size = 99,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17532,
                    size = 107,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 16396,
                    size = 95,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 15962,
                    size = 99,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21802,
                    size = 99,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 21860,
                    size = 95,
                ),
            ),
        )

        // Copies vary most here relative to their length: 73 bytes for es and 69 for pt and tr,
        // against 37 for de and 41 for the fallback. In the es file, egyptianPound starts at 13249
        // and 13249 + 41 = 13290, so this record starts at 13291. In the fallback file,
        // egyptianPound starts at 18560 and 18560 + 41 = 18601, so this record starts at 18602.
        27 -> StringResource(
            id = "string:emiratiDirham",
            key = "emiratiDirham",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 18715,
                    size = 37,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 13291,
                    size = 73,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 13975,
                    size = 49,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 13031,
                    size = 69,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 12709,
                    size = 45,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 18478,
                    size = 69,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 18602,
                    size = 41,
                ),
            ),
        )

        // Index 28 goes through buildHonduranLempira instead of an inline constructor. The else
        // branch after it catches every other Int, so negative numbers, 29 and anything larger all
        // return hongKongDollar. An index outside 0 to 28 never throws here; it quietly yields
        // that string. Its fallback record starts at 22025, one past honduranLempira's 21977 + 47
        // = 22024. Its de record at 22408 likewise follows 22356 + 51 = 22407.
        28 -> buildHonduranLempira()

        else -> StringResource(
            id = "string:hongKongDollar",
            key = "hongKongDollar",
            items = setOf(
                ResourceFileEntry(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 22408,
                    size = 42,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 16881,
                    size = 50,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 17709,
                    size = 50,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 16561,
                    size = 50,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 16131,
                    size = 46,
                ),
                ResourceFileEntry(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 21979,
                    size = 46,
                ),
                ResourceFileEntry(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 22025,
                    size = 46,
                ),
            ),
        )
    }

    /**
     * Builds the index 28 resource with the same seven-entry layout as the inline branches, and
     * invoke is its only caller. In each file its record sits between help and hongKongDollar. In
     * sv, help starts at 16062 and 16062 + 20 = 16082, so this record starts at 16083. Then 16083
     * + 47 = 16130, so hongKongDollar starts at 16131. Offsets and sizes stay literal data that
     * must agree with the packed files.
     */
    private fun buildHonduranLempira(): StringResource = StringResource(
        id = "string:honduranLempira",
        key = "honduranLempira",
        items = setOf(
            ResourceFileEntry(
                qualifiers = singletonSetOf("de"),
                path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                offset = 22356,
                size = 51,
            ),
            ResourceFileEntry(
                qualifiers = singletonSetOf("es"),
                path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                offset = 16833,
                size = 47,
            ),
            ResourceFileEntry(
                qualifiers = singletonSetOf("fr"),
                path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                offset = 17661,
                size = 47,
            ),
            ResourceFileEntry(
                qualifiers = singletonSetOf("pt"),
                path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                offset = 16513,
                size = 47,
            ),
            ResourceFileEntry(
                qualifiers = singletonSetOf("sv"),
                path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                offset = 16083,
                size = 47,
            ),
            ResourceFileEntry(
                qualifiers = singletonSetOf("tr"),
                path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                offset = 21927,
                size = 51,
            ),
            ResourceFileEntry(
                qualifiers = emptySet(),
                path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                offset = 21977,
                size = 47,
            ),
        ),
    )
}
