/*
 * Maps a small integer id to a Compose Multiplatform StringResource descriptor, which is built
 * when the object is invoked as a zero-argument function. Each descriptor pairs a
 * "string:"-prefixed id and a key with a set of ResourceItem entries. There is one entry per
 * language folder plus an unqualified default, and each entry names a .cvr file together with a
 * byte offset and byte length inside it. The id is fixed at construction, so an instance yields
 * the same key on every call, but a fresh descriptor object is built each time. Ids 26 to 28 are
 * delegated to private helpers, and any id outside 0 to 28 lands on the final catch-all branch.
 */
package strings

import app.resources.qualifiers.LanguageQualifiers
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The `$id` property is the only state, and only invoke reads it, switching on its value.
 * Implementing Function0<Any?> lets an instance stand in wherever a () -> Any? is accepted, which
 * defers building the descriptor until that function is called. The declared return type is Any?
 * rather than StringResource, so a caller has to cast the result before using it as a string
 * resource.
 */
public class DownloadContinuation(public final val `$id`: Int) : Function0<Any?> {

  /**
   * Builds the descriptor for key bulgarianLev, reached from invoke when `$id` is 26. The entries
   * follow the same pattern as the inline branches. For German the text occupies 44 bytes from
   * offset 10516, so bytes 10516 through 10559 of the values-de file, while the default entry
   * reads 40 bytes from offset 8981, ending before 9021. Returning Any keeps the helper
   * interchangeable with the other branches of the when expression.
   */
  private fun bulgarianLev(): Any = StringResource(
      "string:bulgarianLev", "bulgarianLev",
      setOf(
          ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10516L, 44L),
          ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9657L, 36L),
          ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10257L, 36L),
          ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9465L, 36L),
          ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9167L, 40L),
          ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10408L, 40L),
          ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8981L, 40L),
      ),
  )

  /**
   * Descriptor for burmeseKyat, used for `$id` 27. Lengths differ per language because each
   * translation has its own byte size. German needs 43 bytes (10561 to 10603), Portuguese and
   * Swedish 39, and Spanish, French, Turkish and the default 35, with the default spanning offsets
   * 9022 to 9056.
   */
  private fun burmeseKyat(): Any = StringResource(
      "string:burmeseKyat", "burmeseKyat",
      setOf(
          ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10561L, 43L),
          ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9694L, 35L),
          ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10294L, 35L),
          ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9502L, 39L),
          ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9208L, 39L),
          ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10449L, 35L),
          ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 9022L, 35L),
      ),
  )

  /**
   * Descriptor for cambodianRiel, used for `$id` 28. The German entry is the longest at 53 bytes
   * (offsets 10605 to 10657). Swedish takes 45 bytes, and the remaining four languages and the
   * default take 41, with the default reading 9058 up to 9098.
   */
  private fun cambodianRiel(): Any = StringResource(
      "string:cambodianRiel", "cambodianRiel",
      setOf(
          ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10605L, 53L),
          ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9730L, 41L),
          ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10330L, 41L),
          ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9542L, 41L),
          ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9248L, 45L),
          ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10485L, 41L),
          ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 9058L, 41L),
      ),
  )

  /**
   * Each branch constructs a new StringResource, so two calls on the same instance give separate
   * objects with the same content. Ids 0 to 28 each select one key, and the order is not
   * alphabetical, so within this class this when expression alone defines which string an id
   * means; renumbering a branch changes what every holder of that id receives. Any other value,
   * including negatives and anything above 28, falls to the else branch and yields the campaign
   * resource. All seven of its entries are 28 bytes, for example offsets 9100 to 9127 in the
   * default file.
   */
  override fun invoke(): Any? = when (`$id`) {
      // Id 0, backup_status_failed_android. Translation sizes vary widely here. Spanish is the
      // largest at 108 bytes from offset 8428 (through 8535), followed by Swedish at 100, German
      // at 92, Turkish at 88, and French and Portuguese at 84, while the default entry takes 76
      // bytes starting at 7880.
      0 -> StringResource(
          "string:backup_status_failed_android", "backup_status_failed_android",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9323L, 92L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8428L, 108L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9080L, 84L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8352L, 84L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8006L, 100L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9299L, 88L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 7880L, 76L),
          ),
      )

      // Id 1, add_to_home_screen_title. Its offsets are lower than those of most other keys here,
      // ranging from 5201 to 6436 across the seven files. The default entry reads 60 bytes from
      // 5201 (through 5260), and the Turkish entry is the shortest translation at 56 bytes from
      // 6300.
      1 -> StringResource(
          "string:add_to_home_screen_title", "add_to_home_screen_title",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6324L, 76L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 5896L, 80L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6436L, 76L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 5928L, 68L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5542L, 72L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6300L, 56L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5201L, 60L),
          ),
      )

      // Id 2, backup_status_failed_apple. In the German file its 90 bytes run from 9416 to 9505,
      // and Spanish needs 102 bytes, from 8537 to 8638. The default entry is 74 bytes from 7957,
      // so a locale with no matching folder gets a shorter text than any of the six translations.
      2 -> StringResource(
          "string:backup_status_failed_apple", "backup_status_failed_apple",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9416L, 90L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8537L, 102L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9165L, 82L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8437L, 78L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8107L, 94L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9388L, 86L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 7957L, 74L),
          ),
      )

      // Id 3, backup_status_title_confirmed. Spanish and French exceed the default here, at 89 and
      // 85 bytes against 69. The default runs from 8032 to 8100, and Turkish matches its length at
      // 69 bytes from offset 9475.
      3 -> StringResource(
          "string:backup_status_title_confirmed", "backup_status_title_confirmed",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9507L, 73L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8640L, 89L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9248L, 85L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8516L, 77L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8202L, 85L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9475L, 69L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8032L, 69L),
          ),
      )

      // Id 4, backup_status_title_failed. Spanish, French and Swedish each take 90 bytes, with the
      // French entry, for example, covering 9334 through 9423. German and Portuguese are 78, and
      // Turkish and the default are both 74, with the default starting at 8102.
      4 -> StringResource(
          "string:backup_status_title_failed", "backup_status_title_failed",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9581L, 78L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8730L, 90L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9334L, 90L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8594L, 78L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8288L, 90L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9545L, 74L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8102L, 74L),
          ),
      )

      // Id 5, backup_title, traced for a German locale. The German entry points into values-de at
      // offset 9660 with length 40, so the text is read from bytes 9660 to 9699. With no matching
      // language, the unqualified entry reads 40 bytes from 8177 in the base values file. Spanish
      // needs 68 bytes, the most for this key.
      5 -> StringResource(
          "string:backup_title", "backup_title",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9660L, 40L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8821L, 68L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9425L, 56L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8673L, 44L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8379L, 56L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9620L, 44L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8177L, 40L),
          ),
      )

      // Id 6, bahrainiDinar. Every entry is 41 bytes except Portuguese, which is 45 (offsets 8739
      // to 8783), and the default spans 8239 to 8279.
      6 -> StringResource(
          "string:bahrainiDinar", "bahrainiDinar",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9726L, 41L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8911L, 41L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9511L, 41L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8739L, 45L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8461L, 41L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9686L, 41L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8239L, 41L),
          ),
      )

      // Id 7, activity_list_screen_empty_view_message. All lengths are 91 or 95 bytes: German,
      // French, Swedish and Turkish take 95, while Spanish, Portuguese and the default take 91.
      // The Swedish entry starts lowest among the translations, running from 4910 to 5004, and the
      // default covers 4599 to 4689.
      7 -> StringResource(
          "string:activity_list_screen_empty_view_message", "activity_list_screen_empty_view_message",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 5628L, 95L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 5240L, 91L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 5756L, 95L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 5288L, 91L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 4910L, 95L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 5652L, 95L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 4599L, 91L),
          ),
      )

      // Id 8, balance. The default is 35 bytes and German 39, while the five other translations
      // share 31 bytes. German reads 9940 to 9978 and the default 8485 to 8519.
      8 -> StringResource(
          "string:balance", "balance",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9940L, 39L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9117L, 31L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9721L, 31L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8949L, 31L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8663L, 31L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9900L, 31L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8485L, 35L),
          ),
      )

      // Id 9, balance_card_total_amount_label. All seven entries are exactly 47 bytes, so only the
      // offsets differ, for instance 8281 to 8327 in the default file and 9768 to 9814 in the
      // German one.
      9 -> StringResource(
          "string:balance_card_total_amount_label", "balance_card_total_amount_label",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9768L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 8953L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9553L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8785L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8503L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9728L, 47L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8281L, 47L),
          ),
      )

      // Id 10, balance_local_mode_notice. Turkish is the longest at 89 bytes (9776 to 9864), then
      // German at 85, then Spanish, French and Portuguese at 81. Swedish and the default take 73,
      // with the default spanning 8329 to 8401.
      10 -> StringResource(
          "string:balance_local_mode_notice", "balance_local_mode_notice",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9816L, 85L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9001L, 81L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9601L, 81L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8833L, 81L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8551L, 73L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9776L, 89L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8329L, 73L),
          ),
      )

      // Id 11, balance_title. Lengths alternate between 37 bytes for German, French, Swedish and
      // the default, and 33 bytes for Spanish, Portuguese and Turkish. The default covers 8403 to
      // 8439 of the base file.
      11 -> StringResource(
          "string:balance_title", "balance_title",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9902L, 37L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9083L, 33L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9683L, 37L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8915L, 33L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8625L, 37L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9866L, 33L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8403L, 37L),
          ),
      )

      // Id 12, adding_cash_with. Portuguese and Swedish need 68 bytes, German 64, Turkish 60, and
      // Spanish, French and the default 56. The Portuguese entry covers 5997 to 6064 and the
      // default 5262 to 5317.
      12 -> StringResource(
          "string:adding_cash_with", "adding_cash_with",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6401L, 64L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 5977L, 56L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6513L, 56L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 5997L, 68L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5615L, 68L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6357L, 60L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5262L, 56L),
          ),
      )

      // Id 13, balance_too_low, is the one key here with a single entry: the unqualified default,
      // 43 bytes from 8441 to 8483 in the base values file. With no language-qualified candidates,
      // a German or Turkish locale is served the same default text as any other locale.
      13 -> StringResource(
          "string:balance_too_low", "balance_too_low",
          setOf(
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8441L, 43L),
          ),
      )

      // Id 14, bangladeshiTaka. German takes 55 bytes (9980 to 10034) and French 43, while
      // Spanish, Portuguese, Swedish, Turkish and the default share 47. The default runs from 8521
      // to 8567.
      14 -> StringResource(
          "string:bangladeshiTaka", "bangladeshiTaka",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 9980L, 55L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9149L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9753L, 43L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 8981L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8695L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9932L, 47L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8521L, 47L),
          ),
      )

      // Id 15, belarusianRuble. German is 51 bytes, from 10036 to 10086. Swedish and Turkish are
      // 43, and Spanish, French, Portuguese and the default are 47, with the default running from
      // 8569 to 8615.
      15 -> StringResource(
          "string:belarusianRuble", "belarusianRuble",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10036L, 51L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9197L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9797L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9029L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8743L, 43L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 9980L, 43L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8569L, 47L),
          ),
      )

      // Id 16, bermudianDollar. French and Portuguese are 51 bytes, Spanish, Swedish and the
      // default 47, and German and Turkish 43. French covers 9845 to 9895 and the default 8617 to
      // 8663.
      16 -> StringResource(
          "string:bermudianDollar", "bermudianDollar",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10088L, 43L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9245L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9845L, 51L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9077L, 51L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8787L, 47L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10024L, 43L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8617L, 47L),
          ),
      )

      // Id 17, best_value. The German translation nearly doubles the default, at 66 bytes from
      // 10132 to 10197 against 34 bytes from 8665 to 8698. Spanish takes 62, French 58, Swedish
      // and Turkish 38, and Portuguese 34.
      17 -> StringResource(
          "string:best_value", "best_value",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10132L, 66L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9293L, 62L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9897L, 58L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9129L, 34L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8835L, 38L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10068L, 38L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8665L, 34L),
          ),
      )

      // Id 18, blockchain_receipt. French is the longest at 58 bytes (9956 to 10013), and German,
      // Spanish and Portuguese take 54. Swedish, Turkish and the default take 50, with the default
      // spanning 8700 to 8749.
      18 -> StringResource(
          "string:blockchain_receipt", "blockchain_receipt",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10199L, 54L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9356L, 54L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 9956L, 58L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9164L, 54L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8874L, 50L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10107L, 50L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8700L, 50L),
          ),
      )

      // The Turkish entry is 32 bytes, while the other five are 28.
      19 -> StringResource(
          "string:add_cash", "add_cash",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 5996L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 5568L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6116L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 5624L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5258L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6004L, 32L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 53899L, 28L),
          ),
      )

      20 -> StringResource(
          "string:bolivianBol\u00edviano", "bolivianBol\u00edviano",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10254L, 62L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9411L, 54L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10015L, 50L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9219L, 54L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8925L, 54L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10158L, 54L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8751L, 54L),
          ),
      )

      // Id 21, bosnianConvertibleMark. Portuguese is the longest at 70 bytes (9274 to 9343), and
      // German, French and Swedish take 66. Spanish, Turkish and the default take 62, with the
      // default running from 8806 to 8867.
      21 -> StringResource(
          "string:bosnianConvertibleMark", "bosnianConvertibleMark",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10317L, 66L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9466L, 62L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10066L, 66L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9274L, 70L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 8980L, 66L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10213L, 62L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8806L, 62L),
          ),
      )

      // Id 22, brazilianReal. German takes 49 bytes (10384 to 10432), French and Swedish 45, and
      // Spanish, Portuguese, Turkish and the default 41. The default reads 8869 to 8909.
      22 -> StringResource(
          "string:brazilianReal", "brazilianReal",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10384L, 49L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9529L, 41L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10133L, 45L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9345L, 41L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9047L, 45L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10276L, 41L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8869L, 41L),
          ),
      )

      // Id 23, albanianLek. German and Turkish take 39 bytes and the rest take 35. German covers
      // 6466 to 6504, Turkish 6418 to 6456, and the default 5319 to 5353, all lower offsets than
      // most neighbouring keys.
      23 -> StringResource(
          "string:albanianLek", "albanianLek",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 6466L, 39L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 6034L, 35L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 6570L, 35L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 6066L, 35L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 5684L, 35L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 6418L, 39L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 5319L, 35L),
          ),
      )

      // Id 24, britishpound. German, Spanish, Swedish and Turkish take 44 bytes, while French,
      // Portuguese and the default take 40. Spanish covers 9571 to 9614 and the default 8911 to
      // 8950.
      24 -> StringResource(
          "string:britishpound", "britishpound",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10434L, 44L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9571L, 44L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10179L, 40L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9387L, 40L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9093L, 44L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10318L, 44L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8911L, 40L),
          ),
      )

      // Id 25, built_on. Lengths range from 28 bytes for Swedish and the default up to 44 bytes
      // for Turkish (10363 to 10406). Spanish takes 40, and German, French and Portuguese 36; the
      // default covers 8952 to 8979.
      25 -> StringResource(
          "string:built_on", "built_on",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10479L, 36L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9616L, 40L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10220L, 36L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9428L, 36L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9138L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10363L, 44L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 8952L, 28L),
          ),
      )

      // Ids 26 to 28 delegate to the private helpers instead of building inline. Each helper
      // builds the same kind of descriptor, so moving a case between inline and helper form leaves
      // the result of invoke unchanged, as long as the id-to-key pairing is kept.
      26 -> bulgarianLev()
      27 -> burmeseKyat()
      28 -> cambodianRiel()
      else -> StringResource(
          "string:campaign", "campaign",
          setOf(
              ResourceItem(LanguageQualifiers.forLanguage("de"), "composeResources/com.opera.velmerix.resources/values-de/strings.commonMain.cvr", 10659L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("es"), "composeResources/com.opera.velmerix.resources/values-es/strings.commonMain.cvr", 9772L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("fr"), "composeResources/com.opera.velmerix.resources/values-fr/strings.commonMain.cvr", 10372L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("pt"), "composeResources/com.opera.velmerix.resources/values-pt/strings.commonMain.cvr", 9584L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("sv"), "composeResources/com.opera.velmerix.resources/values-sv/strings.commonMain.cvr", 9294L, 28L),
              ResourceItem(LanguageQualifiers.forLanguage("tr"), "composeResources/com.opera.velmerix.resources/values-tr/strings.commonMain.cvr", 10527L, 28L),
              ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", 9100L, 28L),
          ),
      )
  }
}
