/*
 * Builds composable lambdas for lists and avatars: a placeholder offer row, and an avatar slot
 * that draws a given image inside a styled avatar.
 */
package app.cashback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.Avatar
import app.avatar.AvatarSize
import app.avatar.AvatarStyle
import app.images.AvatarImage
import app.images.AvatarImageSource
import app.offers.OfferItem
import app.subjects.AvatarSubject
import app.subjects.StyledAvatarSubject

// List item without an offer; the item index is not used.
fun offerPlaceholderItem(modifier: Modifier): @Composable LazyItemScope.(Int) -> Unit = {
    OfferItem(null, {}, modifier)
}

/**
 * The subject must be a StyledAvatarSubject, or the cast throws when the slot is composed. The
 * avatar fills all the space given to it.
 */
fun subjectAvatar(subject: AvatarSubject): @Composable (AvatarSize, AvatarImageSource?) -> Unit =
    { size, image ->
        Avatar(
            Modifier.fillMaxSize(),
            AvatarStyle.from((subject as StyledAvatarSubject).styleKey),
            size,
        ) {
            // The image source may be null and is passed through unchanged.
            AvatarImage(image)
        }
    }
