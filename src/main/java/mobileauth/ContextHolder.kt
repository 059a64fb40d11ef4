/*
 * Carries an Android Context as an OtpService, which ConsentAuthProvider casts back to reach the
 * context.
 */
package mobileauth

import android.content.Context

public class ContextHolder(public val context: Context) : OtpService
