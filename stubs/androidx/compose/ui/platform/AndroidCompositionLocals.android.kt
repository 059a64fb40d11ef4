// Stands in for Android Compose's AndroidCompositionLocals (LocalContext, field b in the compiled form); the Compose Desktop host (androidx.activity.compose.ComposeHost) provides the activity.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The Context of the activity that hosts the composition. */
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

/** LocalContext under its compiled name. */
@JvmField
val b: ProvidableCompositionLocal<Context> = LocalContext
