/*
 * Turns an inflated layout's root view into the data-binding object for that layout. A static
 * SparseIntArray translates each LayoutIds key into a dense internal id from 1 to 137. The
 * single-view getDataBinder looks that id up, insists on a non-null view tag and routes by (id -
 * 1) / 50 to one of three createBindingGroup methods. Each of those is a switch that compares the
 * tag with the one string expected for that id and constructs the matching binding. Unregistered
 * layout keys yield null, while a registered key with a missing or unexpected tag throws; the
 * array overload never builds a binding.
 */
package net.pelrelin.pelrelin_features;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.LayoutIds;

import app.databinding.TextInputBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ColorTextBinding;
import app.databinding.OrderDetailBinding3;
import app.databinding.CallItemBinding2;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.CustomerDetailBinding;
import app.databinding.EstimateEditBindingImpl;
import app.databinding.ManufacturerBinding;
import app.databinding.ToggleSectionBinding;
import app.databinding.NewMeasurementBinding2;
import app.databinding.SwitchRowBinding;
import app.databinding.ExpandableListBinding2;
import app.databinding.ActivityPriceItemBinding;
import app.databinding.OrderAddressBinding;
import app.databinding.SectionBinding;
import app.databinding.CardActionBinding;
import app.databinding.BudgetItemBindingImpl;
import app.databinding.BudgetItemBinding3;
import app.databinding.ItemDetailBinding;
import app.databinding.ExpandableListBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemSelectBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.CategoryListItemV3Binding;
import app.databinding.CallItemBinding3;
import app.databinding.CustomerAddressBinding;
import app.databinding.CustomerItemBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.DealerItemBinding;
import app.databinding.CollapsibleListBindingImpl;
import app.databinding.MeasurementEditBinding;
import app.databinding.MeasurementEditorBinding;
import app.databinding.MeasurementEditBinding2;
import app.databinding.EstimateItemBinding2;
import app.databinding.EstimateItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.FeatureListItemBinding;
import app.databinding.PickerDialogBinding;
import app.databinding.KeypadBinding;
import app.databinding.SectionListBinding;
import app.databinding.ListBinding2;
import app.databinding.DealerListBinding;
import app.databinding.ListSelectorBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SwitchRecyclerBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.PagerBindingImpl;
import app.databinding.BudgetItemBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.ActionItemBindingImpl;
import app.databinding.SelectableItemImpl;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.SearchBarBinding;
import app.databinding.ExpandableSectionBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.ImageRowBinding;
import app.databinding.MainScreenBinding3;
import app.databinding.RecordingListBinding;
import app.databinding.ButtonGroupBindingImpl;
import app.databinding.ButtonRecyclerBinding;
import app.databinding.FormEditBinding;
import app.databinding.ChipFormBindingImpl;
import app.databinding.PagerScreenBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.FolderItemBinding2;
import app.databinding.LabelBindingImpl;
import app.databinding.KeypadViewBinding;
import app.databinding.EditFormBinding;
import app.databinding.ContentStatusBinding;
import app.databinding.ToggleBinding;
import app.databinding.CardItemBinding3;
import app.databinding.ContactRowBinding;
import app.databinding.CalculationMenuItemBindingImpl;
import app.databinding.CardButtonBinding;
import app.databinding.MenuContactsBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ContactsItemBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.MainListItemFooterCopyBinding;
import app.databinding.MenuGroupItemBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.MenuItemLogsBindingImpl;
import app.databinding.CardActionsBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.FabCardBindingImpl;
import app.databinding.TipsOfDayItemBinding;
import app.databinding.MenuCardBinding;
import app.databinding.ManufacturerFormBinding2;
import app.databinding.ManufacturerCardBindingImpl;
import app.databinding.ToggleListBinding;
import app.databinding.MeasurementListBinding;
import app.databinding.MeasurementFragmentBinding;
import app.databinding.MeasurementItemBinding;
import app.databinding.MeasurementItemBindingImpl;
import app.databinding.MeasurementItemBinding2;
import app.databinding.MenuItemBinding;
import app.databinding.ToggleBinding2;
import app.databinding.CollapsibleRecyclerBindingImpl;
import app.databinding.NewMeasurementBinding;
import app.databinding.NoteEditBinding;
import app.databinding.NoteEditBinding2;
import app.databinding.NoteItemBinding2;
import app.databinding.TwoLineItemBinding;
import app.databinding.NoteItemBinding3;
import app.databinding.ToggleBindingImpl;
import app.databinding.ToggleRecyclerBinding;
import app.databinding.GroupOfferBinding2;
import app.databinding.OfferItemBinding2;
import app.databinding.OfferItemBindingImpl;
import app.databinding.OfferDescriptionBinding;
import app.databinding.OrderEditBinding3;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderItemBinding;
import app.databinding.OrderEditBinding;
import app.databinding.ManufacturerItemBinding2;
import app.databinding.SwitchListBinding2;
import app.databinding.ItemClickBindingImpl;
import app.databinding.CardItemBinding2;
import app.databinding.CallRecordItemBinding;
import app.databinding.OfferBannerBinding;
import app.databinding.ContactCardBinding;
import app.databinding.PriceCardBinding2;
import app.databinding.PriceDetailBinding;
import app.databinding.CardItemBinding4;
import app.databinding.ToggleFabBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.ToggleListBinding3;
import app.databinding.TipsOfDayBindingImpl;
import app.databinding.PriceCardBinding;
import app.databinding.TitleItemBinding2;
import app.databinding.ItemOfferBinding;
import app.databinding.ItemTitleBinding;

