// Java-callable front for drawing an android Bitmap as a Compose Painter: BitmapPainter's constructor and the image
// painters of coil take inline-class parameters (IntOffset, IntSize, FilterQuality), so their JVM names are mangled.
package compose

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object PainterJava {
    /** A file that does not decode (null) draws nothing, as an image painter shows nothing for it. */
    @JvmStatic @JvmName("bitmap")
    fun bitmap(bitmap: Bitmap?): Painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: ColorPainter(Color.Transparent)
}
