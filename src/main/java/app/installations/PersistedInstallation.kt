/*
 * Reuses two untyped slots, and every method casts them to the types its role needs. The
 * installation file path is built once from the app in secondary and then cached in primary.
 * writePersistedInstallation serializes an entry to JSON and moves it into that path through a
 * temporary file. readPersistedInstallation reads the file back and falls back to defaults when it
 * is absent or malformed. parseTransakEvent tries two JSON shapes in turn and passes the first
 * that parses to the handler. onComplete removes a finished task source from a connection's
 * collection under that connection's lock.
 */
package app.installations

import G5.i_2
import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import codec.UintCodec
import funds.ActionHandler
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.fees.Address2 as Address
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import hd.F_2
import hd.d_2
import hd.o_2
import hd.b
import json.JsonValues
import kotlinx.coroutines.flow.first
import currency.MoneyRounding
import currency.Token2 as CryptoCurrency
import currency.FiatCurrency
import currency.Money
import currency.TokenAmount
import lottie.events.NetProvider
import org.json.JSONException
import org.json.JSONObject
import web3.ZendeskWebEvent.Withdraw as TransferRequest
import ramp.JavascriptSigningDelegate
import app.installations.a_2
import w5.j
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Holds two untyped slots whose contents depend on the job an instance does: persisting the
 * installation entry to a JSON file (file and app), handling wallet events (handler and network
 * provider), a local review flow (context and review info) or dropping a finished task source
 * (connection and task source). The installation file is written to a temporary file first and
 * then renamed to its final name.
 */
class PersistedInstallation() : OnCompleteListener<Any?>, v5.c_2, JavascriptSigningDelegate {

  /**
   * Holds the cached File, an ActionHandler, a Context or a j connection, depending on the role. A
   * method called on an instance built for a different role fails its cast with
   * ClassCastException.
   */
  @JvmField
  var primary: Any? = null

  /**
   * Holds an i_2 app, a NetProvider, the v5.d_2 created by c(), or a TaskCompletionSource,
   * depending on the role.
   */
  @JvmField
  var secondary: Any? = null

  /** An instance that starts with both slots filled, e.g. a wallet-event handler and its network provider. */
  constructor(primary: Any?, secondary: Any?) : this() {
    this.primary = primary
    this.secondary = secondary
  }

  /**
   * Double-checked: the unlocked check skips synchronization once the path is cached, and the
   * second check under the lock stops two threads from both building it. The name is the prefix,
   * then f(), then ".json"; if f() returned "x", the file would be PersistedInstallation.x.json
   * inside filesDir.
   */
  val installationFile: File
    get() {
      if (primary as File? == null) {
        synchronized(this) {
          if (primary as File? == null) {
            val app = secondary as i_2
            app.a()
            primary =
              File(app.a.filesDir, INSTALLATION_FILE_NAME_PREFIX + (secondary as i_2).f() + ".json")
          }
        }
      }
      return primary as File
    }

