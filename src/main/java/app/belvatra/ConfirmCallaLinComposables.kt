/*
 * Holds Compose pieces for a CallaLin screen in a private object. ContentPage lays out a
 * scrollable column with the CallaLin header, a section header and brand icons. It hands that
 * column's scroll state to the surrounding Box, so the bottom shadow reacts to scrolling.
 * SecondaryButton and TopBar need a RowScope context, so they can only be called inside a Row;
 * TopBar draws nothing.
 */
package app.belvatra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.bottomShadowOnScroll
import app.flow.rememberScrollState
import app.flow.scrollModifier
import app.flow.stringResource
import app.resources.model.CallaLinHeader
import app.resources.strings.UiStrings
import app.util.showBrandIcons
import app.util.showSectionHeader

private object ConfirmCallaLinComposables {
    context(_: RowScope)
    @Composable
    fun SecondaryButton() {
        Text(stringResource(UiStrings.errorText))
    }

    @Composable
    fun ContentPage(
        innerPadding: PaddingValues,
    ) {
        // The Column scrolls with this one state, and bottomShadowOnScroll reads the same state to
        // draw a shadow of height 12 that fades out.
        val scrollState = rememberScrollState()

        Box(
            modifier =
                bottomShadowOnScroll(
                    modifier = Modifier.padding(innerPadding),
                    scrollState = scrollState,
                    shadowHeight = 12,
                    fadeOut = true,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The column fills the padded Box and has 24 dp of horizontal padding. The bottom 24
            // dp padding is chained on with then, leaving room below the last item.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .scrollModifier(
                            scrollState = scrollState,
                        ).padding(horizontal = 24.dp)
                        .then(
                            Modifier.padding(bottom = 24.dp),
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CallaLinHeader(Modifier.fillMaxWidth())
                // The spacers give 16 dp between the header and section header, then 24 dp before
                // and after the brand icons.
                Spacer(modifier = Modifier.height(16.dp))
                showSectionHeader()
                Spacer(Modifier.height(24.dp))
                showBrandIcons()
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    @Composable
    context(_: RowScope)
    fun TopBar() {
        // The top bar shows no actions on this screen.
    }
}
