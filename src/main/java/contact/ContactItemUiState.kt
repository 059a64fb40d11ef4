package contact

import androidx.compose.ui.text.AnnotatedString

data class ContactItemUiState(
    val item: ContactItem,
    val title: AnnotatedString,
    val subtitle: AnnotatedString,
    val badge: ContactBadge,
)
