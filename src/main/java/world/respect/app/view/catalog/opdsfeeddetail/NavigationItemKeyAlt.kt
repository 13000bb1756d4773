/*
 * Builds the key for a list position by passing the index and its link to the privately held key
 * function.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.ReadiumLink

class NavigationItemKeyAlt(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<ReadiumLink>,
) {
    operator fun invoke(index: Int): Any {
        // An index outside items throws here, before key runs.
        val item = items[index]
        return key(index, item)
    }
}
