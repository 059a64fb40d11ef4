/*
 * Shows an image or a label for a string model, with the branch fixed by which secondary
 * constructor built the object. Kind 0 draws a fixed exclamation icon when small, or otherwise
 * loads model as an image sized to the small avatar; in both cases a skeleton plays according to
 * enabled. Kind 1 hands all three values to LabelContent.
 */
package app.cashback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.layout.ImagePainters
import app.theme.MintColorTokens
import app.ui2.AvatarSize
import funds.drawables.FundsDrawables

class ImageContent private constructor(val kind: Int, val model: String, val small: Boolean, val enabled: Boolean)
{
    /**
     * Argument order alone separates the two constructors: Boolean, Boolean, String yields kind 0,
     * and String first yields kind 1.
     */
    constructor(small: Boolean, enabled: Boolean, model: String) : this(0, model, small, enabled)

    constructor(model: String, small: Boolean, enabled: Boolean) : this(1, model, small, enabled)

    @Composable
    fun Content()
    {
        when (kind) {
            0 -> {
                val shouldBlur = enabled
                // The small variant ignores model entirely.
                if (small) {
                    val skeletonParams = Modifier.skeleton(playing = shouldBlur)
                    val icon = load(FundsDrawables.exclamationBoldIcon.value)
                    val colorsHolder = MintColorTokens.LocalMintColors
                    ImageAvatar(
                        icon = icon,
                        skeleton = skeletonParams,
                        backgroundColor = colorsHolder.current.x,
                        borderColor = colorsHolder.current.z
                    )
                } else {
                    val avatarSize = AvatarSize.Small
                    val skeletonParams = Modifier.skeleton(playing = shouldBlur)
                    val context = LocalContext.current
                    // Width is converted to pixels and truncated, so 48.7 px becomes 48; the same
                    // value is used for both sides, giving a square request.
                    val rawPx = dpToPx(widthOf(avatarSize)).toInt()
                    val imageRequest = g3.d_2(context)
                    imageRequest.c = model
                    // Request the image at the avatar's pixel size
                    imageRequest.m = h3.e(createPairRange(rawPx, rawPx))
                    val painter = ImagePainters.rememberPainter(imageRequest.a())
                    PlainImage(
                        painter = painter,
                        skeleton = skeletonParams,
                        size = avatarSize
                    )
                }
            }

            else -> {
                LabelContent(model, small, enabled = enabled)
            }
        }
    }
}
