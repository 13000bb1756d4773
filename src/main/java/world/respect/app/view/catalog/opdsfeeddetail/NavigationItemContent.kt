/*
 * Renders one navigation link row of an OPDS feed list. It turns the row's list position into an
 * OpdsFeedItemIndex and builds click and long-press wrappers that report that index to the
 * screen's callbacks. Selection state is read from uiState.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

class NavigationItemContent(
    private val items: List<ReadiumLink>,
    private val uiState: OpdsFeedDetailUiState,
    private val onClickNavigation: (OpdsFeedItemIndex) -> Unit,
    private val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit
    )
{

    @Composable
    operator fun invoke(@Suppress("unused") scope: LazyItemScope, index: Int) {
        val link = items[index]
        // Navigation links are not part of a group, hence group index -1
        val feedItemIndex = OpdsFeedItemIndex(-1, index)
        // remember returns the same wrapper across recompositions while both keys stay equal, so
        // the row gets stable handlers; e.g. row 3 reports OpdsFeedItemIndex(-1, 3).
        val onItemClick = remember(onClickNavigation, feedItemIndex) {
            NavigationLinkClick(onClickNavigation, feedItemIndex)
        }
        val onItemLongPress = remember(onLongPressNavigation, feedItemIndex) {
            NavigationLongPressAction(onLongPressNavigation, feedItemIndex)
        }

        NavigationListItem(
            link = link,
            isInSelectionMode = uiState.showNavigationCheckboxes,
            isSelected = uiState.isNavigationSelected(feedItemIndex),
            onClick = onItemClick,
            onLongClick = onItemLongPress,
        )
    }
}
