/*
 * Draws the promo card's Lottie animation so that it fills the enclosing box. The loader's load
 * function goes to N2.f_2.C0, and the composition read from the returned state goes to V_2.I to
 * give the painter.
 */
package app.promo

import Da.z_2
import O3.V_2
import Qa.N_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object PromotionCardImage {

    @Composable
    fun BoxScope.PromotionCardImage() {
        // remember keeps one loader and function reference across recompositions, so the same
        // reference is passed each time.
        val loader = remember { LottieJsonLoader()::load }
        val state = N2.f_2.C0(loader)
        val composition: z_2 = state.value

        N_2.h(
            painter = V_2.I(composition = composition),
            contentDescription = "Cash promo image",
            modifier = Modifier.fillMaxSize(),
            contentScale = G0.i_2.c,
        )
    }
}
