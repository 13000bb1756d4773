/*
 * Turns links and publications into the same list row, so both kinds share one look and the same
 * click and long-click handling. The two public wrappers only pick the row title and bind their
 * item into the callbacks.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ReadiumLink

@Composable
fun NavigationListItem(
    link: ReadiumLink,
    isInSelectionMode: Boolean,
    isSelected: Boolean,
    onClick: (ReadiumLink) -> Unit,
    onLongClick: () -> Unit,
) {
    // A link without a title shows its href: for example, href "second.json" with no title shows
    // "second.json".
    FeedListItem(
        link.title ?: link.href, isInSelectionMode, isSelected, { onClick(link) }, onLongClick,
    )
}

@Composable
fun PublicationListItem(
    publication: Publication,
    isInSelectionMode: Boolean,
    isSelected: Boolean,
    onClick: (Publication) -> Unit,
    onLongClick: (Publication) -> Unit,
) {
    FeedListItem(
        publication.metadata.title, isInSelectionMode, isSelected,
        { onClick(publication) }, { onLongClick(publication) },
    )
}

/**
 * One row of the feed: the checkbox shows only in selection mode; clicks on it act like clicks on
 * the row.
 */
@Composable
private fun FeedListItem(
    title: String,
    isInSelectionMode: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // combinedClickable tells a tap from a long press, so a tap calls onClick and a long press
    // calls onLongClick.
    ListItem(
        modifier = Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick),
        leadingContent = if (isInSelectionMode) {
            { Checkbox(checked = isSelected, onCheckedChange = { onClick() }) }
        } else {
            // With no leading content, the row keeps no checkbox space outside selection mode.
            null
        },
    ) {
        Text(title)
    }
}
