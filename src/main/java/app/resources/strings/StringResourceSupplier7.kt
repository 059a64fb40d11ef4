/*
 * Maps an integer variant to one Compose Multiplatform StringResource descriptor. Each descriptor
 * pairs a string key with the byte ranges where its localized text sits in compiled strings files,
 * one file per language. The class is itself a zero-argument function, so calling an instance runs
 * invoke, which switches on the variant fixed at construction. Variants 0 to 25 build their
 * descriptor inline, 26 to 28 delegate to three private builders, and any other value falls to the
 * else branch. No state changes after construction, and the resource library later picks one item
 * per descriptor by the active language and reads that item's byte range.
 */
package app.resources.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ResourceItem as StringResourceItem

/**
 * Supplies one of several string resources, picked by [variant], each with its
 * per-locale offsets into the compiled string files.
 */
class StringResourceSupplier7(
	private val variant: Int
) : () -> StringResource {
	/**
	 * The when only covers every possible variant through its else branch, so any Int, including
	 * negatives or anything above 28, still yields a descriptor. Variant 29 and variant -1 both
	 * return phone_country_code_placeholder, so a wrong variant produces the wrong text without
	 * any error. Each call constructs new StringResource and item objects; nothing is cached
	 * between calls. In every branch the id is the key prefixed with "string:". Each localized
	 * item points at values-<lang>/strings.commonMain.cvr with a matching LanguageQualifier, while
	 * the item with an empty qualifier set points at the unqualified values directory. Because the
	 * class's type is () -> StringResource, an instance can be passed wherever such a function is
	 * expected, for example to lazy.
	 */
	override fun invoke(): StringResource = when (variant) {
		// Variant 0, phone_in_use_dialog_message_footer, has seven items: de, es, fr, pt, sv, tr
		// and an unqualified default. Offsets are absolute byte positions inside each language's
		// own file, so the numbers cannot be compared across files. The German text occupies bytes
		// 31275 through 31468 (31275 + 194 - 1) of values-de, while the default text occupies
		// bytes 30885 through 31042 of values. These literals are not computed here, so they have
		// to match the bytes actually present in the packaged files.
		0 -> StringResource(
			id = "string:phone_in_use_dialog_message_footer",
			key = "phone_in_use_dialog_message_footer",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 31275L,
					size = 194L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 24459L,
					size = 170L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 25507L,
					size = 182L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 24095L,
					size = 166L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 23469L,
					size = 166L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 30594L,
					size = 182L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 30885L,
					size = 158L
				)
			)
		)
		// Variant 1, qr_registration_disconnected_description1. Its German size of 305 bytes is
		// the largest size anywhere in this class. The German range runs from 34867 to 35171 and
		// ends well before variant 3's German range at 35298, so the two entries share no bytes.
		// When the active language is not de, es, fr, pt, sv or tr, the library can match none of
		// the qualified items and uses the unqualified one, at offset 34032 for 245 bytes.
		1 -> StringResource(
			id = "string:qr_registration_disconnected_description1",
			key = "qr_registration_disconnected_description1",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 34867L,
					size = 305L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 27707L,
					size = 285L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 28915L,
					size = 281L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 27279L,
					size = 269L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 26649L,
					size = 273L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34210L,
					size = 297L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34032L,
					size = 245L
				)
			)
		)
		// Variant 2, qr_registration_failed. In values-de it starts at 35557, while variant 3's
		// German range ends at 35555 (35298 + 258 - 1), leaving one byte between them. The default
		// file follows the same pattern: variant 3 ends at 34592 (34383 + 210 - 1) and this entry
		// starts at 34594. Its German range then ends at 35654, and variant 4 starts at 35656.
		2 -> StringResource(
			id = "string:qr_registration_failed",
			key = "qr_registration_failed",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35557L,
					size = 98L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28333L,
					size = 90L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29573L,
					size = 106L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 27901L,
					size = 98L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27259L,
					size = 86L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34808L,
					size = 74L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34594L,
					size = 86L
				)
			)
		)
		// Variant 3, qr_registration_failed_description. In the German and default files its range
		// comes before variant 2's, not after it: the German text covers 35298 to 35555, and
		// variant 2 starts at 35557. The order of the when branches therefore does not follow the
		// order of the data in the files, and a variant number says nothing about where its text
		// lies. Sizes range from 194 bytes for Turkish to 258 for German.
		3 -> StringResource(
			id = "string:qr_registration_failed_description",
			key = "qr_registration_failed_description",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35298L,
					size = 258L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28114L,
					size = 218L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29322L,
					size = 250L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 27670L,
					size = 230L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27044L,
					size = 214L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34613L,
					size = 194L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34383L,
					size = 210L
				)
			)
		)
		// Variant 4, reach_out, a short entry whose sizes run from 33 to 49 bytes, with Portuguese
		// the longest. Its German range 35656 to 35700 is followed one byte later by variant 6 at
		// 35702. In the default file, 34681 to 34717 is likewise followed by variant 6 at 34719.
		// Text that sits side by side in the files can thus belong to variants that are not
		// numbered side by side.
		4 -> StringResource(
			id = "string:reach_out",
			key = "reach_out",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35656L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28424L,
					size = 33L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29680L,
					size = 37L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28000L,
					size = 49L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27346L,
					size = 33L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34883L,
					size = 37L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34681L,
					size = 37L
				)
			)
		)
		// Variant 5, peruvianSol. This key is camelCase, unlike most keys here; it is used exactly
		// as written, and the id repeats it after "string:". Its offsets (German 30681, default
		// 30323) are far below those of the qr_ and re- entries and close to variant 17 and the
		// else branch. In the default file it covers 30323 to 30357, variant 17 starts at 30359,
		// and the placeholder starts at 30402.
		5 -> StringResource(
			id = "string:peruvianSol",
			key = "peruvianSol",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 30681L,
					size = 43L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 23936L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 24916L,
					size = 39L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 23560L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 22898L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 30024L,
					size = 31L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 30323L,
					size = 35L
				)
			)
		)
		// Variant 6, received. The Turkish item is 36 bytes, French is 24, and the other five
		// items are 28. Sizes are recorded per language, and nothing here requires them to agree.
		// The Turkish range covers 34921 to 34956, and variant 7's Turkish item starts at 34958.
		6 -> StringResource(
			id = "string:received",
			key = "received",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35702L,
					size = 28L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28458L,
					size = 28L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29718L,
					size = 24L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28050L,
					size = 28L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27380L,
					size = 28L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34921L,
					size = 36L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34719L,
					size = 28L
				)
			)
		)
		// Variant 7, recent_activity. Sizes are 47 bytes for de, es, fr and pt, 51 for sv, 39 for
		// tr and 43 for the default. In Swedish it spans 27409 to 27459, and variant 8 starts at
		// 27461. In German it spans 35731 to 35777, and variant 8 starts at 35779.
		7 -> StringResource(
			id = "string:recent_activity",
			key = "recent_activity",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35731L,
					size = 47L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28487L,
					size = 47L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29743L,
					size = 47L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28079L,
					size = 47L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27409L,
					size = 51L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34958L,
					size = 39L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34748L,
					size = 43L
				)
			)
		)
		// Variant 8, recents. The six items for de, es, fr, pt, sv and the default are all 27
		// bytes, while Turkish is 35. The Spanish range covers 28535 to 28561, and the next
		// Spanish entry, variant 9, starts at 28563. The Turkish range covers 34998 to 35032, and
		// variant 9's Turkish item starts at 35034.
		8 -> StringResource(
			id = "string:recents",
			key = "recents",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35779L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28535L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29791L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28127L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27461L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 34998L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34792L,
					size = 27L
				)
			)
		)
		// Variant 9, recommended. In the files it is followed by variant 12, reconnect_failed, not
		// by variant 10. The German text covers 35807 to 35837, and variant 12 starts at 35839. In
		// the default file, 34820 to 34854 is followed by variant 12 at 34856.
		9 -> StringResource(
			id = "string:recommended",
			key = "recommended",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35807L,
					size = 31L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28563L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29819L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28155L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27489L,
					size = 39L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35034L,
					size = 39L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34820L,
					size = 35L
				)
			)
		)
		// Variant 10, reconnect. In each file shown it sits after variant 12. Variant 12's German
		// range ends at 35922 (35839 + 84 - 1), and this entry covers 35924 to 35964, with variant
		// 13 starting at 35966. In the default file it covers 34913 to 34941, between variant 12
		// ending at 34911 and variant 13 at 34943.
		10 -> StringResource(
			id = "string:reconnect",
			key = "reconnect",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35924L,
					size = 41L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28672L,
					size = 33L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29940L,
					size = 29L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28276L,
					size = 33L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27602L,
					size = 33L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35155L,
					size = 37L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34913L,
					size = 29L
				)
			)
		)
		// Variant 11, phone_in_use_dialog_title. It lies in the lower range of offsets with
		// variants 0, 5, 17, 22 and the else branch, not with the neighbouring re- keys. The
		// German text covers 31698 to 31762, and the default covers 31232 to 31292. The French
		// item is the largest at 77 bytes, and the default is the smallest at 61.
		11 -> StringResource(
			id = "string:phone_in_use_dialog_title",
			key = "phone_in_use_dialog_title",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 31698L,
					size = 65L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 24834L,
					size = 69L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 25902L,
					size = 77L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 24466L,
					size = 69L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 23848L,
					size = 69L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 31013L,
					size = 73L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 31232L,
					size = 61L
				)
			)
		)
		// Variant 12, reconnect_failed. In German it covers 35839 to 35922, directly between
		// variant 9 (ending at 35837) and variant 10 (starting at 35924). In the default file it
		// covers 34856 to 34911, 56 bytes, which is the smallest size for this key. The German,
		// French and Portuguese items are each 84 bytes.
		12 -> StringResource(
			id = "string:reconnect_failed",
			key = "reconnect_failed",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35839L,
					size = 84L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28599L,
					size = 72L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29855L,
					size = 84L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28191L,
					size = 84L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27529L,
					size = 72L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35074L,
					size = 80L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34856L,
					size = 56L
				)
			)
		)
		// Variant 13, recovery_phrase. The Turkish range covers 35193 to 35247, and variant 14's
		// Turkish item starts at 35249. The German range covers 35966 to 36032 and is followed by
		// variant 14 at 36034. Turkish and the default are both 55 bytes, and German and French
		// are both 67.
		13 -> StringResource(
			id = "string:recovery_phrase",
			key = "recovery_phrase",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 35966L,
					size = 67L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28706L,
					size = 63L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 29970L,
					size = 67L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28310L,
					size = 63L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27636L,
					size = 59L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35193L,
					size = 55L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34943L,
					size = 55L
				)
			)
		)
		// Variant 14, redeem_cash_link_message. In all seven files, variants 14, 15 and 16 follow
		// one another with one byte between each range. In French, for example, this entry covers
		// 30038 to 30173, variant 15 covers 30175 to 30219, and variant 16 starts at 30221. The
		// German item is the largest for this key at 156 bytes, covering 36034 to 36189.
		14 -> StringResource(
			id = "string:redeem_cash_link_message",
			key = "redeem_cash_link_message",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36034L,
					size = 156L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28770L,
					size = 136L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30038L,
					size = 136L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28374L,
					size = 132L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27696L,
					size = 152L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35249L,
					size = 136L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 34999L,
					size = 132L
				)
			)
		)
		// Variant 15, redeem_cash_link_positive. All six language items are 45 bytes and the
		// default is 41. In the default file it covers 35132 to 35172, between variant 14 ending
		// at 35130 and variant 16 starting at 35174. In German it covers 36191 to 36235.
		15 -> StringResource(
			id = "string:redeem_cash_link_positive",
			key = "redeem_cash_link_positive",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36191L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28907L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30175L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28507L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27849L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35386L,
					size = 45L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35132L,
					size = 41L
				)
			)
		)
		// Variant 16, redeem_cash_link_title. In the files it is followed by variant 18, not by
		// variant 17. In German, 36237 plus 78 bytes ends at 36314, and variant 18 starts at
		// 36316. In the default file, 35174 to 35235 is followed by variant 18 at 35237. German
		// and Turkish are both 78 bytes.
		16 -> StringResource(
			id = "string:redeem_cash_link_title",
			key = "redeem_cash_link_title",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36237L,
					size = 78L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 28953L,
					size = 66L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30221L,
					size = 70L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28553L,
					size = 66L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27895L,
					size = 66L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35432L,
					size = 78L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35174L,
					size = 62L
				)
			)
		)
		// Variant 17, philippinePeso. Every item is 42 bytes except German, which is 50. In the
		// default file it covers 30359 to 30400, one byte after variant 5 and one byte before the
		// else branch's placeholder at 30402. In German it covers 30725 to 30774, and the
		// placeholder starts at 30776.
		17 -> StringResource(
			id = "string:philippinePeso",
			key = "philippinePeso",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 30725L,
					size = 50L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 23972L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 24956L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 23596L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 22934L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 30056L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 30359L,
					size = 42L
				)
			)
		)
		// Variant 18, refer_and_earn_cash. The Swedish item is the largest at 59 bytes, covering
		// 27962 to 28020. In German it covers 36316 to 36370, and variant 19 starts at 36372. In
		// the default file, 35237 to 35283 is followed by variant 19 at 35285.
		18 -> StringResource(
			id = "string:refer_and_earn_cash",
			key = "refer_and_earn_cash",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36316L,
					size = 55L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29020L,
					size = 47L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30292L,
					size = 51L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28620L,
					size = 47L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 27962L,
					size = 59L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35511L,
					size = 51L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35237L,
					size = 47L
				)
			)
		)
		// Variant 19, refer_to_earn_message. The Turkish item is the largest at 117 bytes, and the
		// default is the smallest at 77. The Turkish range covers 35563 to 35679, and variant 20's
		// Turkish item starts at 35681. In German, 36372 to 36480 is followed by variant 20 at
		// 36482.
		19 -> StringResource(
			id = "string:refer_to_earn_message",
			key = "refer_to_earn_message",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36372L,
					size = 109L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29068L,
					size = 85L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30344L,
					size = 97L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28668L,
					size = 93L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28022L,
					size = 85L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35563L,
					size = 117L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35285L,
					size = 77L
				)
			)
		)
		// Variant 20, refresh. The Spanish range covers 29154 to 29180, and the next Spanish entry
		// here is variant 24 at 29182. Variants 21 and 23 have no Spanish item, so nothing lies
		// between them in that file. In German, by contrast, 36482 to 36516 is followed by variant
		// 21 at 36518.
		20 -> StringResource(
			id = "string:refresh",
			key = "refresh",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36482L,
					size = 35L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29154L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30442L,
					size = 31L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28762L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28108L,
					size = 27L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35681L,
					size = 23L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35363L,
					size = 27L
				)
			)
		)
		// Variant 21, register_pns_device_failure, has only three items: de, tr and the
		// unqualified default. When the active language is es, fr, pt or sv, no qualifier matches,
		// and the library uses the default item at offset 35391 for 71 bytes instead of those
		// languages' files. A new translation would need its own item with a matching
		// LanguageQualifier, path, offset and size.
		21 -> StringResource(
			id = "string:register_pns_device_failure",
			key = "register_pns_device_failure",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36518L,
					size = 87L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35705L,
					size = 63L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35391L,
					size = 71L
				)
			)
		)
		// Variant 22, phone_number, with all seven items, lying in the lower range of offsets with
		// variants 0, 5, 11 and 17. The German text covers 31916 to 31955, and the default covers
		// 31422 to 31457. The French item is the largest at 52 bytes, and the default is the
		// smallest at 36.
		22 -> StringResource(
			id = "string:phone_number",
			key = "phone_number",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 31916L,
					size = 40L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 25060L,
					size = 48L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 26152L,
					size = 52L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 24688L,
					size = 48L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 24062L,
					size = 40L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 31235L,
					size = 44L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 31422L,
					size = 36L
				)
			)
		)
		// Variant 23, register_pns_device_success, has the same three-item shape as variant 21. An
		// es, fr, pt or sv locale gets the default's 59 bytes at 35463. In each of its three files
		// it follows variant 21 one byte after that range ends. In German, for example, variant 21
		// ends at 36604 and this entry starts at 36606. In Turkish, variant 21 ends at 35767 and
		// this entry starts at 35769.
		23 -> StringResource(
			id = "string:register_pns_device_success",
			key = "register_pns_device_success",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36606L,
					size = 63L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35769L,
					size = 59L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35463L,
					size = 59L
				)
			)
		)
		// Variant 24, registration_disconnected_description1. Its key differs from variant 1's
		// only by the qr_ prefix, yet the two are separate resources with separate byte ranges:
		// German 36670 here versus 34867 there. Sizes run from 202 bytes for the default to 254
		// for de, fr and sv. The German range ends at 36923, and variant 25 starts at 36925.
		24 -> StringResource(
			id = "string:registration_disconnected_description1",
			key = "registration_disconnected_description1",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36670L,
					size = 254L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29182L,
					size = 242L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30474L,
					size = 254L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 28790L,
					size = 230L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28136L,
					size = 254L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 35829L,
					size = 234L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35523L,
					size = 202L
				)
			)
		)
		// Variant 25, registration_disconnected_description2. The German range covers 36925 to
		// 37042, and the builder used for variant 26 starts at 37044. In the default file, 35726
		// to 35839 is followed by variant 26 at 35841. French and Turkish are both 122 bytes.
		25 -> StringResource(
			id = "string:registration_disconnected_description2",
			key = "registration_disconnected_description2",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 36925L,
					size = 118L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29425L,
					size = 114L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30729L,
					size = 122L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 29021L,
					size = 118L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28391L,
					size = 114L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 36064L,
					size = 122L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35726L,
					size = 114L
				)
			)
		)
		// Variant 26 gets the same kind of seven-item descriptor as the inline branches, built by
		// a private method. That method has no parameters and is reached only from here.
		26 -> buildRegistrationFailed()
		// Variant 27 delegates to its builder in the same way, and each call again yields a newly
		// built descriptor.
		27 -> buildRegistrationPendingDescription()
		// Variant 28 is the last numbered case. Any variant beyond it, or below 0, falls to the
		// else branch that follows, which builds phone_country_code_placeholder with only de, tr
		// and default items, each 42 bytes.
		28 -> buildRegistrationPendingTitle()
		else -> StringResource(
			id = "string:phone_country_code_placeholder",
			key = "phone_country_code_placeholder",
			items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 30776L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 30099L,
					size = 42L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 30402L,
					size = 42L
				)
			)
		)
	}

	/**
	 * Builds registration_failed for variant 26 with seven items. The German text covers 37044 to
	 * 37102, and variant 27 starts at 37104. In the default file, 35841 to 35895 is followed by
	 * variant 27 at 35897. Swedish is the largest item at 63 bytes, and Portuguese is the smallest
	 * at 51.
	 */
	private fun buildRegistrationFailed(): StringResource = StringResource(
		id = "string:registration_failed",
		key = "registration_failed",
		items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 37044L,
					size = 59L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29540L,
					size = 55L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30852L,
					size = 59L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 29140L,
					size = 51L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28506L,
					size = 63L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 36187L,
					size = 59L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35841L,
					size = 55L
				)
			)
	)

	/**
	 * Builds registration_pending_description for variant 27. The French item is the largest at
	 * 260 bytes, and the default is the smallest at 180. The German range covers 37104 to 37335,
	 * and variant 28 starts at 37337. In the default file, 35897 to 36076 is followed by variant
	 * 28 at 36078.
	 */
	private fun buildRegistrationPendingDescription(): StringResource = StringResource(
		id = "string:registration_pending_description",
		key = "registration_pending_description",
		items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 37104L,
					size = 232L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29596L,
					size = 204L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 30912L,
					size = 260L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 29192L,
					size = 224L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28570L,
					size = 196L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 36247L,
					size = 192L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 35897L,
					size = 180L
				)
			)
	)

	/**
	 * Builds registration_pending_title for variant 28. In every one of the seven files, its
	 * offset is the highest of any item in this class. The German range covers 37337 to 37410, and
	 * the default covers 36078 to 36143. Portuguese and Swedish are 70 bytes, Turkish is 58,
	 * German is 74, and the rest are 66.
	 */
	private fun buildRegistrationPendingTitle(): StringResource = StringResource(
		id = "string:registration_pending_title",
		key = "registration_pending_title",
		items = setOf(
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("de")),
					path = "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr",
					offset = 37337L,
					size = 74L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("es")),
					path = "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr",
					offset = 29801L,
					size = 66L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("fr")),
					path = "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr",
					offset = 31173L,
					size = 66L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("pt")),
					path = "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr",
					offset = 29417L,
					size = 70L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("sv")),
					path = "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr",
					offset = 28767L,
					size = 70L
				),
				StringResourceItem(
					qualifiers = setOf(LanguageQualifier("tr")),
					path = "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr",
					offset = 36440L,
					size = 58L
				),
				StringResourceItem(
					qualifiers = emptySet(),
					path = "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr",
					offset = 36078L,
					size = 66L
				)
			)
	)
}
