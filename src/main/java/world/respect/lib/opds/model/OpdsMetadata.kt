/*
 * Holds the title shown for feeds, groups and publications.
 */
package world.respect.lib.opds.model

import kotlinx.serialization.Serializable

@Serializable
data class OpdsMetadata(
    val title: String,
)
