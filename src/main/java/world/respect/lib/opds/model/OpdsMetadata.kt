package world.respect.lib.opds.model

data class OpdsMetadata(
    val title: String,
)
