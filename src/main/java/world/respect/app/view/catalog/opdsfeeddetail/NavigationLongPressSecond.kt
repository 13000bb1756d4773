/*
 * Long-press adapter matching NavigationLongPressAction: it takes no arguments and passes its
 * stored feed index to the long-press callback.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

internal class NavigationLongPressSecond(
    private val onLongPressNavigation: (OpdsFeedItemIndex) -> Unit,
    private val feedIndex: OpdsFeedItemIndex,
): Function0<Unit> {
    override fun invoke() {
        onLongPressNavigation(feedIndex)
    }
}
