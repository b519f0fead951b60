/*
 * Builds the home menu as a list of rows and publishes it through the base model's
 * mutableLiveData. On construction it reads the current entities once from the main repository.
 * Later calls to buildMenuItems, with new entities or with rows of the caller's own, each replace
 * the published list and the id-to-title map together. Fixed rows are made from the application's
 * string resources with ids from the companion object, and entity rows get ids counted up from
 * ENTITY_ITEM_ID_START.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.R
import app.navigation.AppRepositories
import app.viewmodel3.BaseViewModel
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.vp.model.MenuItemContacts
import net.pelrelin.vp.model.MenuItemFooter
import net.pelrelin.vp.model.MenuItemGroup
import net.pelrelin.vp.model.MenuItemSimple
import net.pelrelin.vp.model.base.MenuItemBase

/**
 * The home menu of the ceilings app: fixed rows whose ids MainActivity.handleMainAction acts on,
 * then one row per custom entity of the CRM, whose title getItemTitles gives by row id.
 */
class MenuViewModel(application: Application, val dataRepos: AppRepositories) :
    BaseViewModel<List<MenuItemBase>>(application) {

    /**
     * Only buildMenuItems fills this, with one entry per entity row. It is declared above the init
     * block so that it already exists when init runs the first build.
     */
    private val itemTitles = mutableMapOf<Int, String>()

    init {
        initialize()
    }

    /**
     * Returns the same map object each time, so a caller holding it sees the titles of the latest
     * build.
     */
    fun getItemTitles(): Map<Int, String> = itemTitles

    fun initialize() {
        // Reads the repository's current value once, without observing it. When no entities are
        // loaded yet the value is null and the menu holds just the fixed rows and the footer.
        buildMenuItems(null, dataRepos.mainRepo.entitiesLiveData.value)
    }

    /**
     * Publishes items (the fixed rows when null) followed by a group of the given entities.
     */
    fun buildMenuItems(items: List<MenuItemBase>?, entities: List<Entity>?) {
        // Copies into a new list, so the rows added below never change the caller's list.
        val list = ArrayList(items ?: fixedItems())
        // Cleared on every build, so titles of entities left out of this call are dropped even
        // when items is given.
        itemTitles.clear()
        if (!entities.isNullOrEmpty()) {
            list.add(group(R.string.entitiesGroupTitle))
            // For example three entities get ids 1000, 1001 and 1002 in list order, and the same
            // ids become keys of itemTitles.
            entities.forEachIndexed { index, entity ->
                val id = ENTITY_ITEM_ID_START + index
                itemTitles[id] = entity.title
                // Entity rows pass true as the fourth argument, as item does for rows built
                // without withAdd.
                list.add(MenuItemSimple(id, entity.title, "", true, null, null, false))
            }
        }
        // The footer is always added last, whether or not any entity rows were added.
        list.add(MenuItemFooter())
        mutableLiveData.value = list
    }

    /**
     * The order listed is the order shown: four group headings, each followed by its rows, then
     * the contacts row built from support strings.
     */
    private fun fixedItems(): List<MenuItemBase> {
        val app = getApplication<Application>()
        return listOf(
            group(R.string.menu_group_objects),
            item(itemIdAbout, R.string.menu_new_object),
            item(itemIdRegion, R.string.ordersTitle, withAdd = true),
            item(itemIdSubsection, R.string.menu_new_measurement),
            item(itemIdFeedback, R.string.customers_title, withAdd = true),
            item(itemIdSupport, R.string.priceListTitle, withAdd = true),
            item(itemIdSettings, R.string.manufacturersTitle),
            item(itemIdNotifications, R.string.provider),
            item(itemIdHelp, R.string.dealersTitle),
            item(itemIdHeader, R.string.menu_manufacturer_orders),
            item(itemIdExport, R.string.menu_catalogs),
            group(R.string.menu_group_crm),
            item(itemIdMeasurements, R.string.menu_crm),
            item(itemIdCallLog, R.string.tab_label_Notes),
            item(itemIdAddEntity, R.string.tasks_title),
            item(itemIdReports, R.string.templates_title),
            item(itemIdCustomers, R.string.entitiesScreenTitle),
            item(itemIdTipsOfDay, R.string.financeScreenTitle),
            group(R.string.menu_group_account),
            item(itemIdAccount, R.string.profileTitle),
            item(itemIdUpgrade, R.string.offer_title),
            item(itemIdDataSource, R.string.settingsTitle),
            group(R.string.menu_group_help),
            item(itemIdSection, R.string.tipsOfDay),
            item(itemIdRate, R.string.menu_help, R.string.menu_help_description),
            item(itemIdImport, R.string.menu_training),
            item(itemIdSync, R.string.forum_item_title, R.string.forum_item_subtitle),
            item(itemIdLegal, R.string.menu_partner_catalog),
            item(itemIdBackup, R.string.menu_partner_banner),
            item(itemIdShare, R.string.feedback_title),
            item(itemIdPrivacy, R.string.menu_terms),
            item(itemIdLicenses, R.string.about_item_title),
            item(itemIdVersion, R.string.actionShareApp),
            MenuItemContacts(
                itemIdContacts,
                app.getString(R.string.support),
                app.getString(R.string.support_description),
                app.getString(R.string.support_phone),
                app.getString(R.string.support_telegram),
                "", "", "", "", "", null,
            ),
        )
    }

    /**
     * Every group row gets id 0 and an empty subtitle, so a group can't be told apart by its id.
     */
    private fun group(title: Int) = MenuItemGroup(0, getApplication<Application>().getString(title), "", null)

    private fun item(id: Int, title: Int, subTitle: Int? = null, withAdd: Boolean = false): MenuItemSimple {
        val app = getApplication<Application>()
        // The fourth argument is the negation of withAdd, so rows made with withAdd = true get
        // false there. A missing subTitle becomes an empty string.
        return MenuItemSimple(id, app.getString(title), subTitle?.let { app.getString(it) } ?: "", !withAdd, null, null, false)
    }

    class MenuViewModelFactory(
        private val application: Application,
        private val dataRepos: AppRepositories,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked: a MenuViewModel is returned whatever class is asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MenuViewModel(application, dataRepos) as T
    }

    companion object {
        /**
         * These fixed ids stay below ENTITY_ITEM_ID_START, so none of them matches an entity row's
         * id.
         */
        const val itemIdAbout = 1
        const val itemIdSubsection = 2
        const val itemIdRegion = 3
        const val itemIdUpgrade = 4
        const val itemIdCallLog = 5
        const val itemIdAddEntity = 6
        const val itemIdReports = 7
        const val itemIdSettings = 8
        const val itemIdNotifications = 9
        const val itemIdRate = 10
        const val itemIdLicenses = 11
        const val itemIdShare = 12
        const val itemIdPrivacy = 13
        const val itemIdLegal = 14
        const val itemIdExport = 15
        const val itemIdHelp = 16
        const val itemIdHeader = 17
        const val itemIdFeedback = 18
        const val itemIdSupport = 19
        const val itemIdAccount = 20
        const val itemIdTheme = 21
        const val itemIdDataSource = 22
        const val itemIdVersion = 23
        const val itemIdWorkspace = 24
        const val itemIdSection = 25
        const val itemIdImport = 26
        const val itemIdSync = 27
        const val itemIdBackup = 28
        const val itemIdTipsOfDay = 29
        const val itemIdMeasurements = 30
        const val itemIdCustomers = 31
        const val itemIdContacts = 32

        /** Entity rows take ids from here on, one per entity in list order. */
        const val ENTITY_ITEM_ID_START = 1000
    }
}
