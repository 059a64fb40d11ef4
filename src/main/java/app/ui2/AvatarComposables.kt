/*
 * Draws circular contact avatars in four sizes. Each avatar variant delegates to Frame, which
 * sizes an outer box from sizesOf, fills a clipped inner circle using the caller's modifier chain
 * and a background content function, and overlays a small state-indicator slot. The variants
 * differ only in what they put in that chain: a letter, a colored icon, a tinted painter or a
 * cropped image.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.resources.model.ResourceLoader
import app.theme.MintColorTokens
import app.drawables.ContactAvatarResources

/**
 * Size that ImageAvatar and PlainImage use when the caller passes none.
 */
val defaultSize = AvatarSize.Small

private val green = CameraManager.Green

@Composable
fun Frame(
    size: AvatarSize,
    content: @Composable () -> Unit,
    modifier: Modifier,
    background: ContentFunction = DownloadContinuation.defaultBackground,
) {
    val sizes = sizesOf(size)

    Box(
        modifier = Modifier.size(sizes.containerSize.dp), // Outer part of the bubble
    ) {
        // The caller's modifier comes after the clip, so any background or painting it adds stays
        // inside the circle.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .withShapeClip(CircleShape)
                .then(modifier), // allow outside configuration
            contentAlignment = Alignment.Center,
        ) {
            // Runs the background drawing inside the inner box, passing that box's scope and the
            // resolved sizes.
            background.invoke(this, sizes)
        }

        // TODO: allow configuration of content size
        Box(
            // State indicator lives on top of the avatar, in the BottomEnd corner.
            Modifier
                .size(20.dp)
                .align(Alignment.BottomEnd)
                .padding(horizontal = 3.dp, vertical = 3.dp),
        ) {
            // Declared after the circle, so the indicator draws on top of it; 3dp padding on each
            // side of the 20dp box leaves content a 14dp area.
            content()
        }
    }
}

/** Avatar built on a Frame. Use it like:
 * ```
 *  LetterAvatar(..., content = {
 *          Image(...)  // Or something else
 *      })
 * ```
 * The content is used to draw the state indicator,
 * (i.e: zero / seen / check mark / message sent, whatever)
 */
@Composable
fun LetterAvatar(
    letter: Char,
    modifier: Modifier,
    color: CameraManager,
    size: AvatarSize,
    content: @Composable () -> Unit
) {
    // Arguments follow Frame's positional order: size, content, modifier, background.
    Frame(size, content, Modifier
        .background(color.backgroundColor())
        .then(modifier),
        LetterBackground(letter = letter, color = color))
}

/** Avatar built on a Frame. Use it like:
 * ```
 *  ColoredIcon(..., content = {
 *          Image(...)  // Or something else
 *      }).
 * ```
 * The content is used to draw the state indicator,
 * (i.e: zero / seen / check mark / message sent, whatever)
 */
@Composable
fun ColoredIcon(
    modifier: Modifier,
    color: CameraManager,
    size: AvatarSize,
    content: @Composable () -> Unit
) {
    // This when is used as a value without an else, so adding a color case needs a matching branch
    // here.
    val contactAvatarIcon: ComposeResourceItem = when (color) {
        CameraManager.Plain -> ContactAvatarResources.defaultIcon
        CameraManager.Green -> ContactAvatarResources.contactAvatarGreen
        CameraManager.Orange -> ContactAvatarResources.contactAvatarOrange
        CameraManager.Purple -> ContactAvatarResources.contactAvatarPurple
        CameraManager.Red -> ContactAvatarResources.contactAvatarRed
    }
    val iconPic = ResourceLoader.loadPainter(contactAvatarIcon)

    val sizes = sizesOf(size)
    // Centers the icon: for Small, (44 - 24) / 2 = 10dp of padding on each side leaves a 24dp icon
    // inside the 44dp circle.
    val pad = (sizes.containerSize - sizes.iconSize) / 2f
    // Background comes before padding, so the color fills the whole circle while the icon is
    // painted only in the padded area.
    Frame(
        size = size,
        modifier = Modifier
            .background(color.backgroundColor())
            .padding(pad.dp)
            .paint(
                painter = iconPic,
                contentScale = ContentScale.Fit
            )
            .then(modifier),
        content = content
    )
}

@Composable
fun ImageAvatar(
    painter: Painter,
    modifier: Modifier = Modifier,
    size: AvatarSize = defaultSize,
    tint: Color,
    color: Color,
    content: @Composable () -> Unit = DownloadContinuation.imageAvatarContent
) {
    // PainterContent draws the painter over the color background, using the tint and the size's
    // icon size.
    Frame(
        size = size,
        modifier = Modifier
            .background(color)
            .then(modifier),
        background = PainterContent(painter, tint),
        content = content
    )
}

@Composable
fun PlainImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    size: AvatarSize = defaultSize,
    content: @Composable () -> Unit = DownloadContinuation.plainImageContent
) {
    // Crop scaling fills the whole clipped circle with the image and trims whatever overflows; no
    // background color is set.
    Frame(
        size = size,
        modifier = Modifier
            .paint(
                painter = painter,
                contentScale = ContentScale.Crop
            )
            .then(modifier),
        content = content
    )
}

@Composable
fun CameraManager.backgroundColor(): Color {
    // Reads the theme colors through a composition local, which is why this extension must be
    // @Composable.
    return when (this) {
        CameraManager.Plain -> MintColorTokens.LocalMintColors.current.avatarBackgroundPlain
        CameraManager.Green -> MintColorTokens.LocalMintColors.current.avatarBackgroundGreen
        CameraManager.Orange -> MintColorTokens.LocalMintColors.current.avatarBackgroundOrange
        CameraManager.Purple -> MintColorTokens.LocalMintColors.current.avatarBackgroundPurple
        CameraManager.Red -> MintColorTokens.LocalMintColors.current.avatarBackgroundRed
    }
}

@Composable
fun AvatarSize.widthOf(): Float {
    // Returns the outer diameter in dp as a float, for example 48 for Medium.
    return sizesOf(this).containerSize
}

@Composable
fun sizesOf(
    size: AvatarSize
): AvatarSizes2 {
    // Text styles come from the current typography, so the result depends on the theme at the call
    // site.
    return when (size) {
        AvatarSize.Large -> {
            AvatarSizes2(
                containerSize = 56f,
                iconSize = 32f,
                textStyle = TypographyHolder.current.headlineLarge,
            )
        }

        AvatarSize.Medium -> {
            AvatarSizes2(
                containerSize = 48f,
                iconSize = 32f,
                textStyle = TypographyHolder.current.headlineMedium,
            )
        }

        AvatarSize.Small -> {
            AvatarSizes2(
                containerSize = 44f,
                iconSize = 24f,
                textStyle = TypographyHolder.current.headlineSmall,
            )
        }

        // Tiny has the same icon size and text style as Small and differs only in its 40dp
        // container.
        AvatarSize.Tiny -> {
            AvatarSizes2(
                containerSize = 40f,
                iconSize = 24f,
                textStyle = TypographyHolder.current.headlineSmall,
            )
        }
    }
}
