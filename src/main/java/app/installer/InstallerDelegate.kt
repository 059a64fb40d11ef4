/*
 * Gathers several unrelated callbacks into one class; the constructor's kind is read only by the
 * task continuation, and the other overrides ignore it. The companion holds stateless helpers. One
 * builds fallback settings stamped relative to the current wall-clock time. One deletes around a
 * collapsed cursor in Editable text, but only when spans of one type overlap the range. One reads
 * a piecewise-linear table symmetrically for negative input. Two look up enums ignoring case.
 * Instance methods log results, build a plugin config through a builder block and register two
 * interceptors sharing one plugin and flag.
 */
package app.installer

import I4.ElapsedClock
import X0.r_2
import android.text.Editable
import android.text.Selection
import android.util.Log
import app.velmerix.ui.RequestPipelineLambda
import app.extras.ExtrasCallback
import app.notification.TransactionStatus
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import currency.Currency2
import d6.c_2
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import org.json.JSONObject

class InstallerDelegate(val kind: Int) : r_2,
    Continuation<Any?, Any?>, c_2,
    n2.b_2, pb.y_2<wb.g_2, wb.h_2>, ActionParams,
    tb.i_2, ExtrasCallback, ElapsedClock {
    /**
     * Ignores the JSON argument and returns a fresh fallback from buildDefaultSettings, so each
     * call gets a new expiry one hour ahead of now.
     */
    override fun f(clock: InstallerDelegate, json: JSONObject): d6.b_2 {
        return buildDefaultSettings(clock)
    }

    companion object {
        // Fallback settings, valid for one hour
        @JvmStatic
        fun buildDefaultSettings(clock: InstallerDelegate): d6.b_2 {
            return d6.b_2(
                System.currentTimeMillis() + 3600000L,
                Fd.r_2(8, 4),
                d6.a_2(
                    true,
                    false, false
                ),
                10.0,
                1.2,
                60
            )
        }

        /**
         * Returns false for null text, negative lengths, a missing selection or a non-collapsed
         * selection. With surrogate set, the lengths count code points, and an unpaired surrogate
         * at a boundary aborts with false. Otherwise they count chars and are clamped to the text.
         * Text is deleted only when a span of type U1.y_2 overlaps the range.
         */
        @JvmStatic
        fun deleteSpannedText(
            ic: W1.b_2,
            text: Editable?,
            beforeLength: Int,
            afterLength: Int,
            surrogate: Boolean
        ): Boolean {
            if (text == null || beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selStart = Selection.getSelectionStart(text)
            var selEnd = Selection.getSelectionEnd(text)
            if (selStart == -1 || selEnd == -1) {
                return false
            }
            if (selStart != selEnd) {
                return false
            }
            if (surrogate) {
                // scan backward over surrogate pairs for beforeLength
                var curBeforeLength = max(beforeLength, 0)
                val textLen = text.length
                if (selStart < 0 || textLen < selStart || curBeforeLength < 0) {
                    selStart = -1
                } else {
                    var surrogatePairStart = false
                    while (curBeforeLength > 0) {
                        // Example: in "a" followed by an emoji (length 3), cursor 3, beforeLength
                        // 1: index 2 is a low surrogate and sets the flag, index 1 is its high
                        // half and ends the count, so selStart is 1 and the whole emoji is
                        // covered.
                        selStart--
                        if (selStart < 0) {
                            // a low surrogate without its high half makes the range invalid
                            selStart = if (surrogatePairStart) -1 else 0
                            break
                        }
                        val c = text[selStart]
                        if (surrogatePairStart) {
                            if (!Character.isHighSurrogate(c)) {
                                // A low surrogate not preceded by a high one is malformed, so the
                                // whole call fails.
                                selStart = -1
                                break
                            }
                            surrogatePairStart = false
                            curBeforeLength--
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isHighSurrogate(c)) {
                                // A high surrogate met first while scanning left means the cursor
                                // sat inside a pair or the half is orphaned.
                                selStart = -1
                                break
                            }
                            surrogatePairStart = true
                        } else {
                            curBeforeLength--
                        }
                    }
                }

                // forward over surrogate pairs for afterLength
                var curAfterLength = max(afterLength, 0)
                val textLen2 = text.length
                if (selEnd < 0 || textLen2 < selEnd || curAfterLength < 0) {
                    selEnd = -1
                } else {
                    var surrogatePairStart = false
                    while (curAfterLength > 0) {
                        // Running out of text mid-count keeps the shorter range unless the last
                        // char was a dangling high surrogate.
                        if (selEnd >= textLen2) {
                            // a high surrogate without its low half makes the range invalid
                            if (surrogatePairStart) {
                                selEnd = -1
                            }
                            break
                        }
                        val c = text[selEnd]
                        if (surrogatePairStart) {
                            if (!Character.isLowSurrogate(c)) {
                                selEnd = -1
                                break
                            }
                            surrogatePairStart = false
                            curAfterLength--
                            selEnd++
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isLowSurrogate(c)) {
                                selEnd = -1
                                break
                            }
                            // selEnd moves past the high half before its low half is checked, so a
                            // failed check must reset it to -1.
                            selEnd++
                            surrogatePairStart = true
                        } else {
                            curAfterLength--
                            selEnd++
                        }
                    }
                }
                if (selStart == -1 || selEnd == -1) return false
            } else {
                // Example: cursor 2, beforeLength 5, afterLength 3, text length 4 gives range 0 to
                // 4.
                selStart = max(selStart - beforeLength, 0)
                selEnd = min(selEnd + afterLength, text.length)
            }
            // Returns spans overlapping the range, including ones reaching past it.
            val spans = text.getSpans(selStart, selEnd, U1.y_2::class.java)
            if (spans != null && spans.size > 0) {
                for (span in spans) {
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    // The range only grows, to cover every overlapping span whole, so no span is
                    // left partly deleted.
                    selStart = min(spanStart, selStart)
                    selEnd = max(spanEnd, selEnd)
                }
                selStart = max(selStart, 0)
                selEnd = min(selEnd, text.length)
                // The delete sits between beginBatchEdit and endBatchEdit on ic, in that order.
                ic.beginBatchEdit()
                text.delete(selStart, selEnd)
                ic.endBatchEdit()
                return true
            }
            // With no matching span nothing is deleted, even if the computed range is non-empty.
            return false
        }

        @JvmStatic
        fun isNotClassFile(name: rd.A_2): Boolean {
            val nameString = name.b()
            return !nameString.endsWith(".class", ignoreCase = true)
        }

        /**
         * x must be sorted ascending for binarySearch, with y the same length. The lookup uses the
         * absolute input and the result takes the input's sign, and sign(0) is 0. Example:
         * x=[1,3], y=[2,6], input -2 gives insertion point 1, fallback 0, fraction 0.5, y 4,
         * result -4.
         */
        @JvmStatic
        fun interpolate(input: Float, x: FloatArray, y: FloatArray): Float {
            val absX = abs(input)
            val sign = sign(input)
            val xPosition = x.binarySearch(absX)
            if (xPosition >= 0) {
                return (sign * y[xPosition])
            }
            // index of the last x below absX
            val fallback = -xPosition - 2
            // Past the last x the value is extended along the line through the origin and the last
            // point: with the table above, input 6 gives 6/3*6 = 12.
            if (fallback >= x.size - 1) {
                val maxX = x[x.size - 1]
                val maxY = y[x.size - 1]
                if (maxX == 0.0f) {
                    return 0.0f
                }
                return (sign * (maxY / maxX * absX))
            }
            val startX: Float
            val endX: Float
            val startY: Float
            val endY: Float
            // Below x[0] the segment starts at the origin, so input 0.5 gives 1.
            if (fallback == -1) { // absX < x[0]
                startX = 0.0f
                endX = x[0]
                startY = 0.0f
                endY = y[0]
            } else {
                startX = x[fallback]
                endX = x[fallback + 1]
                startY = y[fallback]
                endY = y[fallback + 1]
            }
            var gapWidth: Float = (endX - startX)
            // Equal neighbouring x values give fraction 0, so startY is returned.
            if (endX == startX) {
                gapWidth = 0.0f
            } else {
                gapWidth = ((absX - startX) / gapWidth)
            }
            // Clamping to 0 to 1 keeps the result within the segment's y values.
            val clamped = max(0.0f, min(1.0f, gapWidth))
            val interpolatedY = (startY + (endY - startY) * clamped)
            return (sign * interpolatedY)
        }

        @JvmStatic
        fun findByCode(code: String): Currency2? {
            return Currency2.entries.find {
                it.code.lowercase(
                    Locale.ROOT
                ) == code.lowercase(Locale.ROOT)
            }
        }

        @JvmStatic
        fun parseStatus(s: String): TransactionStatus {
            return TransactionStatus.entries.firstOrNull { it.name.lowercase(
                Locale.ROOT
            ) == s.lowercase(
                Locale.ROOT
            ) } ?: throw IllegalArgumentException("No status matches $s")
        }
    }

    override fun now() = System.currentTimeMillis()

    /**
     * The message is written at Info under the logger's tag only when the configured level held in
     * logger.b is at or below Info.
     */
    override fun d(message: String) {
        val logger = R2.h_2.d.x("HttpClient")
        val tag = logger.c
        val severity = R2.i_2.Info
        if ((logger.b as R2.d_2).a.compareTo(severity) <= 0) {
            logger.n(severity, tag, message, null)
        }
    }

    override fun e(resultCode: Int, throwable: Serializable?) {
        // Code 9 and any unlisted code produce an empty message string.
        val success = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // 6 to 8 are the failure results, logged with their cause
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e(
                "ProfileInstaller", success,
                throwable as Throwable?
            )
        } else {
            Log.d("ProfileInstaller", success)
        }
    }

    /**
     * The block mutates a fresh builder, and its fields are then copied into the result, so later
     * changes to the builder do not reach the result.
     */
    override fun g(block: Function1<wb.g_2, Unit>): wb.h_2 {
        val builder = wb.g_2()
        block.invoke(builder)
        return wb.h_2(builder.b, builder.a, builder.c)
    }

    override fun getKey() = wb.h_2.e

    override fun o(plugin: wb.h_2, scope: jb.c_2) {
        // The flag is computed once, and the same plugin and flag go to both registrations.
        val downloadEnabled = wb.f_2.a in scope.a.S()

        scope.e_2.g(
            xb.f_2.i,
            RequestPipelineLambda(
                null,
                plugin,
                downloadEnabled
            )
        )

        scope.f.g(
            yb.f_2.h,
            tb.p_2(
                null,
                plugin,
                downloadEnabled
            )
        )
    }

    override fun p() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * As a continuation, the returned value becomes the next task's result. Kind 5 turns success
     * into a completed task with a null result, and failure into a failed task carrying
     * "INTERNAL_ERROR" and the failure message. Every other kind logs a failure and returns null
     * either way.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.kind) {
            5 -> {
                val task1: Task<Any?>
                if (task.isSuccessful) {
                    task1 = Tasks.forResult<Any?>(null)
                } else {
                    val exception = task.exception
                    // A missing exception becomes an empty message, but an exception with a null
                    // message passes null on.
                    val taskMessage: String? = if (exception != null) {
                        exception.message
                    } else {
                        ""
                    }
                    task1 =
                        Tasks.forException<Any?>(O5.i_2("INTERNAL_ERROR", zzah.zzb(taskMessage)))
                }
                task1
            }

            else -> {
                if (!task.isSuccessful) {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Error fetching settings.",
                        task.exception
                    )
                }
                null
            }
        }
    }

}
