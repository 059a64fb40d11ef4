/*
 * Serves several unrelated roles, and the two fields take their meaning from how the object was
 * built: a file channel with its lock, a review manager with a main-thread handler, a message
 * signer with its sign request, or a callback with an executor. Each method casts first and second
 * to the types its role needs, so calling a method meant for another role throws
 * ClassCastException. acquireLock creates the lock pair and release frees it.
 */
package app.review

import F.ConstructorMarker
import F.DragKey
import F.DragParams
import Jb.HeaderBuilder
import U1.MessageDispatchTask
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.account.sync.Account2
import app.fees.MnemonicSigningService
import app.rpc.subscription.Logger2
import app.ui.util2.UiHelpers
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.messaging.g_2
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.CharacterCodingException
import K1.ResultReceiverStub
import kotlin.text.f_2
import kotlin.text.v_2
import p.TaskExecutor
import v5.ReviewCallback
import v5.ReviewException
import v5.ReviewFlowData
import v5.ReviewFlowInfo
import v5.ReviewManager
import v5.ReviewManagerImpl
import w1.MessageCommand
import w1.MessageEvent
import w5.ReviewLaunchTask
import w5.ReviewService
import Z1.ResolutionRequest
import app.wallet.signing.MessageData
import app.wallet.signing.PlainMessageData
import app.wallet.signing.SignMessage
import app.wallet.signing.SignerService

/**
 * Holds two values whose meaning depends on the constructor that was used.
 */
class CrossProcessLock(
  @JvmField val first: Any?,
  @JvmField val second: Any?
) : ReviewManager, SignerService {

  /**
   * Review role: the Handler on the main looper is the one launchReviewFlow later gives to the
   * result receiver.
   */
  constructor(reviewManager: ReviewManagerImpl) : this(reviewManager, Handler(Looper.getMainLooper()))

  /**
   * The marker argument is dropped; only the key and the params are kept.
   */
  constructor(key: DragKey?, dragParams: DragParams?, marker: ConstructorMarker?) : this(key, dragParams)

  /**
   * Signing role: first holds the signer and second the sign request, as sign, displayMessage and
   * params expect.
   */
  constructor(messageSigner: MnemonicSigningService, params: SignMessage) : this(messageSigner as Any, params as Any)

  companion object {
    /**
     * Creates and acquires a cross process lock if possible with the given [Context].
     *
     * If the lock cannot be acquired, this will return a null.
     */
    @JvmStatic
    fun acquireLock(context: Context): CrossProcessLock? {
      var fileChannel: FileChannel? = null
      var fileLock: FileLock? = null
      try {
        val lockFile = File(context.filesDir, "generatefid.lock")
        fileChannel = RandomAccessFile(lockFile, "rw").channel
        // lock() blocks until the lock is free; from here the returned object owns both the
        // channel and the lock until release is called.
        fileLock = fileChannel.lock()
        return CrossProcessLock(fileChannel, fileLock)
      } catch (t: Throwable) {
        // Only IOException, Error and OverlappingFileLockException are logged and swallowed; any
        // other throwable reaches the caller.
        if (t !is IOException && t !is Error && t !is OverlappingFileLockException) {
          throw t
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", t)
        // Cleanup runs in reverse order of acquisition, and each step ignores its own IOException,
        // so the channel is still closed if releasing the lock fails.
        if (fileLock != null) {
          try {
            fileLock.release()
          } catch (e: IOException) {
            // nothing you can do
          }
        }
        if (fileChannel != null) {
          try {
            fileChannel.close()
          } catch (e: IOException) {
            // nothing you can do
          }
        }
      }
      // Reached only after a swallowed failure, so callers must handle running without the lock.
      return null
    }
  }

  /**
   * Signs the stored request's message text with the stored signer, using the chain and account
   * from the request, and returns the signer's Result unchanged.
   */
  override suspend fun sign(request: Account2): Result<String> {
    val params = second as SignMessage
    val chain = request.chain
    val signer = first as MnemonicSigningService
    return signer.signMessage(params.message as String, chain, request.account)
  }

  override fun displayMessage(): MessageData {
    val message = (second as SignMessage).message as String
    val bytes = f_2.d(UiHelpers.normalizeHex(message))
    // Shown as text when the bytes decode cleanly, otherwise the message is shown as given
    val decoded = try {
      v_2.k(bytes, 0, 3)
    } catch (e: CharacterCodingException) {
      null
    }
    return PlainMessageData(decoded ?: message)
  }

  /**
   * Fails at once with ReviewException(-1) when the manager has no service; otherwise posts a
   * ReviewLaunchTask on the service's handler and returns the task of a completion source shared
   * by that task and the callback.
   */
  override fun requestReviewFlow(): Task<ReviewFlowInfo> {
    val reviewManager = first as ReviewManagerImpl
    val logger = ReviewManagerImpl.logger
    logger.info("requestInAppReview (%s)", reviewManager.packageName)
    val service: ReviewService? = reviewManager.service
    if (service == null) {
      // The error is written only when the PlayCore tag is loggable at error level.
      if (Log.isLoggable("PlayCore", 6)) {
        Log.e(
          "PlayCore",
          Logger2.format(logger.tag, "Play Store app is either not installed or not the official version")
        )
      }
      return Tasks.forException(ReviewException(-1))
    }
    val source = TaskCompletionSource<ReviewFlowInfo>()
    val callback = ReviewCallback(reviewManager, source, source)
    val task = ReviewLaunchTask(service, source, source, callback)
    service.handler.post(task)
    return source.task
  }

  override fun launchReviewFlow(activity: ResolutionRequest, reviewInfo: ReviewFlowInfo): Task<Void> {
    val info = reviewInfo as ReviewFlowData
    // When the flow info asks to skip the dialog, the returned task is already complete with a
    // null result.
    if (info.skipDialog) {
      return Tasks.forResult<Void>(null)
    }
    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
    intent.putExtra("confirmation_intent", info.confirmationIntent)
    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
    val source = TaskCompletionSource<Void>()
    val handler = second as Handler
    // The returned task belongs to the same completion source that this receiver holds together
    // with the stored handler.
    intent.putExtra("result_receiver", ResultReceiverStub(handler, source))
    activity.startActivity(intent)
    return source.task
  }

  /**
   * Status 0 runs a MessageCommand built with 1, the callback and the event data; any other status
   * runs a MessageDispatchTask carrying that status. Both run on the stored executor.
   */
  fun dispatchResult(event: MessageEvent) {
    val status = event.status
    val executor = second as TaskExecutor
    val callback = first as g_2
    if (status == 0) {
      executor.execute(MessageCommand(1, callback, event.data))
      return
    }
    executor.execute(MessageDispatchTask(callback, status))
  }

  /**
   * Releases the acquired cross process lock.
   */
  fun release() {
    // The lock is released before its channel is closed; an IOException from either is logged and
    // not rethrown.
    try {
      (second as FileLock).release()
      (first as FileChannel).close()
    } catch (e: IOException) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
    }
  }

  /**
   * Returns the stored sign request, so it works only for objects built in the signing role.
   */
  override val params: HeaderBuilder
    get() = second as SignMessage
}
