/*
 * Keeps a toolbar's title and navigation indicator in step with each destination it is told about,
 * leaving the actual toolbar writes to subclasses through two abstract setters. The override a
 * skips destinations of type x4.d_2, stops if a configured drawer layout has been collected, and
 * passes the title and indicator state on. animateIndicator reuses one lazily created d_2 drawable
 * and at most one running animator, so calls after the first animate from the current progress
 * instead of jumping.
 */
package app.navigation3

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import h.d_2
import java.lang.ref.WeakReference
import x4.q_2
import x4.u_2

/**
 * 抽象化的导航栏委托；动态改变所含内容，如标题、侧拉栏等。
 */
abstract class NavigationToolbarDelegate(
    private val context: Context,
    private val configuration: NavigationConfiguration
) : q_2.c_2 {
    /**
     * Held weakly so this delegate does not keep the drawer layout alive; null means no drawer was
     * configured, which differs from a reference whose target has been collected.
     */
    private val drawerLayoutRef = configuration.drawerLayout.let { if (it != null) WeakReference(it) else null }
    private var drawerArrowDrawable: d_2? = null
    private var indicatorAnimator: ValueAnimator? = null

    override fun a(
        controller: q_2,
        destination: u_2,
        arguments: Bundle?
    ) {
        //此类目的地不更新工具栏
        if (destination is x4.d_2) return
        // Read once so the null check and later uses see the same object.
        val drawerLayout = drawerLayoutRef?.get()
        //如果指定了侧拉框，但无法引用它，则将动态更新结束
        if (drawerLayoutRef != null && drawerLayout == null) {
            // Only reached when a drawer was configured but has been collected; the delegate hands
            // itself to controller.o0 and returns without touching the toolbar.
            controller.o0(this)
            return
        }
        // The title is set only when s returns non-null, so a null result leaves the previous
        // title in place.
        destination.s(context, arguments)?.run { setActionBarTitle(this) }
        val isTopLevelDestination = configuration.isTopLevelDestination(destination)
        //如果没有侧拉栏且是顶层目的地，则隐藏指标，不需要动画
        if (drawerLayout != null || !isTopLevelDestination) {
            // Drawer present at a top-level destination gives true (progress 0, open-drawer
            // description); any non-top-level destination gives false (progress 1, navigate-up
            // description).
            animateIndicator(isTopLevelDestination && drawerLayout != null)
        } else {
            setActionBarIndicator(null, 0)
        }
    }

    /**
     * 使指标视图动画从侧拉隐藏动画到指向后退操作
     * @param isDrawerVisible Boolean
     */
    private fun animateIndicator(isDrawerVisible: Boolean) {
        // animate is true only when a drawable already exists; the first call creates and stores
        // it and sets progress directly, so no animation plays from an arbitrary start.
        var (drawableWithDefault, animate) = drawerArrowDrawable.let { d ->
            if (d != null) d to true else null
        } ?: (d_2(context).also {
            drawerArrowDrawable = it
        } to false)

        setActionBarIndicator(
            drawableWithDefault,
            if (isDrawerVisible) NavigationStrings.openDrawerDescription else NavigationStrings.navigateUpDescription
        )
        // 根据是否显示侧拉栏指标决定目标进度
        val newProgress = if (isDrawerVisible) 0f else 1f
        if (animate) {
            val startValue = drawableWithDefault.a()
            // The previous animator is cancelled so two animators never drive progress on the same
            // drawable at once.
            if (indicatorAnimator != null) indicatorAnimator!!.cancel()
            // The "progress" property name makes ObjectAnimator call setProgress on the drawable
            // for each frame.
            indicatorAnimator = ObjectAnimator.ofFloat(
                drawableWithDefault,
                "progress",
                startValue,
                newProgress
            ).also { it.start() }
        } else {
            drawableWithDefault.setProgress(newProgress)
        }
    }

    /**
     * 更新工具栏的标题
     * @param title CharSequence
     */
    protected abstract fun setActionBarTitle(title: CharSequence?)

    /**
     * 更新工具栏的指标中的可绘制资源和描述
     * @param icon Drawable?
     * @param contentDescription Int
     */
    protected abstract fun setActionBarIndicator(icon: Drawable?, contentDescription: Int)
}
