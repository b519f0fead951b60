package size

import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The size a ViewResolver's view is laid out at (ViewSizeResolver.resolveSize hands on here):
 * each side from the layout params, else the measured view, less the padding when asked; a
 * WRAP_CONTENT side is undefined. Before the view has a size it waits for its next pre-draw.
 * Written from ViewSizeResolver, its one caller.
 */
object RecordImpl {
    @JvmStatic
    suspend fun resolveSize(resolver: ViewResolver<*>): Size {
        currentSize(resolver)?.let { return it }
        return suspendCancellableCoroutine { cont ->
            val observer = resolver.view.viewTreeObserver
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val size = currentSize(resolver) ?: return true
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
                    if (cont.isActive) cont.resume(size)
                    return true
                }
            }
            observer.addOnPreDrawListener(listener)
            cont.invokeOnCancellation { resolver.view.viewTreeObserver.removeOnPreDrawListener(listener) }
        }
    }

    private fun currentSize(resolver: ViewResolver<*>): Size? {
        val view = resolver.view
        val pad = resolver.subtractPadding
        val width = side(view.layoutParams?.width ?: -1, view.width, if (pad) view.paddingLeft + view.paddingRight else 0) ?: return null
        val height = side(view.layoutParams?.height ?: -1, view.height, if (pad) view.paddingTop + view.paddingBottom else 0) ?: return null
        return Size(width, height)
    }

    private fun side(param: Int, measured: Int, padding: Int): Dimension? = when {
        param == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.DimensionUndefined.INSTANCE
        param - padding > 0 -> Dimension.DimensionPx(param - padding)
        measured - padding > 0 -> Dimension.DimensionPx(measured - padding)
        else -> null
    }
}
