/*
 * Builds composable lambdas for a card. ComposeContentLambda lays out an optional image, a label,
 * a subtitle and ActionButtons in a padded column. ComposeSurfaceLambda wraps that same content in
 * an elevated Surface. All arguments are captured when the lambda is created.
 */
package app.phone.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import components.ActionButtons

internal fun ComposeContentLambda(
    icon: Painter?,
    label: String,
    subtitle: String,
    detail: String,
    contentDescription: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp).padding(top = 24.dp),
    ) {
        // A null icon skips the image and its 8dp bottom padding, so the label starts right under
        // the column's 24dp top padding. The image has no content description of its own.
        icon?.let { painter ->
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            )
        }
        val e = MaterialTheme.typography.e
        Text(text = label, style = e)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.typography.j,
        )
        // Detail, contentDescription and both click handlers are forwarded unchanged, making
        // ActionButtons the column's last child.
        ActionButtons(detail, contentDescription, onClick, onLongClick)
    }
}

/**
 * Takes the same seven arguments in the same order as ComposeContentLambda and passes them
 * straight through; the Surface adds shape e and a 12dp shadow.
 */
internal fun ComposeSurfaceLambda(
    icon: Painter?,
    label: String,
    subtitle: String,
    detail: String,
    contentDescription: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): @Composable () -> Unit = {
    Surface(
        modifier = Modifier,
        shape = MaterialTheme.shapes.e,
        shadowElevation = 12.dp,
        content = ComposeContentLambda(icon, label, subtitle, detail, contentDescription, onClick, onLongClick),
    )
}
