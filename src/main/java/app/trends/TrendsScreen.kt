/*
 * Draws the trends screen: a large top app bar over a vertically scrolling column of widgets. When
 * budgets are shown and today's count is positive, a timer widget covering today leads to the
 * calendar or to a new task for the current moment. Below it comes one money widget per entry in
 * the accounts view. Each money widget opens the budget activity or the new-operation dialog for
 * income or expense. Navigation goes through navController and the Navigator singleton, while
 * activity launches and the timer's new-task action need a non-null context.
 */
package app.trends

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import app.finance2.TransactionType
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.res.StringRes
import app.time.DateExtensionsKt.endOfDay
import app.time.DateExtensionsKt.startOfDay
import app.ui.components.BackButtonStyle
import app.ui.components.BuildTopAppBarLarge
import app.ui.components.buttonTariffPro
import app.ui.folders.MoneyWidget
import app.ui.folders.TimerWidgetsKt
import androidx.compose.runtime.currentComposer
import automation.ui.resolveActivityClass
import app.navigation.openNewTaskScreen
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import ui.model.AccountsView

/**
 * Callers must pass an activity that is a FragmentActivity, because both money-widget click
 * handlers cast it to reach the fragment manager.
 */
@Composable
fun TrendsScreen(
    activity: Activity,
    viewModel: MainViewModel,
    accountsView: AccountsView?,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    showBudget: Boolean = true,
    showFab: Boolean = true,
    showDialogs: Boolean = true,
    showSheet: Boolean = true,
    context: Context? = null
) {
    // The title is resolved from resources on each composition, so it follows the current locale.
    val title = stringResource(StringRes.trends_title)
    val userHasTariff = remember { true }
    val buttonTariff = remember { false }
    Scaffold(
        topBar = {
            BuildTopAppBarLarge(title, actions = {
                if (buttonTariff) buttonTariffPro(viewModel)
            }, showBackButton = false)
        }) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ){
            // Both conditions must hold, so showBudget set to false hides the timer even when
            // there is activity today, and a count of zero hides it too.
            if (showBudget && viewModel.statistics.todayCount.value > 0 /* the day's count */) {
                // Each date reads the clock separately whenever this composes, so the "now" value
                // only advances on recomposition. At 14:30, for example, the widget shows the
                // day's start, 14:30, and the day's end.
                TimerWidgetsKt.TimerWidget(
                    /* startDate = */ startOfDay(Calendar.getInstance().time),
                    /* endDate = */ Calendar.getInstance().time,
                    /* endDate2 = */ endOfDay(Calendar.getInstance().time),
                    /* enabled = */ false, false, // compact, showElapsed
                    /* onSelect = */ { Navigator.INSTANCE.navigateToCalendar(navController) },
                    /* description = */ stringResource(StringRes.timer_widget_description), false, 0L, // highlighted, iconTint (left to its default)
                    /* onClick = */ {
                        // With a null context this tap does nothing. Otherwise the new task is
                        // opened for the instant of the tap.
                        context?.let {
                            navController.openNewTaskScreen( // NavRoutes' opener
                                it,
                                Calendar.getInstance().time
                            )
                        }
                    },
                    currentComposer, 0, 0x100 // 0x100: iconTint left to its default (gray)
                )
            }
            // A null accountsView or a null widget list draws no money widgets. Otherwise one
            // widget is drawn per element, in list order.
            accountsView?.getWidgets()?.forEach {
                MoneyWidget.moneyWidget(
                    null, /* name = */ it.getTitle(),
                    /* balance = */ it.getValue(),
                    /* balanceString = */ it.getValueText(), false, 0L, // isDarkTheme, backgroundColor (left to their defaults)
                    /* onSelect = */ {
                        // The activity is looked up by its string key. If no class is found, or
                        // context is null, nothing is launched.
                        resolveActivityClass(
                            "MAIN_BUDGET_SCREEN"
                        )?.let {
                            context?.startActivity(Intent(context, it))
                        }
                    },
                    /* onClick = */ {
                        // A ClassCastException is raised here if activity is not a
                        // FragmentActivity.
                        val fragmentManger =
                            (activity as FragmentActivity).supportFragmentManager
                        // A plain click on a money widget opens the operation dialog preset to
                        // income.
                        Navigator.INSTANCE.showNewOperationsDialog(
                            fragmentManger,
                            app.finance2.TransactionType.Income
                        )
                    },
                    /* onClickNew = */ {
                        // This cast repeats the same FragmentActivity requirement as the income
                        // handler.
                        val fragmentManger =
                            (activity as FragmentActivity).supportFragmentManager
                        // The dialog with its default type (Expense)
                        Navigator.INSTANCE.showNewOperationsDialog(fragmentManger, TransactionType.Expense)
                    },
                    currentComposer, 0, 0x31 // 0x31: leftText, isDarkTheme, backgroundColor left to their defaults
                )
            }
        }
    }
}
