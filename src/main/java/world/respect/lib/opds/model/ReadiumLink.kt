package world.respect.lib.opds.model

import kotlinx.serialization.Serializable

/**
 * A link of an OPDS feed. A list row shows its title, or the href when it has none.
 */
@Serializable
data class ReadiumLink(
    val href: String,
    val title: String? = null,
)
