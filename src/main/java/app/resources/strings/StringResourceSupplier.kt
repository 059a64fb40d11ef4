/*
 * Maps an integer index to a Compose Multiplatform StringResource whose items point at byte ranges
 * inside per-language strings.commonMain.cvr files. The only state is the index given to the
 * constructor. invoke matches it once in a when and builds a new StringResource on every call,
 * with no caching. Branches 0 to 25 build their resource inline, 26 to 28 call private builders,
 * and every other Int falls to the else branch. ResourceFileRef is an import alias for the
 * library's ResourceItem; each item pairs a qualifier set with a file path, a byte offset and a
 * byte length.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem as ResourceFileRef
import org.jetbrains.compose.resources.StringResource
import app.resources.qualifiers.singletonSetOf

/**
 * Builds the string resource selected by [index], with one file entry per translation plus the default values file.
 */
class StringResourceSupplier(val index: Int) : () -> StringResource {

    /**
     * Because the class implements () -> StringResource, invoke is the call itself: both
     * StringResourceSupplier(3)() and passing the instance where a () -> StringResource is
     * expected end up here. The index is compared against literal constants, not looked up in a
     * table. The mapping from number to key therefore exists only in this when and the three
     * builders below. Callers must keep their numbers in step with these branches, because a wrong
     * number does not throw.
     */
    override fun invoke(): StringResource {
        // The when is exhaustive only through its else. Values 0 to 28 each select one key, and
        // any other Int, such as -1 or 29, returns the stay resource instead of failing. A new
        // string needs a new numbered branch above else. Reusing a number already present would
        // leave the later branch unreachable, because when takes the first match.
        return when (index) {
            // Index 0 yields show_more, with six items tagged de, es, fr, pt, sv and tr plus one
            // item with an empty qualifier set. Each item's offset and size mark a byte span in
            // that language's file. For de the span is 37 bytes from 41330, so offset plus size is
            // 41367.
            0 -> {
                // The first argument is the key prefixed with string:, the second is the bare key;
                // every branch in this class pairs them this way, so a rename must change both.
                // Within one file, each entry begins one byte after the previous entry's offset
                // plus size. For example, de show_more gives 41367 and de show_qr_code starts at
                // 41368.
                StringResource(
                    "string:show_more",
                    "show_more",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41330L,
                            size = 37L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33345L,
                            size = 33L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 34949L,
                            size = 37L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 32957L,
                            size = 33L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32147L,
                            size = 29L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40421L,
                            size = 49L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 39747L,
                            size = 29L,
                        ),
                    ),
                )
            }
            // Index 1 gives show_qr_code, which directly follows show_more in each of the seven
            // files. In the untagged file, show_more is 29 bytes from 39747, ending at 39776.
            // show_qr_code then starts at 39777 and takes 36 bytes, ending at 39813.
            1 -> {
                // The set names the same seven files as index 0, in the same order, but the
                // lengths vary per language: fr takes 48 bytes from 34987, while sv takes 36 from
                // 32177. Changing one entry's offset without shifting the later entries in the
                // same file would make this item read part of a neighbouring key's bytes.
                StringResource(
                    "string:show_qr_code",
                    "show_qr_code",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41368L,
                            size = 44L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33379L,
                            size = 44L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 34987L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 32991L,
                            size = 40L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32177L,
                            size = 36L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40471L,
                            size = 44L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 39777L,
                            size = 36L,
                        ),
                    ),
                )
            }
            // Index 2 builds sign_in_title and continues the chain. In de, show_qr_code is 44
            // bytes from 41368, ending at 41412. sign_in_title starts at 41413 and takes 53 bytes,
            // ending at 41466.
            2 -> {
                // Sizes run from 45 bytes in the untagged file to 53 in de, sv and tr, with es, fr
                // and pt at 49. In es the span is 33424 plus 49, which is 33473, and es
                // sign_in_with from index 4 starts at 33474.
                StringResource(
                    "string:sign_in_title",
                    "sign_in_title",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41413L,
                            size = 53L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33424L,
                            size = 49L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35036L,
                            size = 49L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33032L,
                            size = 49L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32214L,
                            size = 53L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40516L,
                            size = 53L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 39814L,
                            size = 45L,
                        ),
                    ),
                )
            }
            // Index 3 builds secure_wallet_with_backup_description, whose spans lie in a lower
            // region of every file than those of indexes 0 to 2. Its untagged item starts at
            // 37888, while the others start near 39700. The order of branches says nothing about
            // where a key sits in a file; only offset and size locate it.
            3 -> {
                // These are among the longest spans in the class, 133 to 165 bytes. fr is the
                // largest: 33034 plus 165 ends at 33199, and fr security_improvements_description
                // begins at 33200. In all seven files, the entry of index 15 is this entry's next
                // neighbour.
                StringResource(
                    "string:secure_wallet_with_backup_description",
                    "secure_wallet_with_backup_description",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 39364L,
                            size = 133L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 31538L,
                            size = 145L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 33034L,
                            size = 165L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 31150L,
                            size = 141L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 30448L,
                            size = 141L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 38403L,
                            size = 153L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 37888L,
                            size = 133L,
                        ),
                    ),
                )
            }
            // Index 4 builds sign_in_with, which sits right after sign_in_title in every file.
            // Untagged sign_in_title is 45 bytes from 39814, ending at 39859, and sign_in_with
            // starts at 39860 with 44 bytes.
            4 -> {
                // pt has the shortest span here, 40 bytes from 33082, and es and fr the longest at
                // 52. setOf keeps insertion order, so de comes first and the untagged item last.
                // Which item is used is decided by its qualifiers, not its position.
                StringResource(
                    "string:sign_in_with",
                    "sign_in_with",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41467L,
                            size = 44L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33474L,
                            size = 52L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35086L,
                            size = 52L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33082L,
                            size = 40L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32268L,
                            size = 44L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40570L,
                            size = 52L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 39860L,
                            size = 44L,
                        ),
                    ),
                )
            }
            // Index 5 builds sign_message_domain_name, the entry after sign_in_with in each file.
            // In tr, sign_in_with is 52 bytes from 40570, ending at 40622, and this entry starts
            // at 40623.
            5 -> {
                // tr is the shortest span here at 44 bytes, es and pt the longest at 56. de and sv
                // both use 48, the same as the untagged file, whose span runs from 39905 to 39953.
                StringResource(
                    "string:sign_message_domain_name",
                    "sign_message_domain_name",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41512L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33527L,
                            size = 56L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35139L,
                            size = 52L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33123L,
                            size = 56L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32313L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40623L,
                            size = 44L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 39905L,
                            size = 48L,
                        ),
                    ),
                )
            }
            // Index 6 builds sign_message_requested_by, with spans of 77 to 97 bytes. In pt the
            // span is 97 bytes from 33180, ending at 33277, and pt sign_message_title from index 7
            // begins at 33278.
            6 -> {
                // Indexes 0 through 7 (except 3) form one run of adjacent entries per file.
                // Regenerating one file's offsets means moving every later entry in that same
                // file. The offsets in the other six files are independent of it.
                StringResource(
                    "string:sign_message_requested_by",
                    "sign_message_requested_by",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41561L,
                            size = 93L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33584L,
                            size = 77L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35192L,
                            size = 81L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33180L,
                            size = 97L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32362L,
                            size = 85L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40668L,
                            size = 89L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 39954L,
                            size = 81L,
                        ),
                    ),
                )
            }
            // Index 7 builds sign_message_title. The untagged span is 42 bytes from 40036, ending
            // at 40078. The next untagged entry, sign_out_description at 40079, belongs to index
            // 9, not index 8.
            7 -> {
                // de and fr take 54 bytes each, es and tr 46, pt and sv 50, and the untagged file
                // 42. In sv the span 32448 plus 50 ends at 32498, and sv sign_out_description
                // starts at 32499.
                StringResource(
                    "string:sign_message_title",
                    "sign_message_title",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41655L,
                            size = 54L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33662L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35274L,
                            size = 54L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33278L,
                            size = 50L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32448L,
                            size = 50L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40758L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40036L,
                            size = 42L,
                        ),
                    ),
                )
            }
            // Index 8 builds sign_out, yet in every file its bytes follow sign_out_title from
            // index 11. de sign_out_title is 34 bytes from 41819, ending at 41853, and sign_out
            // starts at 41854. Branch numbers and file order diverge here, so check each offset
            // against its own key, not against the branch above it.
            8 -> {
                // These are short spans, from 24 bytes for pt up to 36 for fr and tr. The untagged
                // span is 28 bytes from 40219, ending at 40247, just before untagged
                // singaporeDollar at 40248.
                StringResource(
                    "string:sign_out",
                    "sign_out",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41854L,
                            size = 28L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33865L,
                            size = 32L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35481L,
                            size = 36L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33473L,
                            size = 24L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32643L,
                            size = 28L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40957L,
                            size = 36L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40219L,
                            size = 28L,
                        ),
                    ),
                )
            }
            // Index 9 builds sign_out_description, which in each file sits between
            // sign_message_title and sign_out_title. In sv it is 108 bytes from 32499, ending at
            // 32607, and sv sign_out_title starts at 32608.
            9 -> {
                // Sizes cluster between 104 and 112 bytes: es and pt take 112; de, sv and tr 108;
                // fr and the untagged file 104.
                StringResource(
                    "string:sign_out_description",
                    "sign_out_description",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41710L,
                            size = 108L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33709L,
                            size = 112L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35329L,
                            size = 104L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33329L,
                            size = 112L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32499L,
                            size = 108L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40805L,
                            size = 108L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40079L,
                            size = 104L,
                        ),
                    ),
                )
            }
            // Index 10 builds send_confirmation_title with only de, tr and the untagged item. For
            // a language such as es, fr, pt or sv no tagged item here matches, so selection falls
            // to the untagged item. That is the same item any language without its own entry
            // receives.
            10 -> {
                // The set has three members instead of seven. Its spans sit low in the files. de
                // is 47 bytes from 39995, ending at 40042, and de send_feedback from index 21
                // begins at 40043. tr covers 39 bytes from 39046, and the untagged file 47 bytes
                // from 38502.
                StringResource(
                    "string:send_confirmation_title",
                    "send_confirmation_title",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 39995L,
                            size = 47L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 39046L,
                            size = 39L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 38502L,
                            size = 47L,
                        ),
                    ),
                )
            }
            // Index 11 builds sign_out_title. Despite its branch number, in every file it lies
            // between sign_out_description (index 9) and sign_out (index 8). In fr,
            // sign_out_description is 104 bytes from 35329, ending at 35433, and sign_out_title
            // starts at 35434 for 46 bytes.
            11 -> {
                // pt is the shortest at 30 bytes and fr the longest at 46; de, sv and the untagged
                // file share 34. The untagged span runs from 40184 to 40218, and untagged sign_out
                // follows at 40219.
                StringResource(
                    "string:sign_out_title",
                    "sign_out_title",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41819L,
                            size = 34L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33822L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35434L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33442L,
                            size = 30L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32608L,
                            size = 34L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40914L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40184L,
                            size = 34L,
                        ),
                    ),
                )
            }
            // Index 12 builds singaporeDollar, a camel-case key unlike the snake-case keys of most
            // branches. The id is still string: followed by the key exactly as written, with no
            // case conversion.
            12 -> {
                // Spans are 43 to 51 bytes. es is 47 bytes from 33898, ending at 33945, and es
                // slow_tx_message from index 13 begins at 33946.
                StringResource(
                    "string:singaporeDollar",
                    "singaporeDollar",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41883L,
                            size = 43L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33898L,
                            size = 47L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35518L,
                            size = 51L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33498L,
                            size = 51L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32672L,
                            size = 47L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 40994L,
                            size = 47L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40248L,
                            size = 47L,
                        ),
                    ),
                )
            }
            // Index 13 builds slow_tx_message, one of the longer entries at 119 to 151 bytes. pt
            // is the largest: 151 bytes from 33550, ending at 33701, with pt slow_tx_title at
            // 33702.
            13 -> {
                // de, fr and tr use 143 bytes each. The untagged span starts at 40296, directly
                // after untagged singaporeDollar (40248 plus 47 is 40295), and ends at 40427.
                StringResource(
                    "string:slow_tx_message",
                    "slow_tx_message",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 41927L,
                            size = 143L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 33946L,
                            size = 119L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35570L,
                            size = 143L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33550L,
                            size = 151L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32720L,
                            size = 135L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41042L,
                            size = 143L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40296L,
                            size = 131L,
                        ),
                    ),
                )
            }
            // Index 14 builds slow_tx_title, which follows slow_tx_message in each file. tr
            // slow_tx_message is 143 bytes from 41042, ending at 41185, and this entry starts at
            // 41186 for 69 bytes.
            14 -> {
                // In each file the next entry is something_went_wrong_ellipsis from index 17, not
                // index 15 or 16. de slow_tx_title is 73 bytes from 42071, ending at 42144, and
                // that next entry starts at 42145.
                StringResource(
                    "string:slow_tx_title",
                    "slow_tx_title",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42071L,
                            size = 73L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34066L,
                            size = 77L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35714L,
                            size = 81L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33702L,
                            size = 81L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32856L,
                            size = 73L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41186L,
                            size = 69L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40428L,
                            size = 69L,
                        ),
                    ),
                )
            }
            // Index 15 builds security_improvements_description, stored right after the index 3
            // entry. de secure_wallet_with_backup_description is 133 bytes from 39364, ending at
            // 39497, and this de span starts at 39498 for 169 bytes.
            15 -> {
                // Lengths run from 141 bytes in the untagged file to 177 in fr. In each file the
                // next span is security_improvements_title from index 27, built by
                // buildSecurityImprovementsTitle. For example, fr here ends at 33200 plus 177,
                // which is 33377, and that one starts at 33378.
                StringResource(
                    "string:security_improvements_description",
                    "security_improvements_description",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 39498L,
                            size = 169L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 31684L,
                            size = 157L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 33200L,
                            size = 177L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 31292L,
                            size = 169L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 30590L,
                            size = 153L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 38557L,
                            size = 145L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 38022L,
                            size = 141L,
                        ),
                    ),
                )
            }
            // Index 16 builds something_went_wrong, which each file stores after the ellipsis
            // variant of index 17. Untagged something_went_wrong_ellipsis is 69 bytes from 40498,
            // ending at 40567, and this untagged span starts at 40568 for 56 bytes.
            16 -> {
                // es, pt and sv share 48 bytes, tr takes 60, de 64 and fr 68. The southAfricanRand
                // entry follows each span: sv 32992 plus 48 is 33040, and sv southAfricanRand
                // starts at 33041.
                StringResource(
                    "string:something_went_wrong",
                    "something_went_wrong",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42219L,
                            size = 64L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34206L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35878L,
                            size = 68L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33846L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32992L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41330L,
                            size = 60L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40568L,
                            size = 56L,
                        ),
                    ),
                )
            }
            // Index 17 builds something_went_wrong_ellipsis. Although it is numbered after index
            // 16, its bytes come first in every file. When editing either branch, match each
            // offset to its own key rather than to branch order.
            17 -> {
                // fr is the longest span: 81 bytes from 35796, ending at 35877, with fr
                // something_went_wrong starting at 35878. es, pt and sv each take 61 bytes; de and
                // tr take 73.
                StringResource(
                    "string:something_went_wrong_ellipsis",
                    "something_went_wrong_ellipsis",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42145L,
                            size = 73L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34144L,
                            size = 61L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35796L,
                            size = 81L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33784L,
                            size = 61L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 32930L,
                            size = 61L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41256L,
                            size = 73L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40498L,
                            size = 69L,
                        ),
                    ),
                )
            }
            // Index 18 builds southAfricanRand, another camel-case key. Most languages use 48
            // bytes. de uses 56 from 42284, ending at 42340, and tr uses 52 from 41391, ending at
            // 41443.
            18 -> {
                // In each file the next entry is southKoreanWon from index 19, starting one byte
                // after the sums above; for de that is 42341.
                StringResource(
                    "string:southAfricanRand",
                    "southAfricanRand",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42284L,
                            size = 56L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34255L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35947L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33895L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 33041L,
                            size = 48L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41391L,
                            size = 52L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40625L,
                            size = 48L,
                        ),
                    ),
                )
            }
            // Index 19 builds southKoreanWon. es, fr and pt use 42 bytes; sv, tr and untagged use
            // 46; de uses 50. The untagged span runs from 40674 to 40720.
            19 -> {
                // In each file the next span is southSudanesePound from index 20. For sv, 33090
                // plus 46 is 33136, and that neighbour starts at 33137.
                StringResource(
                    "string:southKoreanWon",
                    "southKoreanWon",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42341L,
                            size = 50L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34304L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 35996L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33944L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 33090L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41444L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40674L,
                            size = 46L,
                        ),
                    ),
                )
            }
            // Index 20 builds southSudanesePound with spans of 50 to 58 bytes: de and es take 58,
            // pt 50, and the others 54.
            20 -> {
                // In de, tr and the untagged file, the next bytes belong to spread_across_pockets
                // from index 22; de 42392 plus 58 is 42450, and the next entry starts at 42451. In
                // es, fr, pt and sv that key has no item, so the next bytes are sriLankanRupee: es
                // ends at 34405 and es sriLankanRupee starts at 34406.
                StringResource(
                    "string:southSudanesePound",
                    "southSudanesePound",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42392L,
                            size = 58L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34347L,
                            size = 58L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 36039L,
                            size = 54L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 33987L,
                            size = 50L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 33137L,
                            size = 54L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41491L,
                            size = 54L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40721L,
                            size = 54L,
                        ),
                    ),
                )
            }
            // Index 21 builds send_feedback with all six tagged languages. In de and tr it follows
            // send_confirmation_title from index 10. tr send_confirmation_title is 39 bytes from
            // 39046, ending at 39085, and tr send_feedback starts at 39086.
            21 -> {
                // de, pt, sv and the untagged file share 41 bytes, es takes 45, tr 49 and fr 53.
                // The untagged span is 38550 plus 41, ending at 38591.
                StringResource(
                    "string:send_feedback",
                    "send_feedback",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 40043L,
                            size = 41L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 32147L,
                            size = 45L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 33687L,
                            size = 53L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 31751L,
                            size = 41L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 31013L,
                            size = 41L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 39086L,
                            size = 49L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 38550L,
                            size = 41L,
                        ),
                    ),
                )
            }
            // Index 22 builds spread_across_pockets with only de, tr and the untagged item.
            // Requests in es, fr, pt or sv find no tagged match and are served the untagged item,
            // as with index 10.
            22 -> {
                // These spans are long. tr is 177 bytes from 41546, ending at 41723; de is 165
                // bytes; untagged is 153 bytes from 40776, ending at 40929. In each of these three
                // files, sriLankanRupee comes next.
                StringResource(
                    "string:spread_across_pockets",
                    "spread_across_pockets",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42451L,
                            size = 165L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41546L,
                            size = 177L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40776L,
                            size = 153L,
                        ),
                    ),
                )
            }
            // Index 23 builds sriLankanRupee with seven items. de starts at 42617, one byte after
            // de spread_across_pockets ends (42451 plus 165 is 42616).
            23 -> {
                // de and sv take 42 bytes, fr 50 and the rest 46. The untagged span is 46 bytes
                // from 40930, ending at 40976, just before untagged
                // stablecoin_information_bulletpoint1 at 40977.
                StringResource(
                    "string:sriLankanRupee",
                    "sriLankanRupee",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42617L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34406L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 36094L,
                            size = 50L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 34038L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 33192L,
                            size = 42L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41724L,
                            size = 46L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40930L,
                            size = 46L,
                        ),
                    ),
                )
            }
            // Index 24 builds stablecoin_information_bulletpoint1, the first of three bullet
            // entries whose spans run back to back in each file. The order is this one, then index
            // 25, then index 26 via buildStablecoinBulletpoint3.
            24 -> {
                // Sizes are 91 to 103 bytes. sv is the largest: 103 bytes from 33235, ending at
                // 33338, and sv bulletpoint2 begins at 33339.
                StringResource(
                    "string:stablecoin_information_bulletpoint1",
                    "stablecoin_information_bulletpoint1",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42660L,
                            size = 91L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34453L,
                            size = 99L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 36145L,
                            size = 99L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 34085L,
                            size = 99L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 33235L,
                            size = 103L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41771L,
                            size = 99L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 40977L,
                            size = 95L,
                        ),
                    ),
                )
            }
            // Index 25 builds stablecoin_information_bulletpoint2. tr has the longest span, 143
            // bytes from 41871, ending at 42014, and tr bulletpoint3 starts at 42015.
            25 -> {
                // The other languages use 107 to 123 bytes. The untagged span is 107 bytes from
                // 41073, ending at 41180, where untagged bulletpoint3 takes over one byte later.
                StringResource(
                    "string:stablecoin_information_bulletpoint2",
                    "stablecoin_information_bulletpoint2",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 42752L,
                            size = 123L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("es"),
                            path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                            offset = 34553L,
                            size = 115L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("fr"),
                            path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                            offset = 36245L,
                            size = 111L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("pt"),
                            path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                            offset = 34185L,
                            size = 111L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("sv"),
                            path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                            offset = 33339L,
                            size = 123L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 41871L,
                            size = 143L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 41073L,
                            size = 107L,
                        ),
                    ),
                )
            }
            // Indexes 26 to 28 call private builders that construct a StringResource from the same
            // three kinds of values as the inline branches. Moving a branch into a builder, or
            // back, does not change what invoke returns for that index.
            26 -> buildStablecoinBulletpoint3()
            // Index 27 selects security_improvements_title. In each file its spans follow the
            // index 15 entry, not the bullet entries placed around it in this when.
            27 -> buildSecurityImprovementsTitle()
            // Index 28 selects stablecoin_information_title, which each file stores after
            // bulletpoint3. In de, tr and the untagged file, stay follows it.
            28 -> buildStablecoinInformationTitle()
            else -> {
                // Reached for any index other than 0 to 28, so it covers the one remaining key,
                // stay, and every out-of-range or negative value. Like indexes 10 and 22, it has
                // only de, tr and an untagged item. de is 24 bytes from 43057, tr 16 bytes from
                // 42224, and the untagged file 20 bytes from 41350.
                StringResource(
                    "string:stay",
                    "stay",
                    setOf(
                        ResourceFileRef(
                            qualifiers = singletonSetOf("de"),
                            path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                            offset = 43057L,
                            size = 24L,
                        ),
                        ResourceFileRef(
                            qualifiers = singletonSetOf("tr"),
                            path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                            offset = 42224L,
                            size = 16L,
                        ),
                        ResourceFileRef(
                            qualifiers = emptySet(),
                            path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                            offset = 41350L,
                            size = 20L,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Builds the resource returned for index 26 and is called only from that branch. Its spans
     * follow bulletpoint2 directly: untagged bulletpoint2 ends at 41073 plus 107, which is 41180,
     * and this untagged span starts at 41181 for 95 bytes.
     */
    private fun buildStablecoinBulletpoint3(): StringResource {
        // All seven files have an item. fr is the longest at 123 bytes, from 36357 to 36480, and
        // the next fr bytes, from 36481, belong to stablecoin_information_title.
        return StringResource(
            "string:stablecoin_information_bulletpoint3",
            "stablecoin_information_bulletpoint3",
            setOf(
                ResourceFileRef(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 42876L,
                    size = 107L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 34669L,
                    size = 115L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36357L,
                    size = 123L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34297L,
                    size = 107L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33463L,
                    size = 95L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42015L,
                    size = 135L,
                ),
                ResourceFileRef(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41181L,
                    size = 95L,
                ),
            ),
        )
    }

    /**
     * Builds the index 27 resource and is called only from that branch. Each span begins one byte
     * after the matching security_improvements_description span ends: es 31684 plus 157 is 31841,
     * and this es item starts at 31842.
     */
    private fun buildSecurityImprovementsTitle(): StringResource {
        // Sizes range from 63 bytes (es and untagged) to 75 (fr). The untagged span is 63 bytes
        // from 38164, ending at 38227.
        return StringResource(
            "string:security_improvements_title",
            "security_improvements_title",
            setOf(
                ResourceFileRef(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 39668L,
                    size = 71L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 31842L,
                    size = 63L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 33378L,
                    size = 75L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 31462L,
                    size = 67L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 30744L,
                    size = 71L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 38703L,
                    size = 71L,
                ),
                ResourceFileRef(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 38164L,
                    size = 63L,
                ),
            ),
        )
    }

    /**
     * Builds the index 28 resource from seven items and is called only from that branch. In pt it
     * starts at 34405, one byte after pt bulletpoint3 ends (34297 plus 107 is 34404), and runs 80
     * bytes to 34485.
     */
    private fun buildStablecoinInformationTitle(): StringResource {
        // es has the longest span, 96 bytes from 34785. fr and sv use 68 bytes; de, tr and
        // untagged use 72. In de the span ends at 43056, and the stay item from the else branch
        // starts at 43057.
        return StringResource(
            "string:stablecoin_information_title",
            "stablecoin_information_title",
            setOf(
                ResourceFileRef(
                    qualifiers = singletonSetOf("de"),
                    path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
                    offset = 42984L,
                    size = 72L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("es"),
                    path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
                    offset = 34785L,
                    size = 96L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("fr"),
                    path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
                    offset = 36481L,
                    size = 68L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("pt"),
                    path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
                    offset = 34405L,
                    size = 80L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("sv"),
                    path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
                    offset = 33559L,
                    size = 68L,
                ),
                ResourceFileRef(
                    qualifiers = singletonSetOf("tr"),
                    path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
                    offset = 42151L,
                    size = 72L,
                ),
                ResourceFileRef(
                    qualifiers = emptySet(),
                    path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
                    offset = 41277L,
                    size = 72L,
                ),
            ),
        )
    }
}
