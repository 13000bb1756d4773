/*
 * Holds one prebuilt composable lambda that draws the vertical-dots overflow icon with a localized
 * description, so callers can reuse that same lambda instead of building a new one each time.
 */
package world.respect.app.view.curriculum.mapping.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import org.jetbrains.compose.resources.stringResource
import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.more_options

object ComposableSingletons {

    // Overflow menu icon shared by the curriculum mapping list screen
    internal val moreOptionsIcon: ComposableLambda = composableLambdaInstance(
        key = 246384794,
        tracked = false,
        block = @Composable {
            // The description is looked up with stringResource while the icon composes, so it
            // follows the current locale.
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = stringResource(Res.string.more_options)
            )
        }
    )
}
