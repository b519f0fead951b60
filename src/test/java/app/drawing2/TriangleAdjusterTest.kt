/*
 * Builds small plans of points and lines on a CanvasDomainRepository with empty maps and stores.
 * It then calls TriangleAdjuster and LineDrawer through a LineShape whose drawOn does nothing and
 * whose getLine returns the line being changed. The checks read the same point and line objects
 * afterwards, since any change is made to them in place. One case has typed sides that cannot
 * close against the drawn base; the other gives the plan's last line a new length.
 */
package app.drawing2

import android.app.Application
import android.graphics.Canvas
import app.drawing.LineShape
import app.drawing3.LineListStore
import app.drawing3.MyPointStore
import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint
import net.pelrelin.vp.drawing_engine.domain.models.TriangleFigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.CanvasDomainRepository
import store.CallbackHelper

/**
 * V4: the plan's triangles reshaped to their typed side lengths by TriangleAdjuster, and a line's typed length
 * drawn by LineDrawer, on the plan's own store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TriangleAdjusterTest {
    @Test
    fun triangleWhoseSidesCannotMeetIsLeftAsItIs() {
        val a = MyPoint(0f, 0f)
        val b = MyPoint(200f, 0f)
        val c = MyPoint(100f, 30f)
        val ab = MyLine(a, b, 60)
        val repository = CanvasDomainRepository(
            CallbackHelper(), LinkedHashMap<Int, List<MyPoint>>(), LinkedHashMap<Int, List<LineSchematicElement>>(),
            MyPointStore(), LineListStore()
        )
        // The selected lines are the triangle's three sides, built on the same point objects the
        // triangle holds.
        repository.setSelectedLines(listOf(ab, MyLine(b, c, 50), MyLine(c, a, 50)))
        val outChannel = object : LineShape {
            override fun drawOn(canvas: Canvas, engineCanvas: net.pelrelin.vp.drawing_engine.canvas.Canvas) {}
            override fun getLine(): MyLine = ab
        }
        // The sides typed for b-c and c-a (50 each) cannot reach across a-b as it is drawn (200).
        val triangle = TriangleFigure().apply {
            pointOne = a
            pointTwo = b
            pointThree = c
            lengthOneTwo = 60
            lengthTwoThree = 50
            lengthThreeOne = 50
        }
        // The triangle starts in the cleared list, and the assertions below expect it removed even
        // though no point moves.
        val cleared = mutableListOf(triangle)

        TriangleAdjuster(outChannel, repository, 0, false, false, 1f).adjustTriangle(ab, triangle, cleared, false)

        assertTrue(cleared.isEmpty())
        // c keeps its drawn place (100, 30). Circles of radius 50 around a and b reach at most 50
        // + 50 = 100 together, half the drawn 200 between them, so no third point meets both typed
        // sides.
        assertEquals(100f, c.x, 0f)
        assertEquals(30f, c.y, 0f)
    }

    @Test
    fun lastLineOfThePlanTakesTheTypedLength() {
        val a = MyPoint(0f, 0f)
        val b = MyPoint(100f, 0f)
        val c = MyPoint(100f, 50f)
        // ab and bc meet at a right angle at b, with bc running from (100, 0) to (100, 50).
        val ab = MyLine(a, b, 100)
        val bc = MyLine(b, c, 50)
        val repository = CanvasDomainRepository(
            CallbackHelper(), LinkedHashMap<Int, List<MyPoint>>(), LinkedHashMap<Int, List<LineSchematicElement>>(),
            MyPointStore(), LineListStore()
        )
        repository.setSelectedLines(listOf(ab, bc))
        val outChannel = object : LineShape {
            override fun drawOn(canvas: Canvas, engineCanvas: net.pelrelin.vp.drawing_engine.canvas.Canvas) {}
            override fun getLine(): MyLine = bc
        }

        // 80 is the new typed length for bc, the line the shape returns.
        LineDrawer.instance.drawLine(outChannel, repository, 80, false, false, 1f)

        // bc's stop moves along the same vertical line from (100, 50) to (100, 80), which is 80
        // from b at (100, 0), and its length field becomes 80.
        assertEquals(80, bc.length)
        assertEquals(100f, bc.stop.x, 0f)
        assertEquals(80f, bc.stop.y, 0f)
    }
}
