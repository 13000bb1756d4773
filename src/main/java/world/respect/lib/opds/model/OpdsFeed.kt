package world.respect.lib.opds.model

import kotlinx.serialization.Serializable

/**
 * An OPDS 2.0 feed: its own navigation links, its groups and the publications in no group.
 */
@Serializable
data class OpdsFeed(
    val metadata: OpdsMetadata,
    val navigation: List<ReadiumLink> = emptyList(),
    val groups: List<OpdsGroup> = emptyList(),
    val publications: List<Publication> = emptyList(),
)

@Serializable
data class OpdsGroup(
    val metadata: OpdsMetadata,
    val navigation: List<ReadiumLink> = emptyList(),
)
