/*
 * Draws one navigation row of a feed group for a lazy list. Given the row's position, it builds
 * the group-qualified index, reads that index's selection from the ui state it was given, and
 * sends clicks and long presses back with that index.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

class GroupNavigationItemContent(
    val items: List<ReadiumLink>,
    private val groupIndex: Int,
    private val uiState: OpdsFeedDetailUiState,
    val onClickNavigation: (OpdsFeedItemIndex) -> Unit,
    val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Pairs groupIndex with the position inside that group, so the same position in different
        // groups gives different indexes.
        val feedItemIndex = OpdsFeedItemIndex(groupIndex, index)
        // remember keys on the callback and the index, so each row keeps the same lambda across
        // recompositions until either of them changes.
        NavigationListItem(
            link = items[index],
            isInSelectionMode = uiState.showNavigationCheckboxes,
            isSelected = uiState.isNavigationSelected(feedItemIndex),
            onClick = remember(onClickNavigation, feedItemIndex) {
                { onClickNavigation(feedItemIndex) }
            },
            onLongClick = remember(onLongPressNavigation, feedItemIndex) {
                { onLongPressNavigation(feedItemIndex) }
            },
        )
    }
}
