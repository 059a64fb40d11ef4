/*
 * Maps an integer index to one localized resource descriptor each time invoke is called, or, for
 * index 0, to the result of a call on bb. Indices 1 to 12 go through Od.F_2 with keys prefixed
 * "string-array:". Indices 13 to 16 go through Od.o_2 with "plurals:". Indices 17 to 28, plus
 * every other value, go through Od.K_2 with "string:". Each of those calls gets the full key, the
 * bare name after the colon, and a set of rows built by Od.z_2: one row per language folder, then
 * a final default row. The class holds only the index, so the branch is fixed at construction and
 * nothing is cached between calls.
 */
package app.resources

import android.graphics.Matrix
import android.graphics.PathMeasure

// Builds the object selected by index; any index past the known ones yields the last string resource.
class ResourceFactory(val index: Int) : Function0<Any> {
    /**
     * Evaluates the when on index at every call, so each invocation runs the chosen builder again
     * and hands back its result typed only as Any; callers get no static type and must cast to
     * whatever that index produces. Negative indices fall into the else branch just like indices
     * above 28, so ResourceFactory(-1)() and ResourceFactory(29)() both give the armenianDram
     * descriptor.
     */
    override fun invoke(): Any = when (index) {
        // Index 0 is the only branch that builds no localized descriptor; its value is whatever
        // the last expression of this block returns.
        0 -> {
            val matrix: Matrix = bb.b_2.a
            // A new PathMeasure is constructed on every call and passed to bb.a_2, whose return
            // value becomes the branch result; this class keeps no instance of it between
            // invocations.
            bb.a_2(PathMeasure())
        }
        // ResourceFactory(1)() passes key "string-array:engagement_ng_title" and name
        // "engagement_ng_title" to Od.F_2 with seven rows: de, es, fr, pt, sv, tr, then the
        // default. Its description counterpart sits at index 12, not index 2, so a title and its
        // description cannot be found by adding one to the index.
        1 -> Od.F_2("string-array:engagement_ng_title", "engagement_ng_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 3373, 248),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 3213, 216),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 3553, 236),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 3229, 236),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 3083, 212),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 3349, 240),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 2693, 200)
        ))
        // Index 2 builds the engagement_us_description array in the same seven-row shape; its
        // matching title is the next index, 3, unlike the ng pair at 1 and 12.
        2 -> Od.F_2("string-array:engagement_us_description", "engagement_us_description", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 3622, 742),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 3430, 694),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 3790, 706),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 3466, 698),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 3296, 606),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 3590, 714),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 2894, 554)
        ))
        // Index 3, engagement_us_title, follows the same shape. There are six language rows, each
        // pairing R8.p_2.s of a code with a path in the folder named values- plus that same code.
        // The default row, with emptySet() and the unsuffixed values folder, comes last.
        3 -> Od.F_2("string-array:engagement_us_title", "engagement_us_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 4365, 232),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 4125, 244),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 4497, 272),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 4165, 244),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 3903, 208),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 4305, 228),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 3449, 184)
        ))
        // Index 4 is engagement_africa_description; its title is at index 7, three places later.
        // Reordering or renumbering these branches changes what an existing caller's index
        // returns, since nothing but the integer selects the branch.
        4 -> Od.F_2("string-array:engagement_africa_description", "engagement_africa_description", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 196, 630),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 192, 590),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 196, 666),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 192, 602),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 226, 570),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 192, 618),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 192, 466)
        ))
        // Index 5, engagement_za_description, pairs with index 6 for its title. Every row points
        // into a strings.commonMain.cvr file, as every row in this factory does. The rows differ
        // only in language code, folder and the two integers.
        5 -> Od.F_2("string-array:engagement_za_description", "engagement_za_description", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 4598, 606),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 4370, 602),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 4770, 670),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 4410, 614),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 4112, 562),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 4534, 634),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 3634, 514)
        ))
        // Index 6 gives engagement_za_title. In each existing row, the code given to R8.p_2.s
        // matches the folder suffix of that row's path, for example "sv" with values-sv. A new row
        // that broke this pairing would diverge from the pattern the whole factory keeps.
        6 -> Od.F_2("string-array:engagement_za_title", "engagement_za_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 5205, 236),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 4973, 240),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 5441, 288),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 5025, 240),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 4675, 216),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 5169, 252),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 4149, 208)
        ))
        // Index 7, engagement_africa_title, closes the africa pair begun at index 4. The default
        // row stays last in setOf, whose result keeps insertion order when iterated.
        7 -> Od.F_2("string-array:engagement_africa_title", "engagement_africa_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 827, 268),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 783, 248),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 863, 284),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 795, 260),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 797, 236),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 811, 264),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 659, 216)
        ))
        // Index 8 builds engagement_global_description, and index 9 builds its title. In each
        // branch, the key repeats the name argument after the "string-array:" prefix, so editing
        // one without the other makes the two disagree.
        8 -> Od.F_2("string-array:engagement_global_description", "engagement_global_description", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 1096, 513),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 1032, 485),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 1148, 569),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 1056, 497),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 1034, 465),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 1076, 561),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 876, 405)
        ))
        // Index 9, engagement_global_title, has the same seven rows in the same language order:
        // de, es, fr, pt, sv, tr, then default.
        9 -> Od.F_2("string-array:engagement_global_title", "engagement_global_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 1610, 215),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 1518, 215),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 1718, 219),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 1554, 215),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 1500, 207),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 1638, 207),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 1282, 179)
        ))
        // Index 10 is engagement_ke_description, paired with the title at index 11. Like every
        // array branch, it calls Od.F_2, not the plural or single-string builders used further
        // down.
        10 -> Od.F_2("string-array:engagement_ke_description", "engagement_ke_description", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 1826, 682),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 1734, 706),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 1938, 758),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 1770, 682),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 1708, 630),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 1846, 686),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 1462, 554)
        ))
        // Index 11, engagement_ke_title. The final row passes emptySet() in place of a value from
        // R8.p_2.s; that, together with the unsuffixed folder name, is all that sets the default
        // row apart.
        11 -> Od.F_2("string-array:engagement_ke_title", "engagement_ke_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 2509, 248),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 2441, 224),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 2697, 236),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 2453, 232),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 2339, 212),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 2533, 252),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 2017, 200)
        ))
        // Index 12 returns engagement_ng_description, the description for the title at index 1. It
        // is the last string-array branch before the plural keys start at 13.
        12 -> Od.F_2("string-array:engagement_ng_description", "engagement_ng_description", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 2758, 614),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 2666, 546),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 2934, 618),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 2686, 542),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 2552, 530),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 2786, 562),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 2218, 474)
        ))
        // Indices 13 to 16 switch to Od.o_2 and keys prefixed "plurals:". Index 13 builds the
        // hours entry with the usual seven rows. Only the sv row carries a different first
        // integer: 58, against 45 in the other six.
        13 -> Od.o_2("plurals:hours", "hours", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 45, 53),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 45, 49),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 45, 53),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 45, 49),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 58, 53),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 45, 45),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 45, 49)
        ))
        // Index 14, hours_short, uses the same plural builder. Every row shares the first integer
        // 10. For the second integer, sv alone has 47, while the other six have 34.
        14 -> Od.o_2("plurals:hours_short", "hours_short", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10, 34),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 10, 34),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10, 34),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 10, 34),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 10, 47),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10, 34),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 10, 34)
        ))
        // Index 15 builds the minutes plural. Every row carries 55 as its second integer. The
        // first integer is 140 for de and fr, 170 for sv, and 136 for es, pt, tr and the default.
        15 -> Od.o_2("plurals:minutes", "minutes", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 140, 55),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 136, 55),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 140, 55),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 136, 55),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 170, 55),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 136, 55),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 136, 55)
        ))
        // Index 16, minutes_short, is the last plural branch. From 17 on, every case, including
        // the else branch, uses Od.K_2 with a "string:" key.
        16 -> Od.o_2("plurals:minutes_short", "minutes_short", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 99, 40),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 95, 40),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 99, 40),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 95, 40),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 112, 57),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 91, 44),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 95, 40)
        ))
        // Index 17, abort_dialog_message, has only three rows: de, tr and the default, with no es,
        // fr, pt or sv row. Indices 19, 23 and 24 use the same shorter set.
        17 -> Od.K_2("string:abort_dialog_message", "abort_dialog_message", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 5442, 112),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 5422, 124),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 4358, 104)
        ))
        // Index 18, all_you_need_is_a, returns to the full seven rows. The single-string keys are
        // not ordered by name across indices: the two abort_dialog keys sit at 17 and 19, with
        // this one between them.
        18 -> Od.K_2("string:all_you_need_is_a", "all_you_need_is_a", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6593, 49),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6161, 53),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6693, 73),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6189, 57),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5803, 57),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6541, 49),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5470, 49)
        ))
        // Index 19, abort_dialog_title, lists only de, tr and the default, matching the message
        // branch at index 17.
        19 -> Od.K_2("string:abort_dialog_title", "abort_dialog_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 5555, 50),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 5547, 78),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 4463, 50)
        ))
        // Index 20, allow_pin_shortcut, is a seven-row string. Its key is "string:" followed by
        // the exact name argument, as in every K_2 call here.
        20 -> Od.K_2("string:allow_pin_shortcut", "allow_pin_shortcut", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6643, 110),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6215, 86),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6767, 90),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6247, 82),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5861, 74),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6591, 78),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5520, 74)
        ))
        // Index 21, almost_for_free, has seven rows in the standard language order. fr carries the
        // largest second integer, 51.
        21 -> Od.K_2("string:almost_for_free", "almost_for_free", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6754, 39),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6302, 39),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6858, 51),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6330, 43),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5936, 43),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6670, 47),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5595, 43)
        ))
        // Index 22, americanUSD, keeps its camel-case name as given, and the key is still
        // "string:" followed by that exact spelling. The default row is the only one whose second
        // integer is 39 rather than 43 or 47.
        22 -> Od.K_2("string:americanUSD", "americanUSD", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6794, 47),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6342, 43),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6910, 43),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6374, 43),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5980, 43),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6718, 43),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5639, 39)
        ))
        // Index 23, amount_receive_title, and index 24 below carry the three-row set of de, tr and
        // default.
        23 -> Od.K_2("string:amount_receive_title", "amount_receive_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6842, 64),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6762, 60),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5679, 64)
        ))
        // Index 24, amount_withdraw_title, has three rows like index 23. Here the default row's
        // second integer, 61, is larger than both language rows' values, 57 and 53.
        24 -> Od.K_2("string:amount_withdraw_title", "amount_withdraw_title", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6907, 57),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6823, 53),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5744, 61)
        ))
        // Index 25 yields app_name. Every row has 28 as its second integer, the same across all
        // seven folders.
        25 -> Od.K_2("string:app_name", "app_name", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6965, 28),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6386, 28),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6954, 28),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6418, 28),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 6024, 28),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6877, 28),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5806, 28)
        ))
        // Index 26, approximate_rate, has seven rows. pt and tr share 44 as the second integer, sv
        // has 60, and the rest have 48.
        26 -> Od.K_2("string:approximate_rate", "approximate_rate", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6994, 48),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6415, 48),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6983, 48),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6447, 44),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 6053, 60),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6906, 44),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5835, 48)
        ))
        // Index 27, argentinePeso, has seven rows. Only de differs in its second integer: 49,
        // against 41 in every other row.
        27 -> Od.K_2("string:argentinePeso", "argentinePeso", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 7043, 49),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6464, 41),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 7032, 41),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6492, 41),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 6114, 41),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6951, 41),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5884, 41)
        ))
        // Index 28, add_homescreen_shortcut, is the highest explicit index. A resource added at 29
        // needs its own branch before else, because 29 currently resolves to armenianDram through
        // the fallback that follows.
        28 -> Od.K_2("string:add_homescreen_shortcut", "add_homescreen_shortcut", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6025, 91),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 5597, 95),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6145, 91),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 5653, 75),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5287, 79),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6037, 63),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 4982, 63)
        ))
        else -> Od.K_2("string:armenianDram", "armenianDram", setOf(
            Od.z_2(R8.p_2.s("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 7093, 44),
            Od.z_2(R8.p_2.s("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6506, 36),
            Od.z_2(R8.p_2.s("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 7074, 40),
            Od.z_2(R8.p_2.s("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6534, 40),
            Od.z_2(R8.p_2.s("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 6156, 40),
            Od.z_2(R8.p_2.s("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6993, 40),
            Od.z_2(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5926, 40)
        ))
    }
}
