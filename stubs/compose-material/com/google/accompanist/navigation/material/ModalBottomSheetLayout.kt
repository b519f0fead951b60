// Stands for accompanist navigation-material (not served here): the sheet layout that shows a BottomSheetNavigator.
package com.google.accompanist.navigation.material

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("ModalBottomSheetLayout") // Java callers call it by this name (Dp and Color parameters would mangle it)
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit
) = androidx.compose.material.ModalBottomSheetLayout(
    bottomSheetNavigator.sheetContent, modifier, bottomSheetNavigator.sheetState, true, sheetShape, sheetElevation,
    sheetBackgroundColor, sheetContentColor, scrimColor, content
)
