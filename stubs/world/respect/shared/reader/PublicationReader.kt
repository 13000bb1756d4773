// Stand-in for the publication reader, a renderer that this program does not have: it only
// prints the publication that would be opened.
package world.respect.shared.reader

import world.respect.lib.opds.model.Publication

object PublicationReader {
    fun open(publication: Publication) {
        println("Open publication: ${publication.metadata.title}")
    }
}