  /**
   * Parses [event] either as a SEND_CRYPTO payload or as a Transak sell redirection and hands the
   * resulting transfer request to the handler; events matching neither are ignored.
   */
  override suspend fun parseTransakEvent(event: String) {
    // Suspends until the network flow emits, and reads it once before either parse attempt.
    val network = (secondary as NetProvider).network.first()
    // First shape: any failed require, any missing key hit by !!, or any bad address or number
    // throws. getOrNull turns that failure into null, which triggers the second attempt.
    val request = runCatching {
      val root = o_2.i(d_2.d.d(event))
      val eventVersion = root["eventVersion"]
      // eventVersion must be present and must read as the number 1.
      require(eventVersion != null && o_2.h(o_2.j(eventVersion)) == 1)
      require(root["type"]?.let { JsonValues.stringOrNull(it) } == "SEND_CRYPTO")
      val payload = o_2.i(root["payload"]!!)
      val recipient = Address.fromPrefixedHex(JsonValues.string(payload["address"]!!))
      // Taken as an integer string with no decimal scaling, unlike the second shape.
      val amount = BigInteger(JsonValues.string(payload["amount"]!!))
      val assetInfo = o_2.i(payload["assetInfo"]!!)
      require(assetInfo["chain"]?.let { JsonValues.stringOrNull(it) } == "CELO")
      require(assetInfo["type"]?.let { JsonValues.stringOrNull(it) } == "ERC20")
      val contract = Address.fromPrefixedHex(JsonValues.string(assetInfo["address"]!!))
      // The token must resolve from the contract address on the current network; otherwise
      // requireNotNull fails this shape.
      val token = TokenAmount(amount, requireNotNull(CryptoCurrency.fromAddress(contract, network)))
      val transferData = AbiSignature.selector(
        "transfer",
        AbiArg(AddressType, recipient), AbiArg(UintCodec(), amount)
      )
      // This shape never carries a fiat amount.
      TransferRequest(token, null, transferData)
    }.getOrNull() ?: runCatching {
      val root = o_2.i(d_2.d.d(event))
      require(root["event_id"]?.let { JsonValues.stringOrNull(it) } == "TRANSAK_WALLET_REDIRECTION")
      val data = o_2.i(root["data"]!!)
      require(data["isBuyOrSell"]?.let { JsonValues.stringOrNull(it) } == "SELL")
      require(data["network"]?.let { JsonValues.stringOrNull(it) } == "celo")
      require(data["status"]?.let { JsonValues.stringOrNull(it) } == "AWAITING_PAYMENT_FROM_USER")
      val code = JsonValues.string(data["cryptoCurrency"]!!)
      val currency = requireNotNull(CryptoCurrency.fromCode(code)) {
        "Unrecognized currency code: $code"
      }
      val recipient = Address.fromPrefixedHex(JsonValues.string(data["walletAddress"]!!))
      // The decimal goes through Double and its string form before MoneyRounding converts it to
      // minor units. For example, 1.5 becomes the string "1.5".
      val cryptoAmount = o_2.j(data["cryptoAmount"]!!).b().toDouble()
      val token = TokenAmount(
        MoneyRounding.toMinorUnits(BigDecimal(cryptoAmount.toString()), currency), currency)
      // The fiat fields are optional. A non-F_2 amount, an unparsable number or an unknown
      // currency code makes fiat null instead of failing the shape.
      val fiatAmount = (data["fiatAmount"] as? F_2)?.b()?.toDoubleOrNull()
      val fiatCode = data["fiatCurrency"]?.let { JsonValues.stringOrNull(it) }
      val fiatCurrency = fiatCode?.let { FiatCurrency.fromCode(it) }
      val fiat =
        if (fiatAmount != null && fiatCurrency != null) Money.ofFiatDouble(fiatAmount, fiatCurrency) else null
      val transferData = AbiSignature.selector(
        "transfer",
        AbiArg(AddressType, recipient), AbiArg(UintCodec(), token.amount)
      )
      TransferRequest(token, fiat, transferData)
    }.getOrNull()

    // When neither shape matches, the event is dropped and the handler is never called.
    if (request == null) {
      return
    }
    (primary as ActionHandler).invoke(request)
  }

  /**
   * Builds an immutable broadcast PendingIntent for an empty Intent, using primary as the Context.
   * It stores the resulting review info in secondary and returns an already completed task holding
   * it.
   */
  override fun c(): Task<*> {
    val intent = Intent()
    val broadcast =
      PendingIntent.getBroadcast(primary as Context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    secondary = v5.d_2(broadcast, false)
    return Tasks.forResult(secondary)
  }

  // Only the review info created by c() is accepted.
  override fun d(activity: Z1.x_2?, reviewInfo: v5.b_2?): Task<*> {
    // A mismatch gives a failed task carrying v5.a_2(-2). A match gives a successful task with a
    // null result.
    if (reviewInfo !== secondary as v5.d_2?) {
      return Tasks.forException<Void>(v5.a_2(-2))
    }
    return Tasks.forResult<Void?>(null)
  }

  fun writePersistedInstallation(entry: a_2) {

    try {
      val installationJsonObject = JSONObject()
      installationJsonObject.put(FIREBASE_INSTALLATION_ID, entry.a)
      installationJsonObject.put(REGISTRATION_STATUS, O.a_2.e(entry.b))
      installationJsonObject.put(AUTH_TOKEN, entry.c)
      installationJsonObject.put(REFRESH_TOKEN, entry.d)
      installationJsonObject.put(TOKEN_CREATION_TIME, entry.f)
      installationJsonObject.put(AUTH_TOKEN_EXPIRATION, entry.e)
      installationJsonObject.put(FIS_ERROR, entry.g)

      // Create a temp file, write to that and then rename it to final file name.
      val app = secondary as i_2
      app.a()
      // The temporary file is created in the same filesDir as the final file, and createTempFile
      // inserts a generated part between the prefix and the suffix.
      val newFile = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)

      val fos = FileOutputStream(newFile)
      try {
        // use closes the stream even when write throws. On an IOException the partial temporary
        // file is deleted and the exception rethrown to the outer catch.
        fos.use { it.write(installationJsonObject.toString().toByteArray(charset("UTF-8"))) }
      } catch (ex: IOException) {
        newFile.delete()
        throw ex
      }

      // Rename the temp output file to the final installation file.
      if (!newFile.renameTo(installationFile)) {
        throw IOException("unable to rename the tmpfile to PersistedInstallation")
      }
    } catch (exception: JSONException) {
      // Do not do anything
    } catch (ex: IOException) {
      // Do not do anything
    }
  }

