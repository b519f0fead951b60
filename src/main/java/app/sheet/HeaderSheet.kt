package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The top and the closing part of an actions sheet (app.menu5 BuildActionsMenu and
// BuildBottomSheet draw headerSheet first, unless the header is off, and headerSheetV1 last in every case).

/** The sheet's drag handle. */
@Composable
fun headerSheet() {
    Box(
        Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .size(width = 36.dp, height = 4.dp)
            .background(Color.LightGray, RoundedCornerShape(2.dp))
    )
}

/** The gap under the sheet's last row. */
@Composable
fun headerSheetV1() {
    Spacer(Modifier.height(16.dp))
}
