/*
 * Holds two composable bodies, chosen by mode: the secondary button's icon-and-label content, and
 * a dispatcher that shows the screen for the active settings child. The companion keeps one shared
 * instance per mode, because an instance carries nothing but its mode. In mode 1 the argument must
 * be a created child whose instance is a SettingsChild. Each known subtype runs inside its own
 * replace group; some record an analytics screen view first, and then the matching screen is
 * composed. A subtype with no branch throws during composition.
 */
package app.settings3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.about.AboutScreen
import app.analytics.AnalyticsScreen
import app.developer.DeveloperScreen
import app.help.HelpScreen
import app.icons.IconRes
import app.icons.secondaryButtonIcon
import app.invite.InviteScreen
import app.licenses.LicensesScreen
import app.privacy.PrivacyScreen
import app.resources.Res
import app.resources.secondaryButtonIconDescription
import app.resources.secondaryButtonLabel
import app.root.TrackScreenView
import app.screens.BackupScreen
import app.screens.CloudScreen
import app.screens.DeleteAccountScreen
import app.screens.PhraseScreen
import app.support.SupportScreen
import app.terms.TermsScreen
import app.web.WebPageScreen
import com.arkivanov.decompose.Child
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** Settings content: mode 0 is the secondary button's content, mode 1 renders the active child screen. */
class SettingsContent(val mode: Int) : Function3<Any?, Composer, Int, Unit> {
  /**
   * The mode is fixed at construction, so each instance always takes the same branch. Mode 0
   * ignores argument entirely.
   */
  override fun invoke(argument: Any?, composer: Composer, changed: Int) {
    when (mode) {
      0 -> {
        // Mode 0 skips only when the masked bits equal 16 and the composer allows skipping:
        // changed 16 skips, while 17 or 0 composes.
        if (changed and 0x11 == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The icon and its description are resolved from resources on each composition. The icon
          // is 18dp and tinted with the colour scheme's onSecondary.
          val painter = painterResource(IconRes.drawable.secondaryButtonIcon, composer, 0)
          val strings = Res.string
          val description = stringResource(strings.secondaryButtonIconDescription, composer, 0)
          val modifier = Modifier
          Icon(
            painter,
            description,
            modifier.size(18.dp),
            composer.consume(LocalColorScheme).onSecondary,
            composer,
            384,
            0
          )
          // An 8dp gap separates the icon from the label text.
          Spacer(composer, modifier.width(8.dp))
          // The label uses default styling; only the resource string is supplied.
          Text(
            stringResource(strings.secondaryButtonLabel, composer, 0),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
          )
        }
      }

      else -> {
        // This branch never consults changed, so it recomposes on every call. An argument that is
        // not a created child, or an instance that is not a SettingsChild, fails this cast.
        val child = (argument as Child.Created<*, *>).instance as SettingsChild
        // Each branch uses a distinct group key, so switching from one child type to another
        // replaces the group's content instead of reusing the previous screen's slots.
        if (child is SettingsChild.Main) {
          composer.startReplaceGroup(-1806619208)
          // Only the Main, About, Invite and Backup branches record a screen view; the later
          // branches compose their screen without tracking.
          TrackScreenView(AnalyticsScreen.SETTINGS, composer, 6)
          SettingsMainScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.About) {
          composer.startReplaceGroup(-1806422699)
          TrackScreenView(AnalyticsScreen.SETTINGS_ABOUT, composer, 6)
          AboutScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Invite) {
          composer.startReplaceGroup(-1806222036)
          TrackScreenView(AnalyticsScreen.SETTINGS_INVITE, composer, 6)
          InviteScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Backup) {
          composer.startReplaceGroup(-1806012941)
          TrackScreenView(AnalyticsScreen.SETTINGS_BACKUP, composer, 6)
          BackupScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Phrase) {
          composer.startReplaceGroup(-1805801676)
          PhraseScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Cloud) {
          composer.startReplaceGroup(-1805659014)
          CloudScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.DeleteAccount) {
          composer.startReplaceGroup(-1805527202)
          DeleteAccountScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Developer) {
          // The developer screen is given neither the child nor its component.
          composer.startReplaceGroup(-1805392073)
          // never returns
          DeveloperScreen(0, composer)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Licenses) {
          composer.startReplaceGroup(-1805245939)
          LicensesScreen(child.component, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Privacy) {
          composer.startReplaceGroup(1050149605)
          PrivacyScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Terms) {
          composer.startReplaceGroup(1050153001)
          TermsScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Support) {
          composer.startReplaceGroup(1050157515)
          SupportScreen(child.component, null, composer, 0)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.WebPage) {
          composer.startReplaceGroup(1050161133)
          WebPageScreen(child.component, null, composer, 8)
          composer.endReplaceGroup()
        } else if (child is SettingsChild.Help) {
          composer.startReplaceGroup(1050165008)
          HelpScreen(child.component, null, composer, 8)
          composer.endReplaceGroup()
        } else {
          // The empty group keeps group calls paired before the exception, so a SettingsChild
          // subtype added without a branch here fails at composition time.
          composer.startReplaceGroup(1050099856)
          composer.endReplaceGroup()
          throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  /**
   * Callers are meant to use these two instances; a SettingsContent with any mode other than 0
   * behaves like childScreen.
   */
  companion object {
    @JvmField
    val secondaryButton = SettingsContent(0)

    @JvmField
    val childScreen = SettingsContent(1)
  }
}
