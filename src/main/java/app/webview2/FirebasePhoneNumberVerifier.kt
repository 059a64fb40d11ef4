/*
 * Verifies phone numbers with Firebase Auth and turns the outcome into devmode.phone AuthResult
 * values. verify starts an SMS verification through startVerification, which suspends until the
 * QuotaExceededResult callbacks resume it. An External result is returned as it is, while any
 * other result is cast to Internal and its credential is signed in. verifyWithCode builds a
 * credential from a verification ID stored in the Bundle and goes through the same
 * signInWithCredential2 path. Firebase exceptions from sign-in become typed failures through
 * asFailure.
 */
package app.webview2

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.concurrent.QuotaContinuation
import app.coroutines.DispatcherProvider
import app.di2.ExceptionReporter
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import devmode.phone.AuthResult
import devmode.phone.BackupRepository
import devmode.phone.CallaLinDialogData
import devmode.phone.FetchContinuationState
import devmode.phone.OtherFailure
import devmode.phone.PaymentApi
import devmode.phone.PhoneNumberVerifierExtra
import devmode.phone.PhoneResult
import devmode.phone.SmallAmountFormat
import devmode.phone.VerifiedAuth
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import phoneauth.QuotaExceededResult
import java.util.concurrent.TimeUnit

class FirebasePhoneNumberVerifier constructor(
    private val firebaseAuth: dagger.Lazy<FirebaseAuth>,
    private val exceptionReporter: ExceptionReporter,
    private val dispatchers: DispatcherProvider
) : BackupRepository {

    /**
     * Checks QuotaContinuation before the error codes, so such an exception maps to
     * SmallAmountFormat whatever its code is.
     */
    private fun FirebaseException.asFailure(): PhoneResult {
        if (this is QuotaContinuation) return SmallAmountFormat
        return if (this is FirebaseAuthException) {
            // Only these three Firebase error codes get their own result, and any other code, or
            // an exception that is not a FirebaseAuthException, is wrapped in OtherFailure.
            when (errorCode) {
                "ERROR_INVALID_VERIFICATION_CODE" -> PaymentApi
                "ERROR_SESSION_EXPIRED" -> CallaLinDialogData
                "ERROR_INVALID_PHONE_NUMBER" -> FetchContinuationState
                else -> OtherFailure(this)
            }
        } else {
            OtherFailure(this)
        }
    }

    override suspend fun verify(
        phoneNumber: String,
        data: Bundle?,
        extras: PhoneNumberVerifierExtra,
    ): AuthResult {
        // Any result that is not External must be Internal, or the cast throws ClassCastException.
        return when (val result = phoneNumber.startVerification(extras.activity, data)) {
            is External -> result.result
            else -> signInWithCredential2((result as Internal).credential)
        }
    }

    override suspend fun verifyWithCode(verificationId: String, code: String, data: Bundle?): AuthResult {
        // The ID is read from the Bundle under "verificationId", so a null Bundle or a missing key
        // returns a failure before Firebase is called.
        val cachedVerificationId = data?.getString("verificationId") ?: return OtherFailure(
            IllegalStateException("No verification ID")
        )

        val credential = try {
            PhoneAuthProvider.getCredential(cachedVerificationId, code)
        } catch (e: IllegalArgumentException) {
            // PhoneAuthProvider.getCredential throws IllegalArgumentException on an empty ID or
            // code, and that case is reported as non-fatal and returned as a failure, not thrown.
            exceptionReporter.reportNonFatal(e)
            return OtherFailure(e)
        }
        return signInWithCredential2(credential)
    }

    /**
     * The receiver string is the phone number to verify, and a ForceResendingToken in the Bundle
     * under "resendToken" turns the call into a resend.
     */
    suspend fun String.startVerification(activity: Activity, data: Bundle?): CustomCurrency {
        // dagger.Lazy.get may build the FirebaseAuth instance on first use, so that work runs on
        // the default dispatcher and not on the caller's thread.
        val firebaseAuth = withContext(dispatchers.defaultDispatcher) {
            firebaseAuth.get()
        }
        // The typed getParcelable overload only exists from API 33 on
        val resendToken = data?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("resendToken", ForceResendingToken::class.java)
            } else {
                it.getParcelable<Parcelable>("resendToken") as? ForceResendingToken
            }
        }
        // The block only starts verification, and the coroutine stays suspended until the
        // callbacks resume cont.
        return suspendCancellableCoroutine { cont ->
            val callbacks = QuotaExceededResult(cont, this@FirebasePhoneNumberVerifier)
            val builder = PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(this)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(callbacks)
            if (resendToken != null) {
                builder.setForceResendingToken(resendToken)
            }
            PhoneAuthProvider.verifyPhoneNumber(builder.build())
        }
    }

    suspend fun signInWithCredential2(credential: PhoneAuthCredential): AuthResult = try {
        val firebaseAuth = withContext(dispatchers.defaultDispatcher) {
            firebaseAuth.get()
        }
        val result = firebaseAuth.signInWithCredential(credential).await()
        val user = result.user

        // Passing false lets Firebase return its cached ID token unless it has expired, and a null
        // user gives a null token here.
        val token = user?.getIdToken(false)?.await()?.token

        val verified = when {
            token != null -> VerifiedAuth("Firebase", token)
            else -> OtherFailure(IllegalStateException("Couldn't obtain the Firebase token"))
        }
        verified
    } catch (e: FirebaseException) {
        e.asFailure()
    }
}
