/*
 * Converts DeveloperPreferences to and from the protobuf wire format for the Wire runtime. decode
 * reads tags until the reader reports the end, keeps each known field in a nullable local, and
 * then applies defaults. encode, encodedSize and the reverse encode must agree on which fields
 * they emit, so a change to one needs the same change in the others. Plain Boolean and Int fields
 * are skipped when they hold false or 0. Nullable fields are written whenever they are non-null,
 * even when false or empty, and unrecognised tags are written back as raw bytes.
 */
package velmerix.model.preferences

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Every constructor argument is forwarded unchanged to ProtoAdapter; the companion of
 * DeveloperPreferences supplies the values.
 */
class DeveloperPreferencesAdapter(
  fieldEncoding: FieldEncoding,
  kClass: KClass<DeveloperPreferences>,
  typeUrl: String,
  syntax: Syntax,
  identity: DeveloperPreferences?,
  sourceLocation: String)
    : ProtoAdapter<DeveloperPreferences>(fieldEncoding, kClass, typeUrl, syntax, identity,
    sourceLocation) {
  override fun decode(reader: ProtoReader): DeveloperPreferences {
    // The token from beginMessage must be passed to endMessageAndGetUnknownFields once the loop
    // ends. That call also returns the bytes of every tag that went through readUnknownField.
    val token = reader.beginMessage()
    var developerModeEnabled: Boolean? = null
    var webViewDebugEnabled: Boolean? = null
    var useTestNet: Boolean? = null
    var showEmptyPockets: Boolean? = null
    var useMobileAuthStaging: Boolean? = null
    var lastTestPageUrl: String? = null
    var fastEngagementNotifications: Long? = null
    var countryCode: String? = null
    var simulateFullCloudStorage: Boolean? = null
    var simulateSaveErrorCloudStorage: Boolean? = null
    var enableAddCashV3: Boolean? = null
    var navigationSessionTimeout: Int? = null
    var enableWithdrawV3: Boolean? = null
    while (true) {
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, so the last occurrence wins. Tag 7 has no branch, so like any other unlisted tag it
      // is kept in unknownFields.
      when (val tag = reader.nextTag()) {
        -1 -> {
          break
        }
        1 -> developerModeEnabled = ProtoAdapter.BOOL.decode(reader)
        2 -> webViewDebugEnabled = ProtoAdapter.BOOL.decode(reader)
        3 -> useTestNet = ProtoAdapter.BOOL.decode(reader)
        4 -> showEmptyPockets = ProtoAdapter.BOOL.decode(reader)
        5 -> useMobileAuthStaging = ProtoAdapter.BOOL.decode(reader)
        6 -> lastTestPageUrl = ProtoAdapter.STRING.decode(reader)
        // UINT64 decodes into a signed Long, so wire values of 2^63 and above come back negative.
        8 -> fastEngagementNotifications = ProtoAdapter.UINT64.decode(reader)
        9 -> countryCode = ProtoAdapter.STRING.decode(reader)
        10 -> simulateFullCloudStorage = ProtoAdapter.BOOL.decode(reader)
        11 -> simulateSaveErrorCloudStorage = ProtoAdapter.BOOL.decode(reader)
        12 -> enableAddCashV3 = ProtoAdapter.BOOL.decode(reader)
        13 -> navigationSessionTimeout = ProtoAdapter.INT32.decode(reader)
        14 -> enableWithdrawV3 = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Absent plain fields become false or 0, and absent nullable fields stay null. For example,
    // empty input yields all plain flags false, navigationSessionTimeout 0, every nullable field
    // null and empty unknownFields.
    return DeveloperPreferences(
      developerModeEnabled = developerModeEnabled ?: false,
      webViewDebugEnabled = webViewDebugEnabled ?: false,
      useTestNet = useTestNet ?: false,
      showEmptyPockets = showEmptyPockets,
      useMobileAuthStaging = useMobileAuthStaging,
      lastTestPageUrl = lastTestPageUrl,
      fastEngagementNotifications = fastEngagementNotifications,
      countryCode = countryCode,
      simulateFullCloudStorage = simulateFullCloudStorage,
      simulateSaveErrorCloudStorage = simulateSaveErrorCloudStorage,
      enableAddCashV3 = enableAddCashV3 ?: false,
      navigationSessionTimeout = navigationSessionTimeout ?: 0,
      enableWithdrawV3 = enableWithdrawV3 ?: false,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Fields are written in ascending tag order, with the unknown bytes last. A non-null false in a
   * nullable field is written, so it decodes back as false rather than null. A false plain Boolean
   * is omitted and still decodes back as false.
   */
  override fun encode(writer: ProtoWriter, `value`: DeveloperPreferences) {
    if (value.developerModeEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
        value.developerModeEnabled)
    if (value.webViewDebugEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
        value.webViewDebugEnabled)
    if (value.useTestNet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.useTestNet)
    // Wire's encodeWithTag writes nothing for a null value, so unset nullable fields add no bytes.
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showEmptyPockets)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.useMobileAuthStaging)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lastTestPageUrl)
    ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.fastEngagementNotifications)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.countryCode)
    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.simulateFullCloudStorage)
    ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.simulateSaveErrorCloudStorage)
    if (value.enableAddCashV3 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
        value.enableAddCashV3)
    if (value.navigationSessionTimeout != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13,
        value.navigationSessionTimeout)
    if (value.enableWithdrawV3 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14,
        value.enableWithdrawV3)
    // The preserved unknown bytes are appended verbatim, so tags this adapter skipped on decode
    // reach the output again.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The size must count exactly what encode writes. For example, with only developerModeEnabled
   * true and no unknown bytes the result is 2: one byte for the tag-1 varint key and one for the
   * value.
   */
  override fun encodedSize(`value`: DeveloperPreferences): Int {
    var size = value.unknownFields.size
    if (value.developerModeEnabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
        value.developerModeEnabled)
    if (value.webViewDebugEnabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
        value.webViewDebugEnabled)
    if (value.useTestNet != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.useTestNet)
    // encodedSizeWithTag returns 0 for null, which matches encode writing nothing for an unset
    // field.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.showEmptyPockets)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.useMobileAuthStaging)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.lastTestPageUrl)
    size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.fastEngagementNotifications)
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.countryCode)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.simulateFullCloudStorage)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.simulateSaveErrorCloudStorage)
    if (value.enableAddCashV3 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12,
        value.enableAddCashV3)
    if (value.navigationSessionTimeout != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(13,
        value.navigationSessionTimeout)
    if (value.enableWithdrawV3 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
        value.enableWithdrawV3)
    return size
  }

  /**
   * Only unknownFields is cleared; every declared field, including the two strings, is kept as is.
   */
  override fun redact(`value`: DeveloperPreferences): DeveloperPreferences =
      value.copy(
      unknownFields = ByteString.EMPTY
    )

  /**
   * ReverseProtoWriter builds the output from its end backwards. That is why this writes the
   * unknown bytes first and then the tags in descending order: the final byte order then matches
   * the forward encode above. The same skip-when-false and skip-when-0 conditions apply as in the
   * forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: DeveloperPreferences): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.enableWithdrawV3 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14,
        value.enableWithdrawV3)
    if (value.navigationSessionTimeout != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13,
        value.navigationSessionTimeout)
    if (value.enableAddCashV3 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
        value.enableAddCashV3)
    ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.simulateSaveErrorCloudStorage)
    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.simulateFullCloudStorage)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.countryCode)
    ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.fastEngagementNotifications)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.lastTestPageUrl)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.useMobileAuthStaging)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showEmptyPockets)
    if (value.useTestNet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.useTestNet)
    if (value.webViewDebugEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
        value.webViewDebugEnabled)
    // Tag 1 is written last here, so it lands first in the finished output.
    if (value.developerModeEnabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
        value.developerModeEnabled)
  }
}
