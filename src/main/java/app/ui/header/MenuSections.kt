package app.ui.header

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The top and bottom of the menu sheet (app.menu BuildMainDynamicMenu): room above its header and
// below its last row (the sheet scrolls, so the last row can come clear of the screen's edge).

@Composable
fun MenuTopSection() = Spacer(Modifier.height(16.dp))

@Composable
fun MenuBottomSection() = Spacer(Modifier.height(48.dp))
