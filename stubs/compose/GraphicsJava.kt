// Java-callable front for androidx.compose.ui.graphics members whose JVM names carry inline-class mangling
// (Color.Companion getters, box-impl, unbox-impl, copy, compositeOver; SolidColor's constructor; StrokeCap, StrokeJoin and PathFillType
// companion getters; ImageVector.Builder's constructor and addPath-oIyEayM): a Color is a long to Java.
package compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

object ColorJava {
    @JvmStatic @JvmName("black") fun black(): Color = Color.Black
    @JvmStatic @JvmName("blue") fun blue(): Color = Color.Blue
    @JvmStatic @JvmName("darkGray") fun darkGray(): Color = Color.DarkGray
    @JvmStatic @JvmName("gray") fun gray(): Color = Color.Gray
    @JvmStatic @JvmName("lightGray") fun lightGray(): Color = Color.LightGray
    @JvmStatic @JvmName("red") fun red(): Color = Color.Red
    @JvmStatic @JvmName("transparent") fun transparent(): Color = Color.Transparent
    @JvmStatic @JvmName("unspecified") fun unspecified(): Color = Color.Unspecified
    @JvmStatic @JvmName("white") fun white(): Color = Color.White

    /** The Color object for a color value (box-impl). */
    @JvmStatic @JvmName("box")
    fun box(color: Color): Color? = color

    /** The color value of a Color object (unbox-impl). */
    @JvmStatic @JvmName("unbox")
    fun unbox(color: Color?): Color = color!!

    /** color.copy(alpha = alpha), the other channels kept. */
    @JvmStatic @JvmName("copy")
    fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    @JvmStatic @JvmName("compositeOver")
    fun compositeOver(color: Color, background: Color): Color = color.compositeOver(background)
}

object SolidColorJava {
    @JvmStatic @JvmName("create") fun create(color: Color): SolidColor = SolidColor(color)
}

object StrokeJava {
    @JvmStatic @JvmName("butt") fun butt(): StrokeCap = StrokeCap.Butt
    @JvmStatic @JvmName("miter") fun miter(): StrokeJoin = StrokeJoin.Miter
    @JvmStatic @JvmName("nonZero") fun nonZero(): PathFillType = PathFillType.NonZero
}

object ImageVectorJava {
    /**
     * Takes only five of ImageVector.Builder's parameters. The rest, such as the tint colour and
     * tint blend mode, stay at the Builder's defaults (Color.Unspecified and BlendMode.SrcIn), as
     * if Java had left them out.
     */
    @JvmStatic @JvmName("builder")
    fun builder(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float) =
        ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight)

    @JvmStatic @JvmName("addPath")
    fun addPath(
        builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: PathFillType, name: String, fill: Brush?,
        fillAlpha: Float, stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap,
        strokeLineJoin: StrokeJoin, strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float
    ): ImageVector.Builder = builder.addPath(
        pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin,
        strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset
    )
}
