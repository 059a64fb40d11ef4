/*
 * Shows the main screen for a MainChild: the selected tab's screen sits above a bottom bar of
 * Home, Pay and Discover. The selected tab lives in the child's tab StateFlow. Bar clicks and back
 * presses change it through selectTab, and the screen recomposes from that flow.
 */
package app.velmerix.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.DiscoverScreen
import app.home.HomeScreen
import app.home.HomeTab
import app.resources.Res
import app.resources.strings.navbar_discover
import app.resources.strings.navbar_home
import app.resources.strings.navbar_pay
import app.velmerix.send.PayScreen
import org.jetbrains.compose.resources.stringResource

/** The main screen: the selected tab's screen over the Home, Pay and Discover bar; back from Pay or Discover goes Home. */
@Composable
internal fun MainScreen(child: MainChild) {
    // Collecting the flow means each selectTab write recomposes the bar highlight and the content
    // together, so the two never disagree.
    val tab by child.tab.collectAsState()
    // The handler is enabled only away from Home. On Home it does not consume back, so the press
    // falls to outer handlers such as the root stack.
    BackHandler(enabled = tab != HomeTab.Home) { child.selectTab(HomeTab.Home) }
    Scaffold(
        bottomBar = {
            NavigationBar {
                // The list order sets the order of the bar items. Each icon is a 24dp square,
                // coloured primary when its tab is selected and outline otherwise.
                listOf(HomeTab.Home to Res.string.navbar_home, HomeTab.Pay to Res.string.navbar_pay, HomeTab.Discover to Res.string.navbar_discover)
                    .forEach { (item, label) ->
                        NavigationBarItem(
                            selected = tab == item,
                            onClick = { child.selectTab(item) },
                            icon = { Box(Modifier.size(24.dp).background(if (tab == item) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)) },
                            label = { Text(stringResource(label)) },
                        )
                    }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // Only the selected tab's screen is composed. All three tab components stay held by
            // MainChild, so switching tabs does not rebuild them.
            when (tab) {
                HomeTab.Home -> HomeScreen(child.home)
                HomeTab.Pay -> PayScreen(child.pay)
                HomeTab.Discover -> DiscoverScreen(child.discover, Modifier)
            }
        }
    }
}
