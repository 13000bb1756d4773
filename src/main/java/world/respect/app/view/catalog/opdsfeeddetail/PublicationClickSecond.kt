/*
 * Publication click adapter with the same behaviour as PublicationClick: any Publication argument
 * is discarded and the stored feedItemIndex goes to the callback.
 */
package world.respect.app.view.catalog.opdsfeeddetail

import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex

internal class PublicationClickSecond(
    private val onClickPublication: (OpdsFeedItemIndex) -> Unit,
    private val feedItemIndex: OpdsFeedItemIndex,
): Function1<Publication, Unit> {
    override fun invoke(@Suppress("unused") publication: Publication) {
        onClickPublication(feedItemIndex)
    }
}
