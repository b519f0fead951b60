// Java-callable front for androidx.compose.foundation.layout members whose JVM names carry inline-class
// mangling (padding-qDBjuR0, size-3ABfNKs, offset-VpY3zN4, Arrangement.spacedBy-D5KLDUw...): a Dp is a float to Java.
package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object PaddingJava {
    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
        modifier.padding(start, top, end, bottom)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic @JvmName("padding")
    fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic @JvmName("paddingValues")
    fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
}

object SizeJava {
    @JvmStatic @JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    @JvmStatic @JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic @JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic @JvmName("heightIn")
    fun heightIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)

    @JvmStatic @JvmName("defaultMinSize")
    fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier = modifier.defaultMinSize(minWidth, minHeight)
}

object OffsetJava {
    @JvmStatic @JvmName("offset")
    fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)
}

object ArrangementJava {
    @JvmStatic @JvmName("spacedBy")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space, alignment)
}
