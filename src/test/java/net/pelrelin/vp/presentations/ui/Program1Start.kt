package net.pelrelin.vp.presentations.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ConstraintPanelBinding
import app.databinding.ListWithTitleBinding
import app.databinding.MenuItemCardBinding
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import res.R

/** Program 1 as its launcher starts it (BasicApp's MainActivity, the policy accepted), and its home menu's rows. */
object Program1Start {
    fun home(): ActivityController<MainActivity> {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // as the manifest's FirebaseInitProvider does
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val policy = controller.get().supportFragmentManager.findFragmentById(R.id.content_frame)!!
        ConstraintPanelBinding.bind(policy.requireView()).button.performClick()
        idle()
        return controller
    }

    /** Taps the home menu's row titled [title] (a string resource); its add button when [add]. */
    fun tapRow(activity: MainActivity, title: Int, add: Boolean = false) {
        val menu = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        val list = DataBindingUtil.getBinding<ListWithTitleBinding>(menu.requireView())!!.recyclerView
        val name = activity.getString(title)
        // Each row is scrolled to and laid out in turn.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 1000)
            (DataBindingUtil.getBinding<ViewDataBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView) as? MenuItemCardBinding)
                ?.takeIf { it.subtitleText.text.toString() == name } // the card shows the row's name in subtitleText
        }
        (if (add) row.actionButton else row.cardView).performClick()
        idle()
    }

    /** The next started intent that [match] holds (others, such as the sign-in the start asks for, pass by), waiting
     *  for the background work that starts it. */
    fun started(match: (Intent) -> Boolean): Intent {
        repeat(100) {
            idle()
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(match)?.let { return it }
            Thread.sleep(50)
        }
        error("nothing started")
    }

    /** The next started activity of [type], built from its intent. */
    fun <T : Activity> next(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, started { it.component?.className == type.name }).setup().also { idle() }

    /** The money module as Program 1 opens it: the home menu's finance row starts its OnboardingActivity, which goes
     *  straight on to the money MainActivity once the first run (M1) is done. */
    fun money(): ActivityController<net.pelrelin.money.presentation.ui.MainActivity> {
        org.koin.core.context.GlobalContext.get().get<data.prefs.AppPreferences>().setPreconfigurationCompleted(true) // as M1 left it
        tapRow(home().get(), app.R.string.financeScreenTitle)
        next(net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity::class.java)
        return next(net.pelrelin.money.presentation.ui.MainActivity::class.java)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks the first shown clickable node of [root]'s Compose views that [match] holds (a sheet's rows show after
     *  its frames). */
    fun tap(root: View, match: (SemanticsNode) -> Boolean) =
        node(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The first shown node of [root]'s Compose views that [match] holds, waited for. */
    fun node(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(100) {
            start.HubTestKit.nodes(root).firstOrNull(match)?.let { return it }
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        error("not shown")
    }
}
