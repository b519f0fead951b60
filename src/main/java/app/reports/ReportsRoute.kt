package app.reports

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.R
import app.main.MainViewModel
import app.navigation.StatusResources
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope

// The reports sheet MainNavGraphBuilder registers among its menu sheets (route "reports_menu"; the
// files hold no reports route or screen). It lists the report group's pages (StatusResources.reportItems) under the
// Reports title; a tap closes the sheet.
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.registerReportsRoute(
    viewModel: MainViewModel, scope: CoroutineScope, sheetState: ModalBottomSheetState, host: NavHostController
) {
    bottomSheet("reports_menu") {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(stringResource(R.string.title_reports), Modifier.padding(16.dp, 8.dp))
            StatusResources.INSTANCE.reportItems.forEach { item ->
                Text(item.text ?: "", Modifier.fillMaxWidth().clickable { host.popBackStack() }.padding(16.dp, 12.dp))
            }
        }
    }
}
