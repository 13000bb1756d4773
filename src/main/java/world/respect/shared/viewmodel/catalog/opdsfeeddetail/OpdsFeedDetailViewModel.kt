/*
 * Keeps the current feed file and a ui state flow. While a kind of row is in selection mode, a
 * click on that kind toggles its selection; otherwise a navigation link loads the feed it points
 * to and a publication goes to PublicationReader. Long presses only toggle, and every change is
 * published through uiState.
 */
package world.respect.shared.viewmodel.catalog.opdsfeeddetail

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import world.respect.lib.opds.model.OpdsFeed
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.reader.PublicationReader
import java.io.File

/**
 * Shows the OPDS feed read from feedFile; its constructor throws when that file can't be read or
 * decoded.
 */
class OpdsFeedDetailViewModel(
    private var feedFile: File,
) {
    private val _uiState = MutableStateFlow(OpdsFeedDetailUiState(feed = loadFeed(feedFile)))

    val uiState: StateFlow<OpdsFeedDetailUiState> = _uiState.asStateFlow()

    fun onClickNavigation(index: OpdsFeedItemIndex) {
        val state = _uiState.value
        if (state.showNavigationCheckboxes) {
            onLongPressNavigation(index)
            return
        }
        // groupIndex -1 means the feed's own navigation list; any other value indexes feed.groups.
        val links = if (index.groupIndex == -1) {
            state.feed.navigation
        } else {
            state.feed.groups[index.groupIndex].navigation
        }
        val href = links[index.itemIndex].href
        // For a feed at /data/feed.json, href "second.json" resolves to /data/second.json; a
        // non-file URI makes File throw, and the catch handles it.
        try {
            // The href is relative to the feed that holds it.
            val linkedFile = File(feedFile.toURI().resolve(href))
            // Loading comes before feedFile changes, so a failed load leaves both the shown feed
            // and the base for later relative hrefs untouched.
            val linkedFeed = loadFeed(linkedFile)
            feedFile = linkedFile
            // A fresh state drops every selection of the previous feed.
            _uiState.value = OpdsFeedDetailUiState(feed = linkedFeed)
        } catch (e: Exception) {
            System.err.println("Cannot open $href: ${e.message}")
        }
    }

    fun onLongPressNavigation(index: OpdsFeedItemIndex) {
        _uiState.update {
            it.copy(selectedNavigationIndexes = it.selectedNavigationIndexes.toggle(index))
        }
    }

    fun onClickPublication(index: OpdsFeedItemIndex) {
        val state = _uiState.value
        if (state.showPublicationCheckboxes) {
            onLongPressPublication(index)
        } else {
            PublicationReader.open(state.feed.publications[index.itemIndex])
        }
    }

    fun onLongPressPublication(index: OpdsFeedItemIndex) {
        _uiState.update {
            it.copy(selectedPublicationIndexes = it.selectedPublicationIndexes.toggle(index))
        }
    }

    /**
     * Adds the index when it is absent and removes it when present; an empty result ends that
     * selection mode.
     */
    private fun Set<OpdsFeedItemIndex>.toggle(index: OpdsFeedItemIndex) =
        if (index in this) this - index else this + index

    companion object {
        /**
         * Unknown keys are ignored, so feeds with fields the model lacks still decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        private fun loadFeed(file: File): OpdsFeed = json.decodeFromString(file.readText())
    }
}
