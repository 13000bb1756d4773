/*
 * Adapts a per-link click into the screen's index callback, dropping the clicked ReadiumLink and
 * reporting the fixed index captured at construction.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

internal class NavigationLinkClick(
    private val onClickNavigation: (OpdsFeedItemIndex) -> Unit,
    private val feedIndex: OpdsFeedItemIndex,
): Function1<ReadiumLink, Unit> {
    override fun invoke(@Suppress("unused") link: ReadiumLink) {
        onClickNavigation(feedIndex)
    }
}
