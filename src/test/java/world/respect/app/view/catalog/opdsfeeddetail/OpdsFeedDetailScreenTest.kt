/*
 * Drives the feed screen through Compose test input and checks the view model's state and the
 * number of checkboxes shown. Every test starts from src/test/resources/feed.json, because JUnit
 * builds a new test instance, and with it a new view model, for each test method.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailViewModel
import java.io.File

class OpdsFeedDetailScreenTest {

    @get:Rule
    val rule = createComposeRule()

    private val viewModel = OpdsFeedDetailViewModel(File("src/test/resources/feed.json"))

    /**
     * A getter, so each read sees the state after the latest input.
     */
    private val uiState get() = viewModel.uiState.value

    @Before
    fun showScreen() {
        rule.setContent { OpdsFeedDetailScreen(viewModel) }
    }

    private fun longPress(text: String) =
        rule.onNodeWithText(text).performTouchInput { longClick() }

    /**
     * Checkboxes are the toggleable nodes, so this counts the checkboxes on screen.
     */
    private fun assertCheckboxCount(count: Int) =
        rule.onAllNodes(isToggleable()).assertCountEquals(count)

    @Test
    fun feedNavigationLongPressSelectsAndClickInSelectionModeUnselects() {
        longPress("Missing feed")
        assertTrue(uiState.isNavigationSelected(OpdsFeedItemIndex(-1, 1)))
        // Navigation selection mode is on now, so the count of 4 comes from the navigation rows of
        // feed.json.
        assertCheckboxCount(4)

        // In selection mode a click toggles instead of opening, so the title stays Catalog.
        rule.onNodeWithText("Missing feed").performClick()
        assertFalse(uiState.isNavigationSelected(OpdsFeedItemIndex(-1, 1)))
        assertCheckboxCount(0)
        assertEquals("Catalog", uiState.feed.metadata.title)
    }

    @Test
    fun groupNavigationLongPressSelectsTheGroupIndex() {
        longPress("Chemistry")
        // Chemistry is row 1 of group 0, so only the group-qualified index is selected, not the
        // feed row at the same position.
        assertTrue(uiState.isNavigationSelected(OpdsFeedItemIndex(0, 1)))
        assertFalse(uiState.isNavigationSelected(OpdsFeedItemIndex(-1, 1)))
    }

    @Test
    fun clickOpensTheLinkedFeedAndAMissingFileKeepsTheFeed() {
        // Missing feed points at a file that can't be loaded, so the feed and its rows stay.
        rule.onNodeWithText("Missing feed").performClick()
        assertEquals("Catalog", uiState.feed.metadata.title)
        rule.onNodeWithText("Book One").assertExists()

        rule.onNodeWithText("Second feed").performClick()
        assertEquals("Second catalog", uiState.feed.metadata.title)
        rule.onNodeWithText("Back to catalog").assertExists()
    }

    @Test
    fun clickOnAGroupLinkOpensThatGroupsLink() {
        rule.onNodeWithText("Physics").performClick()
        assertEquals("Second catalog", uiState.feed.metadata.title)
    }

    @Test
    fun publicationLongPressSelectsAndClickInSelectionModeUnselects() {
        longPress("Book Two")
        assertTrue(uiState.isPublicationSelected(OpdsFeedItemIndex(-1, 1)))
        assertFalse(uiState.showNavigationCheckboxes)
        // Publication selection shows only publication checkboxes, two in this feed.
        assertCheckboxCount(2)

        rule.onNodeWithText("Book Two").performClick()
        assertFalse(uiState.isPublicationSelected(OpdsFeedItemIndex(-1, 1)))
        assertCheckboxCount(0)
    }
}
