package world.respect.lib.opds.model.ext

/**
 * The position of an item in an OPDS feed: the group that holds it (-1 when it is in no group)
 * and its position in that group or in the feed's own list.
 */
data class OpdsFeedItemIndex(
    val groupIndex: Int,
    val itemIndex: Int,
)