/**
 * Subclass of the data binding library's DataBinderMapper; the two getDataBinder overrides and
 * collectDependencies are its entry points. All state is the static table, filled once at class
 * initialisation and only read afterwards, so instances carry nothing of their own. Adding a
 * layout takes three coordinated edits: a put with the next free id, a case in the group method
 * that (id - 1) / 50 selects, and, once ids pass 150, a new group method plus a matching switch
 * arm in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are the LayoutIds constants that arrive as layoutId; values are the internal ids the
   * switches use. The initial capacity of 137 equals the number of puts below. SparseIntArray.get
   * returns 0 for an absent key, which is why no internal id is 0 and why both lookups test for a
   * value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(137);

  static {
    // Runs once, at class initialisation, before any getDataBinder call can read the table. Ids
    // are assigned consecutively in the order of these puts. If two LayoutIds constants shared one
    // value, put would replace the earlier entry and that earlier internal id could no longer be
    // reached. Ids 1 to 50 belong to group 0.
    layoutIds.put(LayoutIds.ACCOUNT_EDIT_FRAGMENT, 1);

    layoutIds.put(LayoutIds.ACCOUNT_EDIT_FRAGMENT_V2, 2);

    layoutIds.put(LayoutIds.ACCOUNT_LIST_GROUP_ITEM, 3);

    layoutIds.put(LayoutIds.ACCOUNT_LIST_ITEM, 4);

    layoutIds.put(LayoutIds.ACCOUNT_LIST_ITEM_V2, 5);

    layoutIds.put(LayoutIds.ACTIVITY_ADDRESS, 6);

    layoutIds.put(LayoutIds.ACTIVITY_CUSTOMER, 7);

    layoutIds.put(LayoutIds.ACTIVITY_ESTIMATE_ITEM, 8);

    layoutIds.put(LayoutIds.ACTIVITY_MANUFACTURER, 9);

    layoutIds.put(LayoutIds.ACTIVITY_MANUFACTURERS_CHOICE, 10);

    layoutIds.put(LayoutIds.ACTIVITY_NEW_MEASUREMENT, 11);

    layoutIds.put(LayoutIds.ACTIVITY_OFFER, 12);

    layoutIds.put(LayoutIds.ACTIVITY_PRICE_CHOICE, 13);

    layoutIds.put(LayoutIds.ACTIVITY_PRICE_ITEM, 14);

    layoutIds.put(LayoutIds.ADDRESS_DETAILS, 15);

    layoutIds.put(LayoutIds.ANALYTICS_FRAGMENT, 16);

    layoutIds.put(LayoutIds.ANALYTICS_LIST_ITEM_SIMPLE, 17);

    layoutIds.put(LayoutIds.BUDGET_LIST_ITEM, 18);

    layoutIds.put(LayoutIds.BUDGET_LIST_ITEM_V2, 19);

    layoutIds.put(LayoutIds.CATALOG, 20);

    layoutIds.put(LayoutIds.CATALOGS_FRAGMENT, 21);

    layoutIds.put(LayoutIds.CATEGORIES_ITEM, 22);

    layoutIds.put(LayoutIds.CATEGORIES_LIST_GROUP_ITEM, 23);

    layoutIds.put(LayoutIds.CATEGORY_GRID_ITEM, 24);

    layoutIds.put(LayoutIds.CATEGORY_LIST_ITEM_V3, 25);

    layoutIds.put(LayoutIds.CATEGORY_LIST_ITEM_V4, 26);

    layoutIds.put(LayoutIds.CUSTOMER_DETAILS, 27);

    layoutIds.put(LayoutIds.CUSTOMER_ITEM, 28);

    layoutIds.put(LayoutIds.CUSTOMER_LIST_FRAGMENT, 29);

    layoutIds.put(LayoutIds.DEALER_ITEM, 30);

    layoutIds.put(LayoutIds.DEALERS_LIST_FRAGMENT, 31);

    layoutIds.put(LayoutIds.DRAWING_FRAGMENT, 32);

    layoutIds.put(LayoutIds.DRAWING_FRAGMENT2, 33);

    layoutIds.put(LayoutIds.ESTIMATE_FRAGMENT, 34);

    layoutIds.put(LayoutIds.ESTIMATE_ITEM, 35);

    layoutIds.put(LayoutIds.ESTIMATE_ITEM_2, 36);

    layoutIds.put(LayoutIds.FEATURE_LIST_FOOTER, 37);

    layoutIds.put(LayoutIds.FEATURE_LIST_ITEM, 38);

    layoutIds.put(LayoutIds.FRAGMENT_ACCOUNT_ACTIONS, 39);

    layoutIds.put(LayoutIds.FRAGMENT_ACCOUNT_PRECONFIG, 40);

    layoutIds.put(LayoutIds.FRAGMENT_ACCOUNTS, 41);

    layoutIds.put(LayoutIds.FRAGMENT_ACCOUNTS_V2, 42);

    layoutIds.put(LayoutIds.FRAGMENT_ACTION_DIALOG, 43);

    layoutIds.put(LayoutIds.FRAGMENT_ACTION_DIALOG_CEILINGS, 44);

    layoutIds.put(LayoutIds.FRAGMENT_BOTTOM_ACCOUNTS, 45);

    layoutIds.put(LayoutIds.FRAGMENT_BUDGETS, 46);

    layoutIds.put(LayoutIds.FRAGMENT_CATEGORIES, 47);

    layoutIds.put(LayoutIds.FRAGMENT_CATEGORIES_SWIPE, 48);

    layoutIds.put(LayoutIds.FRAGMENT_CATEGORY_ACTIONS_DIALOG, 49);

    layoutIds.put(LayoutIds.FRAGMENT_CATEGORY_DIALOG, 50);

    // Ids from 51 up to 100 fall in group 1: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
    layoutIds.put(LayoutIds.FRAGMENT_CATEGORY_LIST_ITEM, 51);

    layoutIds.put(LayoutIds.FRAGMENT_CATEGORY_LIST_ITEM_V2, 52);

    layoutIds.put(LayoutIds.FRAGMENT_FILTER, 53);

    layoutIds.put(LayoutIds.FRAGMENT_FOLDER_DIALOG, 54);

    layoutIds.put(LayoutIds.FRAGMENT_HISTORY, 55);

    layoutIds.put(LayoutIds.FRAGMENT_LABELS_DIALOG, 56);

    layoutIds.put(LayoutIds.FRAGMENT_OVERVIEW, 57);

    layoutIds.put(LayoutIds.FRAGMENT_OVERVIEW_CATEGORY_ITEM, 58);

    layoutIds.put(LayoutIds.FRAGMENT_OVERVIEW_V2, 59);

    layoutIds.put(LayoutIds.FRAGMENT_PRICE_ITEMS_LIST, 60);

    layoutIds.put(LayoutIds.FRAGMENT_PROFILE_PRECONFIG, 61);

    layoutIds.put(LayoutIds.FRAGMENT_SCHEMATIC_ELEMENTS_DIALOG, 62);

    layoutIds.put(LayoutIds.FRAGMENT_TRANSACTION_DIALOG, 63);

    layoutIds.put(LayoutIds.FRAGMENT_TRANSACTION_DIALOG_V2, 64);

    layoutIds.put(LayoutIds.FRAGMENT_TRANSACTIONS_SWIPE, 65);

    layoutIds.put(LayoutIds.ICON_COLOR_PICKER_ITEM, 66);

    layoutIds.put(LayoutIds.ITEM_FOLDERS_DIALOG, 67);

    layoutIds.put(LayoutIds.ITEM_LABELS_DIALOG, 68);

    layoutIds.put(LayoutIds.KEYPAD_VIEW, 69);

    layoutIds.put(LayoutIds.KEYPAD_VIEW_2, 70);

    layoutIds.put(LayoutIds.LICENSE_FRAGMENT, 71);

    layoutIds.put(LayoutIds.LIST_FRAGMENT, 72);

    layoutIds.put(LayoutIds.LIST_ITEM_DETAILS, 73);

    layoutIds.put(LayoutIds.LIST_ITEM_SIMPLE, 74);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_CALCULATION, 75);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_CALCULATION_FINANCE, 76);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_CONTACTS, 77);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_CONTACTS_FINANCE, 78);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_CONTACTS_V2, 79);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_CONTACTS_V2_FINANCE, 80);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_FOOTER, 81);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_FOOTER_COPY, 82);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_GROUP, 83);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_GROUP_FINANCE, 84);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_LOGS, 85);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_LOGS_FINANCE, 86);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_SIMPLE, 87);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_SIMPLE_FINANCE, 88);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_TIPS_OF_DAY, 89);

    layoutIds.put(LayoutIds.MAIN_LIST_ITEM_TIPS_OF_DAY_FINANCE, 90);

    layoutIds.put(LayoutIds.MANUFACTURER_DETAILS, 91);

    layoutIds.put(LayoutIds.MANUFACTURER_ITEM, 92);

    layoutIds.put(LayoutIds.MANUFACTURER_LIST_FRAGMENT, 93);

    layoutIds.put(LayoutIds.MEASUREMENT2_FRAGMENT, 94);

    layoutIds.put(LayoutIds.MEASUREMENT_FRAGMENT, 95);

    layoutIds.put(LayoutIds.MEASUREMENT_ITEM, 96);

    layoutIds.put(LayoutIds.MEASUREMENT_ITEM_EDIT, 97);

    layoutIds.put(LayoutIds.MEASUREMENT_ITEM_EDIT2, 98);

    layoutIds.put(LayoutIds.MENU_ITEM, 99);

    layoutIds.put(LayoutIds.MENU_LIST_FRAGMENT, 100);

    // Ids from 101 up to 137 fall in group 2: (101 - 1) / 50 = 2 and, with integer division, (137
    // - 1) / 50 = 2.
    layoutIds.put(LayoutIds.MENU_LIST_FRAGMENT_COPY, 101);

    layoutIds.put(LayoutIds.NEW_MEASUREMENT_DETAILS, 102);

    layoutIds.put(LayoutIds.NOTE_FRAGMENT, 103);

    layoutIds.put(LayoutIds.NOTE_FRAGMENT_C, 104);

    layoutIds.put(LayoutIds.NOTE_LIST_CONTENT, 105);

    layoutIds.put(LayoutIds.NOTE_LIST_CONTENT_CEILINGS, 106);

    layoutIds.put(LayoutIds.NOTE_LIST_CONTENT_FOR_PELRELIN, 107);

    layoutIds.put(LayoutIds.NOTES_FRAGMENT, 108);

    layoutIds.put(LayoutIds.NOTES_FRAGMENT_CEILINGS, 109);

    layoutIds.put(LayoutIds.OFFER_GROUP_ITEM, 110);

    layoutIds.put(LayoutIds.OFFER_ITEM, 111);

    layoutIds.put(LayoutIds.OFFER_ITEM_V2, 112);

    layoutIds.put(LayoutIds.OFFER_SUBSCRIPTION_DESCRIPTION, 113);

    layoutIds.put(LayoutIds.ORDER_FRAGMENT, 114);

    layoutIds.put(LayoutIds.ORDER_ITEM, 115);

    layoutIds.put(LayoutIds.ORDER_ITEM_2, 116);

    layoutIds.put(LayoutIds.ORDER_ITEM_EDIT, 117);

    layoutIds.put(LayoutIds.ORDERS_MANUFACTURER_ITEM, 118);

    layoutIds.put(LayoutIds.ORDERS_MANUFACTURER_LIST_FRAGMENT, 119);

    layoutIds.put(LayoutIds.OVERVIEW_CATEGORIES_GROUP_ITEM, 120);

    layoutIds.put(LayoutIds.OVERVIEW_CATEGORY_ITEM, 121);

    layoutIds.put(LayoutIds.OVERVIEW_CATEGORY_ITEM_V2, 122);

    layoutIds.put(LayoutIds.OVERVIEW_CATEGORY_ITEM_V3, 123);

    layoutIds.put(LayoutIds.OVERVIEW_CATEGORY_ITEM_WITH_BUDGET, 124);

    layoutIds.put(LayoutIds.PRICE_ITEM, 125);

    layoutIds.put(LayoutIds.PRICE_ITEM_CHOICE, 126);

    layoutIds.put(LayoutIds.PRICE_ITEM_CONTENT, 127);

    layoutIds.put(LayoutIds.PRICE_LIST_FRAGMENT, 128);

    layoutIds.put(LayoutIds.PROFILE_DETAILS, 129);

    layoutIds.put(LayoutIds.PROFILE_FRAGMENT, 130);

    layoutIds.put(LayoutIds.SCHEDULED_TRANSACTIONS_ITEM, 131);

    layoutIds.put(LayoutIds.TIPS_OF_DAY_LIST_FRAGMENT, 132);

    layoutIds.put(LayoutIds.TIPS_OF_DAY_LIST_ITEM, 133);

    layoutIds.put(LayoutIds.TRANSACTION_LIST_CONTENT, 134);

    layoutIds.put(LayoutIds.TRANSACTION_LIST_GROUP_ITEM, 135);

    layoutIds.put(LayoutIds.TRANSACTION_LIST_ITEM, 136);

    // Last entry; 137 is also the initial capacity and the highest case label in
    // createBindingGroup2.
    layoutIds.put(LayoutIds.WIDGET_LIST_ITEM, 137);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * passes the component and view unchanged to that binding's constructor, so every call creates a
   * new instance and nothing is cached here. An id outside 1 to 50 matches no case and ends in
   * null.
   */
  private final ViewDataBinding createBindingGroup0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId comes from the layoutIds table, not from the resource id, so these case labels
    // must stay in step with the put values.
    switch(internalId) {
      // Value stored for LayoutIds.ACCOUNT_EDIT_FRAGMENT in the static table.
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // other text, yields false rather than an exception. A null tag never gets here because
        // getDataBinder rejects it first.
        if ("layout/account_edit_fragment_0".equals(tag)) {
          return new TextInputBinding(bindingComponent, view);
        }
        // Any other tag means the view does not carry the string tied to this id. Concatenation
        // puts the received tag's toString into the message. Every case follows this
        // accept-or-throw shape, so no case falls through into the next.
        throw new IllegalArgumentException("The tag for account_edit_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACCOUNT_EDIT_FRAGMENT_V2 in the static table.
      case  2: {
        if ("layout/account_edit_fragment_v2_0".equals(tag)) {
          return new ProfileSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_edit_fragment_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACCOUNT_LIST_GROUP_ITEM in the static table.
      case  3: {
        if ("layout/account_list_group_item_0".equals(tag)) {
          return new ColorTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_list_group_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACCOUNT_LIST_ITEM in the static table.
      case  4: {
        if ("layout/account_list_item_0".equals(tag)) {
          return new OrderDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACCOUNT_LIST_ITEM_V2 in the static table.
      case  5: {
        if ("layout/account_list_item_v2_0".equals(tag)) {
          return new CallItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_list_item_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_ADDRESS in the static table.
      case  6: {
        if ("layout/activity_address_0".equals(tag)) {
          return new OrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_CUSTOMER in the static table.
      case  7: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new CustomerDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_ESTIMATE_ITEM in the static table.
      case  8: {
        if ("layout/activity_estimate_item_0".equals(tag)) {
          return new EstimateEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimate_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_MANUFACTURER in the static table.
      case  9: {
        if ("layout/activity_manufacturer_0".equals(tag)) {
          return new ManufacturerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manufacturer is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_MANUFACTURERS_CHOICE in the static table.
      case  10: {
        if ("layout/activity_manufacturers_choice_0".equals(tag)) {
          return new ToggleSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manufacturers_choice is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_NEW_MEASUREMENT in the static table.
      case  11: {
        if ("layout/activity_new_measurement_0".equals(tag)) {
          return new NewMeasurementBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_measurement is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_OFFER in the static table.
      case  12: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new SwitchRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_PRICE_CHOICE in the static table.
      case  13: {
        if ("layout/activity_price_choice_0".equals(tag)) {
          return new ExpandableListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_choice is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ACTIVITY_PRICE_ITEM in the static table.
      case  14: {
        if ("layout/activity_price_item_0".equals(tag)) {
          return new ActivityPriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ADDRESS_DETAILS in the static table.
      case  15: {
        if ("layout/address_details_0".equals(tag)) {
          return new OrderAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_details is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ANALYTICS_FRAGMENT in the static table.
      case  16: {
        if ("layout/analytics_fragment_0".equals(tag)) {
          return new SectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for analytics_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ANALYTICS_LIST_ITEM_SIMPLE in the static table.
      case  17: {
        if ("layout/analytics_list_item_simple_0".equals(tag)) {
          return new CardActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for analytics_list_item_simple is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.BUDGET_LIST_ITEM in the static table.
      case  18: {
        if ("layout/budget_list_item_0".equals(tag)) {
          return new BudgetItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for budget_list_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.BUDGET_LIST_ITEM_V2 in the static table.
      case  19: {
        if ("layout/budget_list_item_v2_0".equals(tag)) {
          return new BudgetItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for budget_list_item_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATALOG in the static table.
      case  20: {
        if ("layout/catalog_0".equals(tag)) {
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for catalog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATALOGS_FRAGMENT in the static table.
      case  21: {
        if ("layout/catalogs_fragment_0".equals(tag)) {
          return new ExpandableListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for catalogs_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATEGORIES_ITEM in the static table.
      case  22: {
        if ("layout/categories_item_0".equals(tag)) {
          return new ItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATEGORIES_LIST_GROUP_ITEM in the static table.
      case  23: {
        if ("layout/categories_list_group_item_0".equals(tag)) {
          return new ItemSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for categories_list_group_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATEGORY_GRID_ITEM in the static table.
      case  24: {
        if ("layout/category_grid_item_0".equals(tag)) {
          return new PhotoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_grid_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATEGORY_LIST_ITEM_V3 in the static table.
      case  25: {
        if ("layout/category_list_item_v3_0".equals(tag)) {
          return new CategoryListItemV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item_v3 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CATEGORY_LIST_ITEM_V4 in the static table.
      case  26: {
        if ("layout/category_list_item_v4_0".equals(tag)) {
          return new CallItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item_v4 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CUSTOMER_DETAILS in the static table.
      case  27: {
        if ("layout/customer_details_0".equals(tag)) {
          return new CustomerAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_details is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CUSTOMER_ITEM in the static table.
      case  28: {
        if ("layout/customer_item_0".equals(tag)) {
          return new CustomerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.CUSTOMER_LIST_FRAGMENT in the static table.
      case  29: {
        if ("layout/customer_list_fragment_0".equals(tag)) {
          return new RecyclerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.DEALER_ITEM in the static table.
      case  30: {
        if ("layout/dealer_item_0".equals(tag)) {
          return new DealerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dealer_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.DEALERS_LIST_FRAGMENT in the static table.
      case  31: {
        if ("layout/dealers_list_fragment_0".equals(tag)) {
          return new CollapsibleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dealers_list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.DRAWING_FRAGMENT in the static table.
      case  32: {
        if ("layout/drawing_fragment_0".equals(tag)) {
          return new MeasurementEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawing_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.DRAWING_FRAGMENT2 in the static table.
      case  33: {
        if ("layout/drawing_fragment2_0".equals(tag)) {
          return new MeasurementEditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawing_fragment2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ESTIMATE_FRAGMENT in the static table.
      case  34: {
        if ("layout/estimate_fragment_0".equals(tag)) {
          return new MeasurementEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for estimate_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ESTIMATE_ITEM in the static table.
      case  35: {
        if ("layout/estimate_item_0".equals(tag)) {
          return new EstimateItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for estimate_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ESTIMATE_ITEM_2 in the static table.
      case  36: {
        if ("layout/estimate_item_2_0".equals(tag)) {
          return new EstimateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for estimate_item_2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FEATURE_LIST_FOOTER in the static table.
      case  37: {
        if ("layout/feature_list_footer_0".equals(tag)) {
          return new TitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_list_footer is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FEATURE_LIST_ITEM in the static table.
      case  38: {
        if ("layout/feature_list_item_0".equals(tag)) {
          return new FeatureListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feature_list_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_ACCOUNT_ACTIONS in the static table.
      case  39: {
        if ("layout/fragment_account_actions_0".equals(tag)) {
          return new PickerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_actions is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_ACCOUNT_PRECONFIG in the static table.
      case  40: {
        if ("layout/fragment_account_preconfig_0".equals(tag)) {
          return new KeypadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_preconfig is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_ACCOUNTS in the static table.
      case  41: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new SectionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_ACCOUNTS_V2 in the static table.
      case  42: {
        if ("layout/fragment_accounts_v2_0".equals(tag)) {
          return new ListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_ACTION_DIALOG in the static table.
      case  43: {
        if ("layout/fragment_action_dialog_0".equals(tag)) {
          return new DealerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_ACTION_DIALOG_CEILINGS in the static table.
      case  44: {
        if ("layout/fragment_action_dialog_ceilings_0".equals(tag)) {
          return new ListSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_dialog_ceilings is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_BOTTOM_ACCOUNTS in the static table.
      case  45: {
        if ("layout/fragment_bottom_accounts_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_accounts is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_BUDGETS in the static table.
      case  46: {
        if ("layout/fragment_budgets_0".equals(tag)) {
          return new SwitchRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budgets is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_CATEGORIES in the static table.
      case  47: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new MainScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_CATEGORIES_SWIPE in the static table.
      case  48: {
        if ("layout/fragment_categories_swipe_0".equals(tag)) {
          return new PagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_swipe is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_CATEGORY_ACTIONS_DIALOG in the static table.
      case  49: {
        if ("layout/fragment_category_actions_dialog_0".equals(tag)) {
          return new BudgetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_actions_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_CATEGORY_DIALOG. It is the last id of group 0 because
      // (50 - 1) / 50 = 0, while 51 already gives 1.
      case  50: {
        if ("layout/fragment_category_dialog_0".equals(tag)) {
          return new ProfileFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never calls this method with
    // such an id, since it picks the group from that same id.
    return null;
  }

  /**
   * Same contract as createBindingGroup0, for internal ids 51 to 100. Each case checks the tag
   * against its literal, then either constructs a new binding from the untouched component and
   * view or throws; an id outside the range yields null.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The labels here must match the put values from LayoutIds.FRAGMENT_CATEGORY_LIST_ITEM through
    // LayoutIds.MENU_LIST_FRAGMENT.
    switch(internalId) {
      // First id of this group; value stored for LayoutIds.FRAGMENT_CATEGORY_LIST_ITEM.
      case  51: {
        if ("layout/fragment_category_list_item_0".equals(tag)) {
          return new ActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_CATEGORY_LIST_ITEM_V2 in the static table.
      case  52: {
        if ("layout/fragment_category_list_item_v2_0".equals(tag)) {
          return new SelectableItemImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list_item_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_FILTER in the static table.
      case  53: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new ActionButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_FOLDER_DIALOG in the static table.
      case  54: {
        if ("layout/fragment_folder_dialog_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_HISTORY in the static table.
      case  55: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new ExpandableSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_LABELS_DIALOG in the static table.
      case  56: {
        if ("layout/fragment_labels_dialog_0".equals(tag)) {
          return new SearchBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labels_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_OVERVIEW in the static table.
      case  57: {
        if ("layout/fragment_overview_0".equals(tag)) {
          return new MainScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_OVERVIEW_CATEGORY_ITEM in the static table.
      case  58: {
        if ("layout/fragment_overview_category_item_0".equals(tag)) {
          return new ImageRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview_category_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_OVERVIEW_V2 in the static table.
      case  59: {
        if ("layout/fragment_overview_v2_0".equals(tag)) {
          return new MainScreenBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_PRICE_ITEMS_LIST in the static table.
      case  60: {
        if ("layout/fragment_price_items_list_0".equals(tag)) {
          return new RecordingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_items_list is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_PROFILE_PRECONFIG in the static table.
      case  61: {
        if ("layout/fragment_profile_preconfig_0".equals(tag)) {
          return new ButtonGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_preconfig is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_SCHEMATIC_ELEMENTS_DIALOG in the static table.
      case  62: {
        if ("layout/fragment_schematic_elements_dialog_0".equals(tag)) {
          return new ButtonRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schematic_elements_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_TRANSACTION_DIALOG in the static table.
      case  63: {
        if ("layout/fragment_transaction_dialog_0".equals(tag)) {
          return new FormEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_TRANSACTION_DIALOG_V2 in the static table.
      case  64: {
        if ("layout/fragment_transaction_dialog_v2_0".equals(tag)) {
          return new ChipFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_dialog_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.FRAGMENT_TRANSACTIONS_SWIPE in the static table.
      case  65: {
        if ("layout/fragment_transactions_swipe_0".equals(tag)) {
          return new PagerScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_swipe is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ICON_COLOR_PICKER_ITEM in the static table.
      case  66: {
        if ("layout/icon_color_picker_item_0".equals(tag)) {
          return new ClickableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for icon_color_picker_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ITEM_FOLDERS_DIALOG in the static table.
      case  67: {
        if ("layout/item_folders_dialog_0".equals(tag)) {
          return new FolderItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folders_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ITEM_LABELS_DIALOG in the static table.
      case  68: {
        if ("layout/item_labels_dialog_0".equals(tag)) {
          return new LabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_labels_dialog is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.KEYPAD_VIEW in the static table.
      case  69: {
        if ("layout/keypad_view_0".equals(tag)) {
          return new KeypadViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for keypad_view is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.KEYPAD_VIEW_2 in the static table.
      case  70: {
        if ("layout/keypad_view_2_0".equals(tag)) {
          return new EditFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for keypad_view_2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.LICENSE_FRAGMENT in the static table.
      case  71: {
        if ("layout/license_fragment_0".equals(tag)) {
          return new ContentStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for license_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.LIST_FRAGMENT in the static table.
      case  72: {
        if ("layout/list_fragment_0".equals(tag)) {
          return new ToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.LIST_ITEM_DETAILS in the static table.
      case  73: {
        if ("layout/list_item_details_0".equals(tag)) {
          return new CardItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_details is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.LIST_ITEM_SIMPLE in the static table.
      case  74: {
        if ("layout/list_item_simple_0".equals(tag)) {
          return new ContactRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_simple is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_CALCULATION in the static table.
      case  75: {
        if ("layout/main_list_item_calculation_0".equals(tag)) {
          return new CalculationMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_calculation is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_CALCULATION_FINANCE in the static table.
      case  76: {
        if ("layout/main_list_item_calculation_finance_0".equals(tag)) {
          return new CardButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_calculation_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_CONTACTS in the static table.
      case  77: {
        if ("layout/main_list_item_contacts_0".equals(tag)) {
          return new MenuContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_contacts is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_CONTACTS_FINANCE in the static table.
      case  78: {
        if ("layout/main_list_item_contacts_finance_0".equals(tag)) {
          return new ButtonPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_contacts_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_CONTACTS_V2 in the static table.
      case  79: {
        if ("layout/main_list_item_contacts_v2_0".equals(tag)) {
          return new ContactsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_contacts_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_CONTACTS_V2_FINANCE in the static table.
      case  80: {
        if ("layout/main_list_item_contacts_v2_finance_0".equals(tag)) {
          return new ActionButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_contacts_v2_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_FOOTER in the static table.
      case  81: {
        if ("layout/main_list_item_footer_0".equals(tag)) {
          return new SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_footer is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_FOOTER_COPY in the static table.
      case  82: {
        if ("layout/main_list_item_footer_copy_0".equals(tag)) {
          return new MainListItemFooterCopyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_footer_copy is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_GROUP in the static table.
      case  83: {
        if ("layout/main_list_item_group_0".equals(tag)) {
          return new MenuGroupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_group is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_GROUP_FINANCE in the static table.
      case  84: {
        if ("layout/main_list_item_group_finance_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_group_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_LOGS in the static table.
      case  85: {
        if ("layout/main_list_item_logs_0".equals(tag)) {
          return new MenuItemLogsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_logs is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_LOGS_FINANCE in the static table.
      case  86: {
        if ("layout/main_list_item_logs_finance_0".equals(tag)) {
          return new CardActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_logs_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_SIMPLE in the static table.
      case  87: {
        if ("layout/main_list_item_simple_0".equals(tag)) {
          return new MenuItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_simple is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_SIMPLE_FINANCE in the static table.
      case  88: {
        if ("layout/main_list_item_simple_finance_0".equals(tag)) {
          return new FabCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_simple_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_TIPS_OF_DAY in the static table.
      case  89: {
        if ("layout/main_list_item_tips_of_day_0".equals(tag)) {
          return new TipsOfDayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_tips_of_day is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MAIN_LIST_ITEM_TIPS_OF_DAY_FINANCE in the static table.
      case  90: {
        if ("layout/main_list_item_tips_of_day_finance_0".equals(tag)) {
          return new MenuCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_tips_of_day_finance is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MANUFACTURER_DETAILS in the static table.
      case  91: {
        if ("layout/manufacturer_details_0".equals(tag)) {
          return new ManufacturerFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manufacturer_details is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MANUFACTURER_ITEM in the static table.
      case  92: {
        if ("layout/manufacturer_item_0".equals(tag)) {
          return new ManufacturerCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manufacturer_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MANUFACTURER_LIST_FRAGMENT in the static table.
      case  93: {
        if ("layout/manufacturer_list_fragment_0".equals(tag)) {
          return new ToggleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manufacturer_list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MEASUREMENT2_FRAGMENT in the static table.
      case  94: {
        if ("layout/measurement2_fragment_0".equals(tag)) {
          return new MeasurementListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement2_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MEASUREMENT_FRAGMENT in the static table.
      case  95: {
        if ("layout/measurement_fragment_0".equals(tag)) {
          return new MeasurementFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MEASUREMENT_ITEM in the static table.
      case  96: {
        if ("layout/measurement_item_0".equals(tag)) {
          return new MeasurementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MEASUREMENT_ITEM_EDIT in the static table.
      case  97: {
        if ("layout/measurement_item_edit_0".equals(tag)) {
          return new MeasurementItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_item_edit is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MEASUREMENT_ITEM_EDIT2 in the static table.
      case  98: {
        if ("layout/measurement_item_edit2_0".equals(tag)) {
          return new MeasurementItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for measurement_item_edit2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MENU_ITEM in the static table.
      case  99: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.MENU_LIST_FRAGMENT. It is the last id of group 1 because (100 -
      // 1) / 50 = 1, while 101 gives 2.
      case  100: {
        if ("layout/menu_list_fragment_0".equals(tag)) {
          return new ToggleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Same contract as the other group methods, for internal ids 101 to 137. This group has 37 cases
   * rather than 50 because the table ends at 137. The next id, 138, would still fall here since
   * (138 - 1) / 50 = 2.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The labels here must match the put values from LayoutIds.MENU_LIST_FRAGMENT_COPY through
    // LayoutIds.WIDGET_LIST_ITEM.
    switch(internalId) {
      // First id of this group; value stored for LayoutIds.MENU_LIST_FRAGMENT_COPY.
      case  101: {
        if ("layout/menu_list_fragment_copy_0".equals(tag)) {
          return new CollapsibleRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_fragment_copy is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NEW_MEASUREMENT_DETAILS in the static table.
      case  102: {
        if ("layout/new_measurement_details_0".equals(tag)) {
          return new NewMeasurementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_measurement_details is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTE_FRAGMENT in the static table.
      case  103: {
        if ("layout/note_fragment_0".equals(tag)) {
          return new NoteEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTE_FRAGMENT_C in the static table.
      case  104: {
        if ("layout/note_fragment_c_0".equals(tag)) {
          return new NoteEditBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_fragment_c is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTE_LIST_CONTENT in the static table.
      case  105: {
        if ("layout/note_list_content_0".equals(tag)) {
          return new NoteItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_list_content is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTE_LIST_CONTENT_CEILINGS in the static table.
      case  106: {
        if ("layout/note_list_content_ceilings_0".equals(tag)) {
          return new TwoLineItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_list_content_ceilings is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTE_LIST_CONTENT_FOR_PELRELIN in the static table.
      case  107: {
        if ("layout/note_list_content_for_pelrelin_0".equals(tag)) {
          return new NoteItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for note_list_content_for_pelrelin is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTES_FRAGMENT in the static table.
      case  108: {
        if ("layout/notes_fragment_0".equals(tag)) {
          return new ToggleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.NOTES_FRAGMENT_CEILINGS in the static table.
      case  109: {
        if ("layout/notes_fragment_ceilings_0".equals(tag)) {
          return new ToggleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment_ceilings is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OFFER_GROUP_ITEM in the static table.
      case  110: {
        if ("layout/offer_group_item_0".equals(tag)) {
          return new GroupOfferBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_group_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OFFER_ITEM in the static table.
      case  111: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OFFER_ITEM_V2 in the static table.
      case  112: {
        if ("layout/offer_item_v2_0".equals(tag)) {
          return new OfferItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_item_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OFFER_SUBSCRIPTION_DESCRIPTION in the static table.
      case  113: {
        if ("layout/offer_subscription_description_0".equals(tag)) {
          return new OfferDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offer_subscription_description is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ORDER_FRAGMENT in the static table.
      case  114: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderEditBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ORDER_ITEM in the static table.
      case  115: {
        if ("layout/order_item_0".equals(tag)) {
          return new OrderDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ORDER_ITEM_2 in the static table.
      case  116: {
        if ("layout/order_item_2_0".equals(tag)) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item_2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ORDER_ITEM_EDIT in the static table.
      case  117: {
        if ("layout/order_item_edit_0".equals(tag)) {
          return new OrderEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item_edit is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ORDERS_MANUFACTURER_ITEM in the static table.
      case  118: {
        if ("layout/orders_manufacturer_item_0".equals(tag)) {
          return new ManufacturerItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_manufacturer_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.ORDERS_MANUFACTURER_LIST_FRAGMENT in the static table.
      case  119: {
        if ("layout/orders_manufacturer_list_fragment_0".equals(tag)) {
          return new SwitchListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_manufacturer_list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OVERVIEW_CATEGORIES_GROUP_ITEM in the static table.
      case  120: {
        if ("layout/overview_categories_group_item_0".equals(tag)) {
          return new ItemClickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_categories_group_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OVERVIEW_CATEGORY_ITEM in the static table.
      case  121: {
        if ("layout/overview_category_item_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_category_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OVERVIEW_CATEGORY_ITEM_V2 in the static table.
      case  122: {
        if ("layout/overview_category_item_v2_0".equals(tag)) {
          return new CallRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_category_item_v2 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OVERVIEW_CATEGORY_ITEM_V3 in the static table.
      case  123: {
        if ("layout/overview_category_item_v3_0".equals(tag)) {
          return new OfferBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_category_item_v3 is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.OVERVIEW_CATEGORY_ITEM_WITH_BUDGET in the static table.
      case  124: {
        if ("layout/overview_category_item_with_budget_0".equals(tag)) {
          return new ContactCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_category_item_with_budget is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.PRICE_ITEM in the static table.
      case  125: {
        if ("layout/price_item_0".equals(tag)) {
          return new PriceCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.PRICE_ITEM_CHOICE in the static table.
      case  126: {
        if ("layout/price_item_choice_0".equals(tag)) {
          return new PriceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_item_choice is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.PRICE_ITEM_CONTENT in the static table.
      case  127: {
        if ("layout/price_item_content_0".equals(tag)) {
          return new CardItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_item_content is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.PRICE_LIST_FRAGMENT in the static table.
      case  128: {
        if ("layout/price_list_fragment_0".equals(tag)) {
          return new ToggleFabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.PROFILE_DETAILS in the static table.
      case  129: {
        if ("layout/profile_details_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_details is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.PROFILE_FRAGMENT in the static table.
      case  130: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.SCHEDULED_TRANSACTIONS_ITEM in the static table.
      case  131: {
        if ("layout/scheduled_transactions_item_0".equals(tag)) {
          return new PriceSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_transactions_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.TIPS_OF_DAY_LIST_FRAGMENT in the static table.
      case  132: {
        if ("layout/tips_of_day_list_fragment_0".equals(tag)) {
          return new ToggleListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tips_of_day_list_fragment is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.TIPS_OF_DAY_LIST_ITEM in the static table.
      case  133: {
        if ("layout/tips_of_day_list_item_0".equals(tag)) {
          return new TipsOfDayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tips_of_day_list_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.TRANSACTION_LIST_CONTENT in the static table.
      case  134: {
        if ("layout/transaction_list_content_0".equals(tag)) {
          return new PriceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_list_content is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.TRANSACTION_LIST_GROUP_ITEM in the static table.
      case  135: {
        if ("layout/transaction_list_group_item_0".equals(tag)) {
          return new TitleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_list_group_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.TRANSACTION_LIST_ITEM in the static table.
      case  136: {
        if ("layout/transaction_list_item_0".equals(tag)) {
          return new ItemOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_list_item is invalid. Received: " + tag);
      }
      // Value stored for LayoutIds.WIDGET_LIST_ITEM, the highest id in the table.
      case  137: {
        if ("layout/widget_list_item_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 137. Because the table stops at 137, getDataBinder never
    // routes such an id here.
    return null;
  }

  /**
   * Reports the mappers this one depends on as a fresh list built on each call. Its capacity of 1
   * matches the single add that follows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because the library's base adapters mapper has the same simple name
    // as this class; a new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for view when layoutId is in the table, and null when it is not.
   * Example: LayoutIds.KEYPAD_VIEW looks up to 69. The tag must then equal the keypad_view
   * literal, (69 - 1) / 50 = 1 picks createBindingGroup1, and that method builds
   * KeypadViewBinding. The same layoutId on a view with any other tag throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId with no entry reads as 0 here, which the next test turns into a null return
    // without touching the view.
    int internalId = layoutIds.get(layoutId);
    // Every stored value lies between 1 and 137, so 0 can only mean the key is absent.
    if(internalId > 0) {
      // Read once and passed down; the group methods compare it with their expected literal.
      final Object tag = view.getTag();
      // Tested before dispatch, so a missing tag raises this RuntimeException rather than reaching
      // a group method, where equals would reject it and produce an invalid-tag
      // IllegalArgumentException that reports null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into groups of 50 layouts each
      final int groupIndex = (internalId - 1) / 50;
      // Worked values: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 100 gives 1, id
      // 101 gives 2 and id 137 gives 2. An id above 150 would give 3 or more, match no arm and
      // fall through to the null below.
      switch(groupIndex) {
        // Each arm returns the group method's result directly, including any exception it throws,
        // with no further checks here.
        case 0: {
          return createBindingGroup0(bindingComponent, view, internalId, tag);
        }
        case 1: {
          return createBindingGroup1(bindingComponent, view, internalId, tag);
        }
        case 2: {
          return createBindingGroup2(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId has no table entry, and also when groupIndex matches no arm.
    return null;
  }

  /**
   * Takes several root views for one layout. A null or empty array returns null at once. A
   * registered layoutId requires the first view to carry a tag and throws if it does not. Every
   * path that completes returns null, so no binding is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Both tests must pass before views[0] is read: the null test avoids a NullPointerException
    // and the length test an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layoutId is not in the table, and then
    // no tag is checked at all.
    int internalId = layoutIds.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is read; the tags of later views are not looked at.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned after a successful tag check as well as for an unregistered layoutId.
    return null;
  }
}
