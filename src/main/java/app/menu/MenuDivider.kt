@file:JvmName("MenuKt")
@file:JvmMultifileClass

package app.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The menu divider: the entities list (EntitiesScreen) calls it as
// MenuKt.menuDivider.
@Composable
@JvmName("menuDivider")
fun MenuListDivider(thickness: Dp = 0.5.dp) {
    Divider(
        modifier = Modifier
            .padding(top = 6.dp, bottom = 6.dp),
        thickness = thickness
    )
}
