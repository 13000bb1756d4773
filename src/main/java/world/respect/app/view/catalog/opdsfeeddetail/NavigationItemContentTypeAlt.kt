/*
 * Maps a position in a list of navigation links to a content type, which is always null.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ReadiumLink

class NavigationItemContentTypeAlt(
    private val items: List<ReadiumLink>,
) {
    // Items get no content type
    operator fun invoke(index: Int): Any? {
        // The index must lie within items, or this access throws.
        items[index]
        return null
    }
}
