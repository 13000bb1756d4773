package world.respect.lib.opds.model

/**
 * A publication of an OPDS feed; a list row shows its metadata's title.
 */
data class Publication(
    val metadata: OpdsMetadata,
)
