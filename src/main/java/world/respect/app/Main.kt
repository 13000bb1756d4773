/*
 * Reads the feed path from the first argument, builds the view model from it and shows the feed
 * screen in one window. A missing argument exits with status 2, and a feed that can't be read or
 * decoded exits with status 1, both before any window opens.
 */
package world.respect.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import world.respect.app.view.catalog.opdsfeeddetail.OpdsFeedDetailScreen
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailViewModel
import java.io.File
import kotlin.system.exitProcess

fun main(args: Array<String>) {
    if (args.isEmpty()) {
        System.err.println("Usage: MainKt <OPDS 2.0 feed.json>")
        exitProcess(2)
    }
    val viewModel = try {
        OpdsFeedDetailViewModel(File(args[0]))
    } catch (e: Exception) {
        System.err.println("Cannot open ${args[0]}: ${e.message}")
        exitProcess(1)
    }
    application {
        val uiState by viewModel.uiState.collectAsState()
        // The title is read from uiState, so it follows the feed that a clicked link opens.
        Window(onCloseRequest = ::exitApplication, title = uiState.feed.metadata.title) {
            MaterialTheme {
                OpdsFeedDetailScreen(viewModel)
            }
        }
    }
}
