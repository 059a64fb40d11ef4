/*
 * Renders one captured, possibly null string in one of many layouts, picked by index each time
 * invoke runs. Cases 0, 4 and 7 set up a layout node step by step around their children. Case 1
 * wraps a fresh instance with index 0 inside StandardETBBantHelp. The rest hand the string to a
 * single text or label helper. Several indices draw the same output: 2 and 5, 3 and 6, and 9, 13,
 * 17 and the default.
 */
package app.compose.buttons

import A.y_2
import Qa.N_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.o2_2
import X.o_2
import app.ui2.AvatarComposables
import components.AvatarSize
import app.ui2.TextComponents
import containers.StandardETBBantHelp
import helpers.ColumnIndexHelper
import app.icons2.Image
import app.resources.strings.CallaLinStringsAlt
import app.resources.strings.UiStrings
import app.auth.WalletScreens
import styles.UiHelpers
import texts.UiHelpers2
import theme.LocalMintColors
import theme.MintColors
import app.theme.MintTypography
import app.theme.TypographyDefaults
import kotlin.jvm.functions.Function2

// Composable content built around one captured string, chosen by index.
class ErrorContentLambda(
    val message: String?,
    val index: Int
): Function2<o_2, Int, Unit> {

    /**
     * Both fields are fixed at construction, so an instance always draws the same case. Only cases
     * 4, 7 and 14 test msg for null themselves; elsewhere null handling is up to the callee.
     */
    override fun invoke(composer: o_2, flags: Int) {
        // Computed for every case but read only by cases 0, 4 and 7, where j0.a_2.c combines it
        // with the composer into the node's modifier.
        val contentModifier = j0.m_2.b
        val msg = message
        when (index) {
            0 -> {
                // Drawing is skipped only when the low two bits of flags equal 2 and composer.y()
                // is true. Flags 6 gives 6 and 3 = 2, so it depends on composer.y(), while flags 3
                // gives 3 and always draws.
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val horizontalArrangement = A.k_2.c
                    val alignment = j0.c_2.F
                    // The measure policy, composer.P_2 and composer.n() are all read before
                    // composer.Y(); the X.b_2.B calls below then write them into the node.
                    val measurePolicy = y_2.a(horizontalArrangement, alignment, composer, 0)
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.n()
                    val modifier = j0.a_2.c(composer, contentModifier)
                    val applier = I0.j.b
                    composer.Y()
                    // The same composer.O flag is tested again before the key hash is stored, so
                    // when it is true the hash is always written as well.
                    if (composer.O) {
                        composer.m(applier)
                    } else {
                        composer.i0()
                    }
                    // Each X.b_2.B call pairs a value with a setter from I0.j: the measure policy
                    // with f, the local map with e and, after the key hash, the modifier with d.
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, localMap, I0.j.e)
                    val key = I0.j.g
                    // Stores the key hash on a new node or when it changed.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        f1.a_2.t(compositeKeyHash, composer, compositeKeyHash, key)
                    }
                    X.b_2.B(composer, modifier, I0.j.d)
                    // The title is a string resource resolved by Cb.i_2.M. It is colored with the
                    // a field of the M_2 read from O_2.a and styled by
                    // UiHelpers.subtitleTextStyle, while the message below uses style k.
                    val key2 = CallaLinStringsAlt.errorTitle.value
                    val title = Cb.i_2.M(key2, composer, 0)
                    val localTypography = J2_2.a
                    val titleStyle = UiHelpers.subtitleTextStyle(composer.l(localTypography) as I2_2)
                    o2_2.b(
                        title, null,
                        (composer.l(O_2.a) as M_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530
                    )
                    // msg goes in unchanged, even when null, as the second text after the title.
                    o2_2.b(
                        msg, null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(localTypography) as I2_2).k, composer, 0, 0, 65534
                    )
                    // Runs only after both texts, ending the sequence begun with composer.Y();
                    // cases 4 and 7 end theirs the same way.
                    composer.q(true)
                }
            }

            1 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Case 1 builds a new ErrorContentLambda with the same message and index 0. It
                    // passes that instance through f0.e.e with a fixed key as the content of
                    // StandardETBBantHelp, so case 0's title and message appear inside that
                    // container.
                    StandardETBBantHelp(
                        128, null, false, f0.e.e(288287926, composer, ErrorContentLambda(msg, 0)), composer, 3462, 2
                    )
                }
            }

            2 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val content = msg
                    // Color comes from textPrimary of LocalMintColors and the style from
                    // headlineLarge of TypographyDefaults.
                    val color = (composer.l(LocalMintColors) as MintColors).textPrimary
                    val style = (composer.l(TypographyDefaults) as MintTypography).headlineLarge
                    TextComponents.Text(
                        content, null, color,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530
                    )
                }
            }

            3 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The modifier comes from a_2.q applied to j0.m_2.b with 24 among its numbers.
                    // The flag argument is 48 here, where calls without a modifier pass 0.
                    o2_2.b(
                        msg, androidx.compose.foundation.layout.a_2.q(j0.m_2.b, 0.0f, 0.0f, 24, 0.0f, 11),
                        (composer.l(O_2.a) as M_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(J2_2.a) as I2_2).d, composer, 48, 0, 65528
                    )
                }
            }

            4 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // The node is measured by A.r_2.d with j0.c_2.a. It holds an ImageAvatar of
                    // the Image.icon painter in the avatar colors and, when msg is not null, a
                    // PlainImage of the same Medium size built from msg.
                    val measurePolicy = A.r_2.d(j0.c_2.a, false)
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.n()
                    val modifier1 = j0.a_2.c(composer, contentModifier)
                    val applier2 = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(applier2)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, localMap, I0.j.e)
                    val key2 = I0.j.g
                    if (composer.O || composer.I() != compositeKeyHash) {
                        f1.a_2.t(compositeKeyHash, composer, compositeKeyHash, key2)
                    }
                    X.b_2.B(composer, modifier1, I0.j.d)
                    // Image.icon.value is cast to w0.f_2 before w0.b_2.c turns it into a painter;
                    // a value of any other type throws ClassCastException here.
                    val painter = w0.b_2.c(Image.icon.value as w0.f_2, composer)
                    val avatarContent = (composer.l(LocalMintColors) as MintColors).avatarContent
                    val avatarBackground = (composer.l(LocalMintColors) as MintColors).avatarBackground
                    val avatarSize = AvatarSize.Medium
                    AvatarComposables.ImageAvatar(
                        painter, null, avatarSize,
                        avatarBackground,
                        avatarContent, null, composer, 392, 34
                    )
                    // composer.U runs before the null check and composer.q(false) after it,
                    // whatever msg is, so the calls around the optional PlainImage match on both
                    // paths.
                    composer.U(998381874)
                    val imageUrl = msg
                    if (imageUrl != null) {
                        AvatarComposables.PlainImage(
                            T2.r_2.f(imageUrl, null, composer, 0, 30),
                            null, avatarSize, null, composer, 384, 10
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }

            5 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    TextComponents.Text(
                        msg, null,
                        (composer.l(LocalMintColors) as MintColors).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.l(TypographyDefaults) as MintTypography).headlineLarge, composer, 0, 0, 65530
                    )
                }
            }

            6 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        msg, androidx.compose.foundation.layout.a_2.q(j0.m_2.b, 0.0f, 0.0f, 24, 0.0f, 11),
                        (composer.l(O_2.a) as M_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(J2_2.a) as I2_2).d, composer, 48, 0, 65528
                    )
                }
            }

            7 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val measurePolicy = A.r_2.d(j0.c_2.a, false)
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.n()
                    val modifier2 = j0.a_2.c(composer, contentModifier)
                    val applier3 = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(applier3)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, localMap, I0.j.e)
                    val key3 = I0.j.g
                    if (composer.O || composer.I() != compositeKeyHash) {
                        f1.a_2.t(compositeKeyHash, composer, compositeKeyHash, key3)
                    }
                    X.b_2.B(composer, modifier2, I0.j.d)
                    val painter2 = w0.b_2.c(Image.icon.value as w0.f_2, composer)
                    val avatarContent2 = (composer.l(LocalMintColors) as MintColors).avatarContent
                    val avatarBackground2 = (composer.l(LocalMintColors) as MintColors).avatarBackground
                    val avatarSize2 = AvatarSize.Medium
                    AvatarComposables.ImageAvatar(
                        painter2, null, avatarSize2,
                        avatarBackground2,
                        avatarContent2, null, composer, 392, 34
                    )
                    // This key is the only difference from case 4, which passes 998381874 at the
                    // same point.
                    composer.U(2018927761)
                    val imageUrl2 = msg
                    if (imageUrl2 != null) {
                        AvatarComposables.PlainImage(
                            T2.r_2.f(imageUrl2, null, composer, 0, 30),
                            null, avatarSize2, null, composer, 384, 10
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }

            8 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Style m matches the buttons' text. Case 10 uses j, while cases 9, 13, 17 and
                    // the default pass no style and 131070 in place of 65534.
                    o2_2.b(
                        msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(J2_2.a) as I2_2).m, composer, 0, 0, 65534
                    )
                }
            }

            9 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            10 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(J2_2.a) as I2_2).j, composer, 0, 0, 65534
                    )
                }
            }

            11 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // msg is the only format argument passed with the formattedLabel resource to
                    // Cb.i_2.N, and the result is what TextComponents.Text shows.
                    val key4 = UiStrings.formattedLabel.value
                    val argsArr = arrayOf(msg)
                    TextComponents.Text(
                        Cb.i_2.N(key4, argsArr, composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                }
            }

            12 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Cases 12, 15 and 16 hand msg to UiHelpers2.renderText,
                    // ColumnIndexHelper.Content and WalletScreens.OptionalLabel, which decide how
                    // it is drawn.
                    UiHelpers2.renderText(msg, null, composer, 0, 2)
                }
            }

            13 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            14 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    // Case 14 calls neither composer.O() nor N_2.c when msg is null or has length
                    // 0, so nothing is drawn; a one-character message already reaches N_2.c.
                    composer.O()
                } else if (msg != null && msg.length != 0) {
                    N_2.c(msg, null, 0L, composer, 0, 6)
                }
            }

            15 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    ColumnIndexHelper.Content(msg, composer, 0)
                }
            }

            16 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    WalletScreens.OptionalLabel(msg, null, composer, 0)
                }
            }

            17 -> {
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            else -> {
                // Any index not listed, including negatives and values above 17, lands here.
                if ((flags and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        msg, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
