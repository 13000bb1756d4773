/*
 * Holds the shown feed plus two separate selection sets, one for navigation rows and one for
 * publications. Checkbox visibility and the selection checks are all read from these sets.
 */
package world.respect.shared.viewmodel.catalog.opdsfeeddetail

import world.respect.lib.opds.model.OpdsFeed
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

data class OpdsFeedDetailUiState(
    val feed: OpdsFeed,
    val selectedNavigationIndexes: Set<OpdsFeedItemIndex> = emptySet(),
    val selectedPublicationIndexes: Set<OpdsFeedItemIndex> = emptySet(),
) {
    // Selection mode lasts while anything of that kind is selected.
    val showNavigationCheckboxes: Boolean
        get() = selectedNavigationIndexes.isNotEmpty()

    /**
     * Kept apart from navigation, so selecting a publication shows no navigation checkboxes.
     */
    val showPublicationCheckboxes: Boolean
        get() = selectedPublicationIndexes.isNotEmpty()

    fun isNavigationSelected(index: OpdsFeedItemIndex): Boolean = index in selectedNavigationIndexes

    fun isPublicationSelected(index: OpdsFeedItemIndex): Boolean =
        index in selectedPublicationIndexes
}
