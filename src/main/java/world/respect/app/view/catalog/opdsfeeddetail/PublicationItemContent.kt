/*
 * Draws one publication row of a lazy list for a given position, taking checkbox visibility and
 * the selected flag from uiState. Both click and long-press callbacks are handed an
 * OpdsFeedItemIndex of group -1 plus that position, the same value used for the selection check.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

class PublicationItemContent(
    val items: List<Publication>,
    private val uiState: OpdsFeedDetailUiState,
    val onClickPublication: (OpdsFeedItemIndex) -> Unit,
    val onLongPressPublication: (OpdsFeedItemIndex) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Publications listed directly in the feed belong to no group (-1)
        val feedItemIndex = OpdsFeedItemIndex(-1, index)
        // remember returns the same click lambdas between recompositions while its keys compare
        // equal, so the row sees unchanged callbacks; the index must lie within items.
        PublicationListItem(
            publication = items[index],
            isInSelectionMode = uiState.showPublicationCheckboxes,
            isSelected = uiState.isPublicationSelected(
                index = feedItemIndex
            ),
            onClick = remember(onClickPublication, feedItemIndex) {
                { onClickPublication(feedItemIndex) }
            },
            onLongClick = remember(onLongPressPublication, feedItemIndex) {
                { onLongPressPublication(feedItemIndex) }
            },
        )
    }
}
