/*
 * Lays out the whole feed in one lazy column: the feed's own navigation rows, then a title header
 * followed by its navigation rows for each group, then the publications. It collects uiState from
 * the view model and hands it, with the view model's handlers, to the row content classes, so
 * every click or long press goes back to the view model and its new state redraws the list.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailViewModel

@Composable
fun OpdsFeedDetailScreen(viewModel: OpdsFeedDetailViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val feed = uiState.feed
    LazyColumn {
        // Navigation rows are keyed by their feed item index, which no other row repeats.
        val navigationContent = NavigationItemContent(
            feed.navigation, uiState,
            viewModel::onClickNavigation, viewModel::onLongPressNavigation,
        )
        // Feed-level rows use group -1, the same value the view model reads as the feed's own
        // navigation list.
        val navigationKey = NavigationItemKey(
            { index, _ -> OpdsFeedItemIndex(-1, index) }, feed.navigation,
        )
        items(
            count = feed.navigation.size,
            key = navigationKey::invoke,
            contentType = NavigationItemContentType(feed.navigation)::invoke,
        ) { index -> navigationContent(this, index) }

        feed.groups.forEachIndexed { groupIndex, group ->
            item {
                Text(
                    group.metadata.title,
                    Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            val groupContent = GroupNavigationItemContent(
                group.navigation, groupIndex, uiState,
                viewModel::onClickNavigation, viewModel::onLongPressNavigation,
            )
            // Group keys carry groupIndex, so row 1 of group 0 and row 1 of the feed's own list
            // get different keys.
            val groupKey = NavigationItemKey(
                { index, _ -> OpdsFeedItemIndex(groupIndex, index) }, group.navigation,
            )
            items(count = group.navigation.size, key = groupKey::invoke) { index ->
                groupContent(this, index)
            }
        }

        val publicationContent = PublicationItemContent(
            feed.publications, uiState,
            viewModel::onClickPublication, viewModel::onLongPressPublication,
        )
        // Publications get no key, so their rows are tracked by position.
        items(count = feed.publications.size) { index -> publicationContent(this, index) }
    }
}
