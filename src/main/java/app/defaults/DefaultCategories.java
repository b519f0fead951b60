/*
 * Produces the starter data for a new user: accounts, expense and income categories, and two
 * currencies. All of it is built in memory from localized strings, colours and drawable names
 * looked up through the Context. The string resource default_data_profile picks a "personal" or a
 * "ceilings" set for both accounts and categories. Each public entry point is static, starts a new
 * ArrayList, and has a private helper on the singleton fill it. No state is kept between calls, so
 * the methods can be called in any order.
 */
package app.defaults;

import android.content.Context;

import app.finance2.AccountEntity;
import app.finance2.CategoryEntity;
import app.finance2.CurrencyEntity;
import app.finance2.TransactionType;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.StringRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultCategories {
    /**
     * The static methods reach the private helpers through this singleton; it holds no state of
     * its own.
     */
    public static final DefaultCategories instance = new DefaultCategories();

    /**
     * Private so that the singleton above stays the only instance.
     */
    private DefaultCategories() {
    }

    /**
     * Returns the default accounts for userId: ids 1 and 2 for the personal profile, ids 1 to 3
     * for ceilings. The ids are fixed rather than generated, so every user gets the same ids back.
     */
    public static final List<AccountEntity> buildDefaultItems(Context context, long userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // discoverCost starts empty and is filled in place by exactly one of the two helpers
        // below.
        List<AccountEntity> discoverCost = new ArrayList<>();
        // The profile string decides which set of defaults is created; "personal" is the fallback
        if (Intrinsics.areEqual(context.getString(StringRes.default_data_profile), "personal")) {
            instance.addPersonalItems(discoverCost, context, userId);
        } else if (Intrinsics.areEqual(context.getString(StringRes.default_data_profile), "ceilings")) {
            instance.addCeilingItems(discoverCost, context, userId);
        } else {
            instance.addPersonalItems(discoverCost, context, userId);
        }
        return discoverCost;
    }

    /**
     * Appends three accounts with ids 1, 2 and 3, all owned by userId. The first differs from the
     * other two in its ninth constructor argument (true instead of false) and its trailing int
     * argument. The last two differ only in id and name.
     */
    private final void addCeilingItems(List<AccountEntity> list, Context context, long userId) {
        String string = context.getString(StringRes.default_account_1);
        AccountEntity[] accountEntityArr = new AccountEntity[3];
        // Intrinsics.checkNotNull throws NullPointerException if getString returned null, before
        // the value reaches the AccountEntity constructor.
        Intrinsics.checkNotNull(string);
        accountEntityArr[0] = new AccountEntity(1L, null, string, 0, userId, null, false, false, true, null, null, 0L, 0L, 0.0, 16106, null);
        String string2 = context.getString(StringRes.default_account_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        accountEntityArr[1] = new AccountEntity(2L, null, string2, 0, userId, null, false, false, false, null, null, 0L, 0L, 0.0, 16362, null);
        String string3 = context.getString(StringRes.default_account_3);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        accountEntityArr[2] = new AccountEntity(3L, null, string3, 0, userId, null, false, false, false, null, null, 0L, 0L, 0.0, 16362, null);
        // The array is wrapped as a list and appended after whatever the list already holds.
        // buildDefaultItems passes an empty list, so the result is exactly these entries in array
        // order.
        list.addAll(CollectionsKt.mutableListOf(accountEntityArr));
    }

    /**
     * Builds the same first two accounts as addCeilingItems with identical arguments, so the
     * personal set is the ceilings set without account 3.
     */
    private final void addPersonalItems(List<AccountEntity> list, Context context, long userId) {
        String string = context.getString(StringRes.default_account_1);
        AccountEntity[] accountEntityArr = new AccountEntity[2];
        Intrinsics.checkNotNull(string);
        accountEntityArr[0] = new AccountEntity(1L, null, string, 0, userId, null, false, false, true, null, null, 0L, 0L, 0.0, 16106, null);
        String string2 = context.getString(StringRes.default_account_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        accountEntityArr[1] = new AccountEntity(2L, null, string2, 0, userId, null, false, false, false, null, null, 0L, 0L, 0.0, 16362, null);
        list.addAll(CollectionsKt.mutableListOf(accountEntityArr));
    }

    /**
     * Returns the default categories, numbered only after both helpers have appended them. Worked
     * count: personal gives 8 expenses plus 1 income, which is 9 entries with ids 1 to 9 and
     * income as 9. Ceilings gives 9 plus 1, which is 10 entries with income as 10. The helpers'
     * append order therefore decides every id.
     */
    public static final List<CategoryEntity> buildDefaultCategories(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<CategoryEntity> discoverCost = new ArrayList<>();
        if (Intrinsics.areEqual(context.getString(StringRes.default_data_profile), "personal")) {
            instance.addPersonalCategories(context, discoverCost);
        } else if (Intrinsics.areEqual(context.getString(StringRes.default_data_profile), "ceilings")) {
            instance.addCeilingCategories(context, discoverCost);
        } else {
            instance.addPersonalCategories(context, discoverCost);
        }
        // Ids are assigned in list order, starting at 1
        int id = 0;
        for (Object obj : discoverCost) {
            int i = id + 1;
            // id turns negative only if the int counter wraps past Integer.MAX_VALUE. In that case
            // throwIndexOverflow throws instead of handing out a negative id.
            if (id < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((CategoryEntity) obj).setId(i);
            id = i;
        }
        return discoverCost;
    }

    /**
     * Appends the ceilings categories: nine Expense entries, then one Income entry, each with a
     * localized name, a colour and an icon name. The first expense uses the same name, colour and
     * icon as in addPersonalCategories. Resources repeat within the set: category_icon_2 serves
     * the second to fourth entries and detail_expense_9 the eighth and ninth.
     */
    private final void addCeilingCategories(Context context, List<CategoryEntity> list) {
        String string = context.getString(StringRes.category_expense_1);
        // getColor returns an int ARGB value. Assigning it to a long sign-extends it, so a colour
        // with the top alpha bit set becomes a negative long.
        long color = context.getResources().getColor(ColorRes.detail_expense_4);
        TransactionType transactionType = TransactionType.Expense;
        CategoryEntity[] data1 = new CategoryEntity[9];
        // The category type is stored as the enum ordinal, so reordering the TransactionType
        // constants would change what these stored values mean.
        int type = transactionType.ordinal();
        // The icon is kept as the drawable's entry name rather than its numeric resource id.
        // getResourceEntryName throws Resources.NotFoundException if the id is not found.
        String resourceName = context.getResources().getResourceEntryName(DrawableRes.category_icon_1);
        Intrinsics.checkNotNull(string);
        // Every category is built with 0L as its first argument. buildDefaultCategories later
        // gives each entry its id through setId.
        data1[0] = new CategoryEntity(0L, string, type, 0, null, null, false, 0L, resourceName, color, 0.0, 0L, false, 7416, null);
        String string2 = context.getString(StringRes.category_ceilings_expense_2);
        long color2 = context.getResources().getColor(ColorRes.detail_expense_10);
        // data12 through data19 all refer to the same array as data1, so each assignment fills the
        // next slot of that one nine-slot array.
        CategoryEntity[] data12 = data1;
        int type2 = transactionType.ordinal();
        String resourceName2 = context.getResources().getResourceEntryName(DrawableRes.category_icon_2);
        Intrinsics.checkNotNull(string2);
        data12[1] = new CategoryEntity(0L, string2, type2, 0, null, null, false, 0L, resourceName2, color2, 0.0, 0L, false, 7416, null);
        String string3 = context.getString(StringRes.category_ceilings_expense_3);
        long color3 = context.getResources().getColor(ColorRes.detail_expense_12);
        CategoryEntity[] data13 = data12;
        int type3 = transactionType.ordinal();
        String resourceName3 = context.getResources().getResourceEntryName(DrawableRes.category_icon_2);
        Intrinsics.checkNotNull(string3);
        data13[2] = new CategoryEntity(0L, string3, type3, 0, null, null, false, 0L, resourceName3, color3, 0.0, 0L, false, 7416, null);
        String string4 = context.getString(StringRes.category_ceilings_expense_4);
        long color4 = context.getResources().getColor(ColorRes.detail_expense_11);
        CategoryEntity[] data14 = data13;
        int type4 = transactionType.ordinal();
        String resourceName4 = context.getResources().getResourceEntryName(DrawableRes.category_icon_2);
        Intrinsics.checkNotNull(string4);
        data14[3] = new CategoryEntity(0L, string4, type4, 0, null, null, false, 0L, resourceName4, color4, 0.0, 0L, false, 7416, null);
        String string5 = context.getString(StringRes.category_ceilings_expense_5);
        long color5 = context.getResources().getColor(ColorRes.detail_expense_13);
        CategoryEntity[] data15 = data14;
        int type5 = transactionType.ordinal();
        String resourceName5 = context.getResources().getResourceEntryName(DrawableRes.category_icon_3);
        Intrinsics.checkNotNull(string5);
        data15[4] = new CategoryEntity(0L, string5, type5, 0, null, null, false, 0L, resourceName5, color5, 0.0, 0L, false, 7416, null);
        String string6 = context.getString(StringRes.category_ceilings_expense_6);
        long color6 = context.getResources().getColor(ColorRes.detail_expense_8);
        CategoryEntity[] data16 = data15;
        int type6 = transactionType.ordinal();
        String resourceName6 = context.getResources().getResourceEntryName(DrawableRes.category_icon_4);
        Intrinsics.checkNotNull(string6);
        data16[5] = new CategoryEntity(0L, string6, type6, 0, null, null, false, 0L, resourceName6, color6, 0.0, 0L, false, 7416, null);
        String string7 = context.getString(StringRes.category_ceilings_expense_7);
        long color7 = context.getResources().getColor(ColorRes.detail_expense_14);
        CategoryEntity[] data17 = data16;
        int type7 = transactionType.ordinal();
        String resourceName7 = context.getResources().getResourceEntryName(DrawableRes.category_icon_1);
        Intrinsics.checkNotNull(string7);
        data17[6] = new CategoryEntity(0L, string7, type7, 0, null, null, false, 0L, resourceName7, color7, 0.0, 0L, false, 7416, null);
        String string8 = context.getString(StringRes.category_ceilings_expense_8);
        long color8 = context.getResources().getColor(ColorRes.detail_expense_9);
        CategoryEntity[] data18 = data17;
        int type8 = transactionType.ordinal();
        String resourceName8 = context.getResources().getResourceEntryName(DrawableRes.category_icon_4);
        Intrinsics.checkNotNull(string8);
        data18[7] = new CategoryEntity(0L, string8, type8, 0, null, null, false, 0L, resourceName8, color8, 0.0, 0L, false, 7416, null);
        String string9 = context.getString(StringRes.category_ceilings_expense_9);
        long color9 = context.getResources().getColor(ColorRes.detail_expense_9);
        CategoryEntity[] data19 = data18;
        int type9 = transactionType.ordinal();
        String resourceName9 = context.getResources().getResourceEntryName(DrawableRes.category_icon_5);
        Intrinsics.checkNotNull(string9);
        // This fills the last of the nine slots. Indices 0 to 8 are all set before the array is
        // read, so no null reaches the list.
        data19[8] = new CategoryEntity(0L, string9, type9, 0, null, null, false, 0L, resourceName9, color9, 0.0, 0L, false, 7416, null);
        int index = 0;
        // Copies the expenses into the caller's list in array order. index only feeds the overflow
        // check and is not otherwise read.
        for (CategoryEntity categoryEntity : CollectionsKt.listOf(data19)) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            list.add(categoryEntity);
            index = next;
        }
        // The income category is appended after all the expenses, so it receives the last id when
        // buildDefaultCategories numbers the list.
        String string10 = context.getString(StringRes.category_ceilings_income_1);
        long color10 = context.getResources().getColor(ColorRes.detail_income_1);
        CategoryEntity[] data110 = new CategoryEntity[1];
        // Uses the Income ordinal instead of Expense; this is the only entry in the set with a
        // different type.
        int type10 = TransactionType.Income.ordinal();
        String resourceName10 = context.getResources().getResourceEntryName(DrawableRes.income_icon);
        Intrinsics.checkNotNull(string10);
        data110[0] = new CategoryEntity(0L, string10, type10, 0, null, null, false, 0L, resourceName10, color10, 0.0, 0L, false, 7416, null);
        for (CategoryEntity categoryEntity2 : CollectionsKt.listOf(data110)) {
            list.add(categoryEntity2);
        }
    }

    /**
     * Appends the personal categories: eight Expense entries, then one Income entry. Compared with
     * the ceilings set it has one expense fewer and its own name strings from the second entry on,
     * with icons such as shop_icon and debt. The first eight colours match those of the ceilings
     * set one for one.
     */
    private final void addPersonalCategories(Context context, List<CategoryEntity> list) {
        String string = context.getString(StringRes.category_expense_1);
        long color = context.getResources().getColor(ColorRes.detail_expense_4);
        TransactionType transactionType = TransactionType.Expense;
        CategoryEntity[] data1 = new CategoryEntity[8];
        int type = transactionType.ordinal();
        String resourceName = context.getResources().getResourceEntryName(DrawableRes.category_icon_1);
        Intrinsics.checkNotNull(string);
        data1[0] = new CategoryEntity(0L, string, type, 0, null, null, false, 0L, resourceName, color, 0.0, 0L, false, 7416, null);
        String string2 = context.getString(StringRes.category_personal_expense_2);
        long color2 = context.getResources().getColor(ColorRes.detail_expense_10);
        CategoryEntity[] data12 = data1;
        int type2 = transactionType.ordinal();
        String resourceName2 = context.getResources().getResourceEntryName(DrawableRes.shop_icon);
        Intrinsics.checkNotNull(string2);
        data12[1] = new CategoryEntity(0L, string2, type2, 0, null, null, false, 0L, resourceName2, color2, 0.0, 0L, false, 7416, null);
        String string3 = context.getString(StringRes.category_personal_expense_3);
        long color3 = context.getResources().getColor(ColorRes.detail_expense_12);
        CategoryEntity[] data13 = data12;
        int type3 = transactionType.ordinal();
        String resourceName3 = context.getResources().getResourceEntryName(DrawableRes.category_icon_3);
        Intrinsics.checkNotNull(string3);
        data13[2] = new CategoryEntity(0L, string3, type3, 0, null, null, false, 0L, resourceName3, color3, 0.0, 0L, false, 7416, null);
        String string4 = context.getString(StringRes.category_personal_expense_4);
        long color4 = context.getResources().getColor(ColorRes.detail_expense_11);
        CategoryEntity[] data14 = data13;
        int type4 = transactionType.ordinal();
        String resourceName4 = context.getResources().getResourceEntryName(DrawableRes.category_icon_6);
        Intrinsics.checkNotNull(string4);
        data14[3] = new CategoryEntity(0L, string4, type4, 0, null, null, false, 0L, resourceName4, color4, 0.0, 0L, false, 7416, null);
        String string5 = context.getString(StringRes.category_personal_expense_5);
        long color5 = context.getResources().getColor(ColorRes.detail_expense_13);
        CategoryEntity[] data15 = data14;
        int type5 = transactionType.ordinal();
        String resourceName5 = context.getResources().getResourceEntryName(DrawableRes.category_icon_7);
        Intrinsics.checkNotNull(string5);
        data15[4] = new CategoryEntity(0L, string5, type5, 0, null, null, false, 0L, resourceName5, color5, 0.0, 0L, false, 7416, null);
        String string6 = context.getString(StringRes.category_personal_expense_6);
        long color6 = context.getResources().getColor(ColorRes.detail_expense_8);
        CategoryEntity[] data16 = data15;
        int type6 = transactionType.ordinal();
        String resourceName6 = context.getResources().getResourceEntryName(DrawableRes.category_icon_8);
        Intrinsics.checkNotNull(string6);
        data16[5] = new CategoryEntity(0L, string6, type6, 0, null, null, false, 0L, resourceName6, color6, 0.0, 0L, false, 7416, null);
        String string7 = context.getString(StringRes.category_personal_expense_7);
        long color7 = context.getResources().getColor(ColorRes.detail_expense_14);
        CategoryEntity[] data17 = data16;
        int type7 = transactionType.ordinal();
        String resourceName7 = context.getResources().getResourceEntryName(DrawableRes.category_icon_9);
        Intrinsics.checkNotNull(string7);
        data17[6] = new CategoryEntity(0L, string7, type7, 0, null, null, false, 0L, resourceName7, color7, 0.0, 0L, false, 7416, null);
        String string8 = context.getString(StringRes.category_personal_expense_8);
        long color8 = context.getResources().getColor(ColorRes.detail_expense_9);
        CategoryEntity[] data18 = data17;
        int type8 = transactionType.ordinal();
        String resourceName8 = context.getResources().getResourceEntryName(DrawableRes.debt);
        Intrinsics.checkNotNull(string8);
        data18[7] = new CategoryEntity(0L, string8, type8, 0, null, null, false, 0L, resourceName8, color8, 0.0, 0L, false, 7416, null);
        int index = 0;
        for (CategoryEntity categoryEntity : CollectionsKt.listOf(data18)) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            list.add(categoryEntity);
            index = next;
        }
        // As in the ceilings set, the income entry goes last, so it takes id 9 once
        // buildDefaultCategories numbers the list.
        String string9 = context.getString(StringRes.category_personal_income_1);
        long color9 = context.getResources().getColor(ColorRes.detail_income_1);
        CategoryEntity[] data19 = new CategoryEntity[1];
        int type9 = TransactionType.Income.ordinal();
        String resourceName9 = context.getResources().getResourceEntryName(DrawableRes.income_icon);
        Intrinsics.checkNotNull(string9);
        data19[0] = new CategoryEntity(0L, string9, type9, 0, null, null, false, 0L, resourceName9, color9, 0.0, 0L, false, 7416, null);
        for (CategoryEntity categoryEntity2 : CollectionsKt.listOf(data19)) {
            list.add(categoryEntity2);
        }
    }

    /**
     * Returns two currencies with fixed ids, 1 for USD and 2 for EUR. Only the display names come
     * from resources, so the codes stay the same in every locale.
     */
    public static final List<CurrencyEntity> defaultCurrencies(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<CurrencyEntity> currencies = new ArrayList<>();
        String string = context.getString(StringRes.currency_usd_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(StringRes.currency_eur_name);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // 840 and 978 match the ISO 4217 numeric codes for USD and EUR. Both entries pass an empty
        // string as their second argument.
        currencies.addAll(CollectionsKt.mutableListOf(new CurrencyEntity(1L, "", "USD", 840, 2, string), new CurrencyEntity(2L, "", "EUR", 978, 2, string2)));
        return currencies;
    }
}
