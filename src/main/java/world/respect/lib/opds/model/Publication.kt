package world.respect.lib.opds.model

import kotlinx.serialization.Serializable

/**
 * A publication of an OPDS feed; a list row shows its metadata's title.
 */
@Serializable
data class Publication(
    val metadata: OpdsMetadata,
)
