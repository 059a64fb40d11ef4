/*
 * Holds one optional string and serves it both as a provided value, ignoring scope and input, and
 * as an emoji-scan callback that marks a span whose characters equal that string.
 */
package app.onboarding

import android.text.TextUtils
import app.emoji.EmojiCallback
import app.emoji.EmojiMetadata
import app.layers.ValueProvider
import app.scopes.ProviderScope

class LiteralTextMatcher(
    private var text: String? = null,
) : ValueProvider<String>, EmojiCallback {

    override fun result() = this

    override fun handleEmoji(
        text: CharSequence?,
        start: Int,
        end: Int,
        state: EmojiMetadata,
    ): Boolean {
        val actual = text!!.subSequence(start, end)
        val expected = this.text
        // A match rewrites the flags and returns false; any mismatch, including a null stored
        // text, returns true.
        return if (TextUtils.equals(actual, expected)) {
            // keep the two low bits and set bit 2
            state.flags = state.flags and 3 or 4
            false
        } else {
            true
        }
    }

    override fun provide(
        scope: ProviderScope,
        value: String,
    ): String? {
        return text
    }
}