  /**
   * Reads the persisted entry; a missing or unreadable file yields an entry built from an empty
   * object.
   */
  fun readPersistedInstallation(): a_2 {
    val bos = ByteArrayOutputStream()
    // Reads in 16 KiB chunks and appends each chunk until read returns -1.
    val buffer = ByteArray(1024 * 16)

    val jsonObject =
      try {
        FileInputStream(installationFile).use { input ->
          var len: Int
          while (input.read(buffer, 0, buffer.size).also { len = it } >= 0) {
            bos.write(buffer, 0, len)
          }
        }
        JSONObject(bos.toString())
      } catch (exception: IOException) {
        // A missing file raises FileNotFoundException, which is an IOException, so every field
        // then takes its default.
        JSONObject()
      } catch (exception: JSONException) {
        JSONObject()
      }

    // Missing keys default to null for strings and 0 for status and times.
    val fid = jsonObject.optString(FIREBASE_INSTALLATION_ID, null)
    val status = jsonObject.optInt(REGISTRATION_STATUS, 0)
    val authToken = jsonObject.optString(AUTH_TOKEN, null)
    val refreshToken = jsonObject.optString(REFRESH_TOKEN, null)
    val creationTime =
        jsonObject.optLong(TOKEN_CREATION_TIME, 0)
    val expiration = jsonObject.optLong(AUTH_TOKEN_EXPIRATION, 0)
    val fisError = jsonObject.optString(FIS_ERROR, null)

    // The stored status indexes the result of O.a_2.f(5), so a value outside its range throws. A
    // zero entry is rejected just below.
    val registrationStatus = O.a_2.f(5)[status]
    if (registrationStatus == 0) {
      throw NullPointerException("Null registrationStatus")
    }
    val missing = if (registrationStatus == 0) " registrationStatus" else ""
    if (missing.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:$missing")
    }

    // Expiration is passed before creationTime. writePersistedInstallation likewise stores entry.e
    // as the expiration and entry.f as the creation time.
    return a_2(
        fid, registrationStatus, authToken, refreshToken, expiration, creationTime, fisError)
  }

  /**
   * The task's result is ignored. The removal is synchronized on connection.f, so it is serialized
   * with any other code that locks the same object.
   */
  override fun onComplete(task: Task<Any?>) {
    val connection = primary as j
    val source = secondary as TaskCompletionSource<*>
    synchronized(connection.f) {
      connection.e.remove(source)
    }
  }

  companion object {

    private const val INSTALLATION_FILE_NAME_PREFIX: String = "PersistedInstallation."

    /**
     * Both read and write use these keys. Renaming one leaves values already on disk under the old
     * key unread, and they fall back to defaults.
     */
    private const val FIREBASE_INSTALLATION_ID = "Fid"
    private const val REGISTRATION_STATUS = "Status"
    private const val AUTH_TOKEN = "AuthToken"
    private const val REFRESH_TOKEN = "RefreshToken"
    private const val TOKEN_CREATION_TIME = "TokenCreationEpochInSecs"
    private const val AUTH_TOKEN_EXPIRATION = "ExpiresInSecs"
    private const val FIS_ERROR = "FisError"
  }
}
