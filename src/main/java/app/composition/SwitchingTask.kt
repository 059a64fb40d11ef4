/*
 * Bundles a fixed set of unrelated zero-argument actions behind one function object: SwitchingTask
 * holds a target and an integer kind, and invoke casts the target to the type that kind expects
 * and runs the matching branch. Kinds 0 through 28 each have their own branch, and every other
 * kind falls to the last one, which expects a DescriptorImpl. Branches share no state; each reads
 * only its target and static helpers, and a target of the wrong type fails with a
 * ClassCastException at the cast. The largest branch, kind 12, decodes a bitmap in three passes
 * over one buffered stream: bounds, then EXIF orientation, then pixels, followed by an optional
 * mirror or rotation.
 */
package app.composition

import activity.ResolutionRequest
import adapters.StreamAdapter
import app.analytics.Step
import analytics.UserDataSchedule
import app.analytics.UserDataSubmitter
import app.auth2.AuthenticatorProvider
import app.auth2.BiometricAuthenticator
import browser.TextSource
import app.util5.AppHelpers
import cache.CacheSizing
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks
import io.ktor.client.HttpClient as EngineConfig
import compat.ContextServices
import app.ui.screens.ScreenComponents
import content.ContentLoader
import content.ContentSource
import content.NoContent
import dbutil.ColumnIndexHelper
import decode.BitmapDecodeJob
import decode.BitmapPaints
import decode.DecodeOutcome
import decode.ExifOrientation
import decode.ExifStream
import decode.GuardedSource
import descriptors.ClassBoundDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import descriptors.DescriptorImpl
import kotlinx.serialization.descriptors.PolymorphicKind as KindMarker
import errors.MissingBranchException
import exif.ExifReader
import app.util.AppUtils
import androidx.compose.ui.util.lerp
import app.util.ResourceUtils
import holder.ContextHolder
import image.ImageExtras
import image.LoaderHandle
import jobs.JobCancellation
import jobs.JobSchedulers
import lambdas.DescriptorElements
import app.intent.UrlOpener
import app.logging.ErrorLevel
import mathutil.Rounding
import coil3.network.ktor3.asNetworkClient
import app.onboarding.AccountOnboardingComponent
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import app.velmerix.send.CallaLinComponent
import app.velmerix.send.CallaLinConfig
import app.velmerix.send.CallaLinHowTo
import app.velmerix.send.ConfirmPaymentComponent
import app.velmerix.send.MatchedContact
import app.velmerix.send.PersistedState2
import app.velmerix.send.SendToButton
import devmode.phone.Country
import devmode.phone.PhoneNumbers
import polymorphic.PolymorphicHolder
import purge.WorkPurger
import retry.createRetryPolicy
import request.DecodeKeys
import request.SizeKeys
import results.FailedOutcome
import results.Outcome
import constraints.Constraints
import constraints.PeriodicWork
import constraints.WorkSpec
import serialutil.EnumSerializers
import signin.ClientConfig
import size.Accuracy
import sizing.DstSize
import stack.BackStack
import velmerix.stats.events.OnboardingStep
import streams.Buffers
import streams.PeekingSource
import kotlin.time.DurationUnit as TimeUnit2
import app.notification.Transfer2
import app.velmerix.ui.ActionFilter
import app.velmerix.ui.ScreenAction
import app.velmerix.ui.SplashRoute
import app.velmerix.ui.TimeoutHolder
import app.ui2.ComposeHelpers
import work.SchedulerRegistry
import work.WorkHost
import work.WorkRuntime

import android.app.ActivityManager
import android.app.job.JobScheduler
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.Settings

import com.google.android.gms.common.internal.G_2
import com.google.android.gms.internal.auth_api.zbaa
import com.opera.velmerix.model.stats.SubmitUserDataWorker

/**
 * Both fields are read-only JVM fields, so the branch that invoke runs is fixed at construction.
 */
class SwitchingTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Side-effect-only branches return Unit and the rest return a value, so callers must cast the
     * Any? result to whatever their kind produces.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> run {
        val face = target as QuotaExceededResult
        val interval = face.spec.interval
        // lerp moves from start toward end by progress: with start 10, end 30 and progress 0.25
        // the result is 10 + 20 * 0.25 = 15.
        lerp(interval.start, interval.end, face.progress.value)
    }
            1 -> run {
        val family = target as WorkHost
        WorkPurger.purge(family)
        Unit
    }
            2 -> run {
        val face = target as WorkRuntime
        val sdkInt = Build.VERSION.SDK_INT
        val context = face.context
        // On API 34 and above, jobs are first cancelled through JobSchedulers for this context. On
        // every API level, the pending jobs found below are then cancelled one by one by id.
        if (sdkInt >= 34) {
            JobSchedulers.forContext(context).cancelAll()
        }
        val service = context.getSystemService("jobscheduler") as JobScheduler
        val jobs = JobCancellation.pendingJobs(context, service)
        // A null or empty job list skips the loop.
        if (!jobs.isNullOrEmpty()) {
            for (jobInfo in jobs) {
                JobCancellation.cancelJob(service, jobInfo.id)
            }
        }
        val db = face.database
        val dao = db.C()
        val database = dao.database
        database.assertNotSuspending()
        val statement = dao.resetStatement
        // The acquired statement is released to resetStatement in the outer finally, even when the
        // update or the transaction throws.
        val compiled = statement.acquire()
        try {
            // The update runs in its own transaction and is committed only if executeUpdateDelete
            // returns normally; endTransaction without setTransactionSuccessful rolls it back.
            database.beginTransaction()
            try {
                compiled.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(compiled)
        }
        // Rescheduling comes only after the jobs are cancelled and the reset has committed, so
        // scheduling starts from the cleared state.
        SchedulerRegistry.schedule(face.configuration, db, face.schedulers)
        Unit
    }

            3 -> run {
        val exc = (target as TextSource).readText()
        // A null text gives NoContent instead of an empty plain-text body.
        if (exc != null) TextContent(exc, ContentType.Text.Plain) else NoContent
    }
            4 -> run {
        val face = target as ContentSource
        ContentLoader(face)
    }
            5 -> run {
        val face = target as Country
        // The mask is used only if it is at least as long as the formatted code. For example, code
        // "+1" and mask "+1 (###) ###-####" become "(###) ###-####" after dropping two characters
        // and trimming. A shorter mask yields "".
        val mask = face.phoneNumberMask.takeIf { it.length >= face.formattedPhoneCode.length }
        mask?.drop(face.formattedPhoneCode.length)?.trim() ?: ""
    }
            6 -> run {
        val options: ResolutionRequest = ResourceUtils.requestFor(target as Context)
        G_2.i(options)
        zbaa(options, ClientConfig(null))
    }
            7 -> run {
        val face = target as UserDataSubmitter
        val wm = face.workManager
        // The periodic request is named submitUserData, repeats every 15 minutes, waits
        // UserDataSchedule.initialDelay before its first run and carries the policy from
        // createRetryPolicy.
        val initialDelay = UserDataSchedule.initialDelay
        val interval = ComposeHelpers.toDuration(15, TimeUnit2.MINUTES)
        val constraints = Constraints(true)
        val backOff = createRetryPolicy()
        val spec = WorkSpec("submitUserData", SubmitUserDataWorker::class, interval, constraints, backOff)
        ColumnIndexHelper.enqueue(wm, PeriodicWork(spec, initialDelay))
        Unit
    }
            8 -> run {
        val pair = target as Pair<*, *>
        // Wraps the single pair into a one-entry map.
        mapOf(pair)
    }
            9 -> run {
        val sizing = CacheSizing(27, false)
        val pair = target as ContextHolder
        val context = pair.value as Context
        // The percentage defaults to 0.2 and drops to 0.15 only when ActivityManager reports a
        // low-RAM device. Any exception, including the one !! throws for a null service, leaves
        // 0.2.
        var percent = 0.2
        try {
            val activityManager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {
        }
        sizing.sizePercent(percent, context)
        sizing.build()
    }
            10 -> run {
        val face = target as AccountOnboardingComponent
        // The onboarding step is reported before onFinish runs.
        face.eventReporter.report(Step(OnboardingStep.DIGITAL_DOLLAR))
        face.callbacks.onFinish.invoke()
        Unit
    }
            11 -> run {
        val face = target as BiometricAuthenticator
        // Tries the password-setup screen first and falls back to security settings. Each missing
        // activity is logged, and if both are missing the branch still returns normally.
        try {
            val intent = Intent("android.app.action.SET_NEW_PASSWORD")
            face.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val logger = AuthenticatorProvider.logger
            val tag = logger.tag
            // Logs only when the configured minimum severity is at or below Error.
            if (logger.config.minSeverity <= ErrorLevel.Error) {
                logger.log(ErrorLevel.Error, tag, "Couldn't open set new password screen", e)
            }
            try {
                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                face.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val fallbackLogger = AuthenticatorProvider.logger
                val fallbackTag = fallbackLogger.tag
                if (fallbackLogger.config.minSeverity <= ErrorLevel.Error) {
                    fallbackLogger.log(ErrorLevel.Error, fallbackTag, "Couldn't open security settings", e)
                }
            }
        }
        Unit
    }

            12 -> run {
        val options = BitmapFactory.Options()

        val face = target as BitmapDecodeJob
        // GuardedSource keeps any exception raised while reading. The checks after each
        // BitmapFactory pass rethrow that read error, so it does not show up only as a null or
        // partial decode.
        val source = GuardedSource(face.source.openSource())
        val buffered = Buffers.buffer(source)

        // Read only the bounds from a peeked copy of the stream.
        options.inJustDecodeBounds = true
        // Peeking reads ahead without consuming buffered, so the EXIF pass and the full decode
        // still start at the first byte.
        val boundsSource = Buffers.buffer(PeekingSource(buffered))
        BitmapFactory.decodeStream(StreamAdapter(boundsSource, 3), null, options)
        source.exception?.let { throw it }
        options.inJustDecodeBounds = false

        val mimeType = options.outMimeType
        // Mode 0 reads EXIF only for JPEG, WebP, HEIC and HEIF, and skips it when the MIME type is
        // unknown; every other mode always reads it.
        val readExif = when (face.exifPolicy.mode) {
            0 -> mimeType != null && (mimeType == "image/jpeg" ||
                mimeType == "image/webp" || mimeType == "image/heic" ||
                mimeType == "image/heif")
            else -> true
        }

        val exifOrientation = if (readExif) {
            val exifSource = Buffers.buffer(PeekingSource(buffered))
            val exif = ExifReader(ExifStream(StreamAdapter(exifSource, 3)))
            val flipAttribute = exif.attribute("Orientation")
            val flipOrientation = if (flipAttribute != null) {
                try {
                    flipAttribute.intValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // Orientations 2, 4, 5 and 7 count as mirrored. A missing or non-numeric Orientation
            // attribute becomes 1, which is neither mirrored nor rotated.
            val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                flipOrientation == 4 || flipOrientation == 5
            val rotationAttribute = exif.attribute("Orientation")
            val rotationOrientation = if (rotationAttribute != null) {
                try {
                    rotationAttribute.intValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // For example, orientation 7 gives a mirror plus 90 degrees, while 3 gives 180 degrees
            // with no mirror.
            val rotationDegrees = when (rotationOrientation) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            ExifOrientation(rotationDegrees, isFlipped)
        } else {
            ExifOrientation.NONE
        }

        source.exception?.let { throw it }
        options.inMutable = false

        val sdkInt = Build.VERSION.SDK_INT
        val request = face.options
        // The preferred color space is applied only on API 26 and above, and only when the request
        // sets one.
        if (sdkInt >= 26) {
            val colorSpaceKey = DecodeKeys.colorSpace
            if (ImageExtras.get(request, colorSpaceKey) != null) {
                options.inPreferredColorSpace = ImageExtras.get(request, colorSpaceKey)
            }
        }

        options.inPremultiplied = ImageExtras.get(request, DecodeKeys.premultiplied)

        var preferredConfig: Bitmap.Config? = ImageExtras.get(request, DecodeKeys.bitmapConfig)
        val rotationDegrees = exifOrientation.rotationDegrees
        val isFlipped = exifOrientation.isFlipped
        if ((isFlipped || rotationDegrees > 0) &&
            (preferredConfig == null || ScreenComponents.isHardware(preferredConfig))
        ) {
            // If we are going to transform the bitmap later, we have to prevent it from
            // being hardware.
            preferredConfig = Bitmap.Config.ARGB_8888
        }
        // JPEG has no alpha channel, so when the request allows it an ARGB_8888 JPEG decode drops
        // to RGB_565. Any other chosen config is left alone.
        if (ImageExtras.get(request, DecodeKeys.allowRgb565) &&
            preferredConfig == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg"
        ) {
            preferredConfig = Bitmap.Config.RGB_565
        }

        // If the bounds pass reported RGBA_F16, that config is kept on API 26 and above unless
        // hardware was requested. This overrides any RGB_565 or ARGB_8888 choice made above.
        options.inPreferredConfig = if (sdkInt >= 26 &&
            options.outConfig == Bitmap.Config.RGBA_F16 &&
            preferredConfig != Bitmap.Config.HARDWARE
        ) {
            Bitmap.Config.RGBA_F16
        } else {
            preferredConfig
        }

        // Calculate the image's dimensions.
        val srcWidth = options.outWidth
        val srcHeight = options.outHeight
        if (srcWidth > 0 && srcHeight > 0) {
            // For 90 and 270 degrees, width and height swap, so sizing works on the image as it
            // will look after rotation.
            val rotatedSrcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) {
                srcWidth
            } else {
                srcHeight
            }

            val rotatedSrcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) {
                srcHeight
            } else {
                srcWidth
            }

            val maxSize = ImageExtras.get(request, SizeKeys.maxBitmapSize)
            val scaleMode = request.scale
            // Width in the high 32 bits, height in the low 32 bits.
            val dstSize = DstSize.compute(rotatedSrcWidth, rotatedSrcHeight, request.size, scaleMode, maxSize)
            val dstWidth = (dstSize shr 32).toInt()
            val dstHeight = (dstSize and 0xffffffffL).toInt()

            // These are the width and height sampling factors: powers of two taken from the
            // integer ratios. For example, 4000x3000 into 1200x900 gives 4000/1200 = 3 and
            // 3000/900 = 3, and both round down to 2.
            val multiplier = Integer.highestOneBit(rotatedSrcWidth / dstWidth)
            val sampleSize = Integer.highestOneBit(rotatedSrcHeight / dstHeight)

            // Mode 0 takes the smaller factor, so both sampled sides stay at least the target
            // size. Mode 1 takes the larger and leaves the final fit to the scale step. A ratio
            // below 1 makes highestOneBit return 0, which is raised to 1 below.
            var inSampleSize = when (scaleMode.ordinal) {
                0 -> Math.min(multiplier, sampleSize)
                1 -> Math.max(multiplier, sampleSize)
                else -> throw MissingBranchException(0)
            }
            if (inSampleSize < 1) {
                inSampleSize = 1
            }

            options.inSampleSize = inSampleSize
            val widthInSampled = rotatedSrcWidth / inSampleSize.toDouble()
            val heightInSampled = rotatedSrcHeight / inSampleSize.toDouble()

            // Continuing the example, sample size 2 leaves 2000x1500, and 1200/2000 = 900/1500 =
            // 0.6, so the decoder is asked to downscale by 0.6.
            val multiplier1 = dstWidth / widthInSampled
            val multiplier2 = dstHeight / heightInSampled

            var scale = when (scaleMode.ordinal) {
                0 -> Math.max(multiplier1, multiplier2)
                1 -> Math.min(multiplier1, multiplier2)
                else -> throw MissingBranchException(0)
            }

            // An inexact request never upscales: a scale above 1 is capped to 1, which then turns
            // scaling off.
            if (request.precision == Accuracy.INEXACT && scale > 1.0) {
                scale = 1.0
            }
            val unscaled = scale == 1.0
            options.inScaled = !unscaled
            // BitmapFactory scales by inTargetDensity / inDensity, so the scale is encoded as a
            // density ratio against Int.MAX_VALUE. For 0.6 the target density becomes
            // round(Int.MAX_VALUE * 0.6). The large base keeps rounding error small.
            if (!unscaled) {
                if (scale > 1.0) {
                    // Upscale
                    options.inDensity = Rounding.roundToInt(Int.MAX_VALUE / scale)
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    // Downscale
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = Rounding.roundToInt(Int.MAX_VALUE * scale)
                }
            }
        } else {
            // When the bounds pass gives no positive size, decoding proceeds at full size with no
            // scaling.
            options.inSampleSize = 1
            options.inScaled = false
        }

        // Decode the bitmap.
        var bitmap = buffered.use { BitmapFactory.decodeStream(StreamAdapter(it, 3), null, options) }

        // The full decode consumed and closed buffered. A recorded read error is rethrown before
        // the null check, so it takes precedence over the generic message.
        source.exception?.let { throw it }
        checkNotNull(bitmap) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
        }
        val context = request.context
        // Giving the bitmap the display's densityDpi makes the drawable built below show it
        // without further density scaling.
        bitmap.density = context.resources.displayMetrics.densityDpi

        if (isFlipped || rotationDegrees > 0) {
            // The mirror is applied before the rotation, both about the bitmap's center.
            // Afterwards the rotated bounds can lie partly at negative coordinates, and the
            // translate moves them back to the origin.
            val matrix = Matrix()
            val centerX = bitmap.width / 2.0f
            val centerY = bitmap.height / 2.0f
            if (isFlipped) {
                matrix.postScale(-1.0f, 1.0f, centerX, centerY)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
            }
            // For example, a 100x50 bitmap rotated 90 degrees about (50, 25) maps to x 25 to 75
            // and y -25 to 75. The matrix is shifted by (-25, 25) and drawn into a 50x100 bitmap.
            val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rect)
            val left = rect.left
            if (left != 0.0f || rect.top != 0.0f) {
                matrix.postTranslate(-left, -rect.top)
            }
            val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                // A source bitmap with no config falls back to ARGB_8888 for the new one.
                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(outBitmap).drawBitmap(bitmap, matrix, BitmapPaints.filterPaint)
            // The source bitmap is recycled once drawn, so only outBitmap is referenced
            // afterwards.
            bitmap.recycle()
            bitmap = outBitmap
        }

        val resources = context.resources
        val resource = ImageExtras.asImage(BitmapDrawable(resources, bitmap))

        // The outcome is marked sampled whenever subsampling or density scaling was requested.
        val isSampled =
            options.inSampleSize > 1 || options.inScaled
        DecodeOutcome(resource, isSampled)
    }

            13 -> run {
        val value = target as ComposeCallbacks<*>
        value.size
    }
            14 -> run {
        val face = target as UrlOpener
        face.open("https://drive.google.com/settings/storage")
        Unit
    }
            15 -> run {
        // Only builds the log message text, showing the transfer through its string form.
        val data = target as Transfer2
        "Couldn't extract hash from notification: $data"
    }
            16 -> run {
        val value = target as TimeoutHolder
        value.value
    }
            17 -> run {
        val q = target as SplashRoute
        // Wraps the route in a one-element list.
        listOf(q)
    }

            18 -> run {
        val i = target as BackStack
        BackStack.clear(i)
        Unit
    }
            19 -> run {
        val face = target as LoaderHandle
        face.components.memoryCacheLazy.value
    }
            20 -> run {
        val face = target as CallaLinComponent
        // Navigation receives a transform of the current config list, built by ActionFilter from
        // CallaLinHowTo, plus a completion callback that does nothing.
        face.childStackSource.navigate(
            ActionFilter(CallaLinHowTo, 6) as (List<CallaLinConfig>) -> List<CallaLinConfig>,
            { _, _ -> },
        )
        Unit
    }
            21 -> run {
        val face = target as ConfirmPaymentComponent
        val contactInviteReferral = face.noteEditModeFlow.value
        val pingRequest = face.noteFlow.value
        // Takes a snapshot of the current values of both flows; later flow changes do not update
        // it.
        PersistedState2(contactInviteReferral, pingRequest)
    }
            22 -> run {
        val face = target as MatchedContact
        val phoneDisplayText = PhoneNumbers.formatInternational(face.phone.text)

        // Falls back to the raw phone text when international formatting returns null.
        phoneDisplayText ?: face.phone.text
    }
            23 -> run {
        val face = target as SendToButton
        val phoneDisplayText = PhoneNumbers.formatInternational(face.phone)

        // Uses the same null fallback as the matched-contact branch, but works on the phone string
        // directly.
        phoneDisplayText ?: face.phone
    }
            24 -> run {
        val face = target as ScreenAction
        face.invoke()
        Unit
    }
            // Kinds 24 and 25 run the same action.
            25 -> run {
        val face = target as ScreenAction
        face.invoke()
        Unit
    }
            26 -> run {
        val openKind = KindMarker.OPEN
        val typeParameters = emptyArray<Descriptor>()
        val pair = target as PolymorphicHolder
        // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic with no
        // type parameters and elements from DescriptorElements over the holder, then binds it to
        // the holder's base class.
        val descriptor = AppHelpers.buildDescriptor(
            "kotlinx.serialization.Polymorphic",
            openKind,
            typeParameters,
            DescriptorElements(pair, 25),
        )
        ClassBoundDescriptor(descriptor, pair.baseClass)
    }
            27 -> run {
        val face = target as EngineConfig
        // Adapts the Ktor client for Coil's network layer.
        face.asNetworkClient()
    }
            28 -> run {
        val face = target as Outcome
        // True only for FailedOutcome; any other Outcome gives false.
        face is FailedOutcome
    }
            else -> run {
        val descriptor = target as DescriptorImpl
        // Reached for every kind outside 0 to 28.
        EnumSerializers.hashDescriptor(descriptor, descriptor.typeParameterDescriptors)
    }
        }
    }
}
