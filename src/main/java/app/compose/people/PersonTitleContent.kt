/*
 * Shows the person screen title in the title font, choosing the new-person or edit-person text
 * from the person's id.
 */
package app.compose.people

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.res.FontRes
import app.res.StringRes
import net.pelrelin.pelrelin_features.client.PeopleApi

class PersonTitleContent(
    private val api: PeopleApi,
) {
    @Composable
    fun Content() {
        Text(
            stringResource(
                if (api.id <= 0) StringRes.newPersonTitle else StringRes.editPersonTitle
            ),
            fontFamily = FontFamily(Font(FontRes.titleFont))
        )
    }
}
