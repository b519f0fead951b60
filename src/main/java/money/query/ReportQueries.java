/*
 * Builds raw SQLite queries for money reports: category budgets, per-category totals, per-currency
 * account balances and transaction lists. Each builder concatenates optional filter fragments into
 * one SQL string and wraps it in SimpleSQLiteQuery with no bind arguments. Ids go in as
 * comma-joined numbers, and dates go in as epoch milliseconds from getTime(). Each optional filter
 * yields a fragment or an empty string. Fragments are joined with " and " only when the text
 * before them is non-blank, and WHERE is emitted only if something remains. The class holds no
 * state, and callers reach it through INSTANCE.
 */
package money.query;

import app.budget.Filter2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import net.pelrelin.money.presentation.ui.filter.FilterData;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class ReportQueries {
    public static final ReportQueries INSTANCE = new ReportQueries();

    private ReportQueries() {
    }

    /**
     * When bit 16 of mask is set, categoryIds becomes null, so the report gets no c.id filter. No
     * other mask bit and no marker is read, and the other arguments pass through unchanged.
     */
    public static SimpleSQLiteQuery buildCategoryReportQuery$default(ReportQueries reportQueries, Date startPeriod, Date endPeriod, List accountIds, Integer categoryType, List categoryIds, int mask, Object marker) {
        if ((mask & 16) != 0) {
            categoryIds = null;
        }
        return reportQueries.buildCategoryReportQuery(startPeriod, endPeriod, accountIds, categoryType, categoryIds);
    }

    /**
     * Selects category_budget rows newest first by createdDate, filtered by the filter's category
     * ids and period. Example: ids [3,5], monthOfYear 4 and year -1 give "... where  id IN (3,5)
     * and monthOfYear = 4 ORDER BY createdDate DESC". With no ids and both period parts at -1
     * there is no WHERE, and every row is returned.
     */
    public final SupportSQLiteQuery buildCategoryBudgetQuery(Filter2 filter) {
        StringBuilder sb;
        String categoryQuery;
        Intrinsics.checkNotNullParameter(filter, "filter");
        List<Long> categoryIds = filter.getCategoryIds();
        String whereClause = "";
        // getCategoryIds() is dereferenced directly, so the filter must supply a non-null list. An
        // empty list means no category restriction.
        if (categoryIds.size() > 0) {
            // A limit of -1 means no truncation, so every id is joined and the "..." marker never
            // appears.
            String joinedIds = CollectionsKt.joinToString(categoryIds, ",", "", "", -1, "...", null);
            sb = new StringBuilder();
            sb.append("id IN (");
            sb.append(joinedIds);
            sb.append(")");
            categoryQuery = sb.toString();
        } else {
            categoryQuery = "";
        }
        Filter2.Period period = filter.getPeriod();
        String periodQuery = "";
        // -1 marks an unset period part, and any value from 0 up is filtered on.
        if (period.getMonthOfYear() > -1) {
            periodQuery = "" + ("monthOfYear = " + period.getMonthOfYear());
        }
        if (period.getYear() > -1) {
            if (periodQuery.length() > 0) {
                periodQuery = periodQuery + " and ";
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(periodQuery);
            sb2.append("year = ");
            sb2.append(period.getYear());
            periodQuery = sb2.toString();
        }
        // The period part gets a leading " and " only when a category clause comes before it, so
        // either part can stand alone after WHERE.
        if (periodQuery.length() > 0) {
            if (categoryQuery.length() > 0) {
                periodQuery = " and " + periodQuery;
            }
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("SELECT * FROM category_budget ");
        if (categoryQuery.length() > 0 || periodQuery.length() > 0) {
            whereClause = " where ";
        }
        sb3.append(whereClause);
        // The single spaces keep the fragments apart, and the extra spaces left by an empty part
        // do not change the SQL.
        sb3.append(' ');
        sb3.append(categoryQuery);
        sb3.append(' ');
        sb3.append(periodQuery);
        sb3.append(" ORDER BY createdDate DESC");
        return new SimpleSQLiteQuery(sb3.toString());
    }

    /**
     * Returns one row per account currency and category. Each row has the lifetime sum
     * totalValueAll, the period sum totalValue, the target amount (0 when target_category has no
     * row) and the account currency code. The left joins keep categories that have no
     * transactions, and those fall into a null currency group.
     */
    public final SimpleSQLiteQuery buildCategoryReportQuery(Date startPeriod, Date endPeriod, List<Long> accountIds, Integer categoryType, List<Long> categoryIds) {
        StringBuilder sb;
        String accountQuery;
        String typeQuery;
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        // The account fragment starts with "and aa.id" because it is appended inside the
        // correlated totalValue subquery after its date bounds. It restricts only totalValue, not
        // the outer rows or totalValueAll.
        if (accountIds != null && accountIds.size() > 0) {
            String joinedIds = CollectionsKt.joinToString(accountIds, ",", "", "", -1, "...", null);
            sb = new StringBuilder();
            sb.append("and aa.id IN (");
            sb.append(joinedIds);
            sb.append(")");
            accountQuery = sb.toString();
        } else {
            accountQuery = "";
        }
        if (categoryType != null) {
            StringsKt.trim("").toString().length();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("c.type IN (");
            sb2.append(categoryType.intValue());
            sb2.append(")");
            typeQuery = sb2.toString();
        } else {
            typeQuery = "";
        }
        // A null or empty categoryIds adds nothing. With categoryType 1 and ids [4], the clause
        // becomes "c.type IN (1) and c.id IN (4)".
        if (categoryIds != null) {
            if (categoryIds.size() > 0) {
                if (StringsKt.trim(typeQuery).toString().length() > 0) {
                    typeQuery = typeQuery + " and ";
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append(typeQuery);
                sb3.append("c.id IN (");
                sb3.append(CollectionsKt.joinToString(categoryIds, ",", "", "", -1, "...", null));
                sb3.append(")");
                typeQuery = sb3.toString();
            }
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append("select c.id, c.gid, c.type, c.iconId, c.iconColor, c.iconName, c.name, sum(t.value) as totalValueAll, c.amount, c.archived, c.groupId");
        sb4.append(",ifnull(tc.amount, 0) as targetAmount, ifnull( ");
        sb4.append("(select sum(tt.value) ");
        sb4.append(" from transactions as tt left join accounts as aa on tt.accountId == aa.id ");
        // totalValue sums only this category's transactions whose account shares the row's
        // currency, within startPeriod to endPeriod inclusive, compared as epoch milliseconds.
        sb4.append(" where tt.categoryId = c.id and aa.currencyId = a.currencyId and tt.transactionDate >= ");
        sb4.append(startPeriod.getTime());
        sb4.append(" and tt.transactionDate <= ");
        sb4.append(endPeriod.getTime());
        sb4.append(" ");
        sb4.append(accountQuery);
        sb4.append("), 0) ");
        sb4.append(" as totalValue, ");
        sb4.append("(select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode, ");
        sb4.append(" c.createdDate, c.updatedDate, c.parentId ");
        sb4.append("from categories as c ");
        sb4.append("left join transactions as t on t.categoryId == c.id ");
        sb4.append("left join target_category as tc on tc.categoryId == c.id ");
        sb4.append("left join accounts as a on t.accountId == a.id ");
        // WHERE is emitted only when a type or category filter exists. Rows are grouped per
        // currency and category and ordered by type, then id.
        sb4.append(typeQuery.length() > 0 ? "where " + typeQuery : "");
        sb4.append(" group by a.currencyId, c.id ");
        sb4.append("order by c.type, c.id");
        return new SimpleSQLiteQuery(sb4.toString());
    }

    /**
     * Returns one row per currency code over non-archived accounts. Each row has income and
     * expenses for startPeriod to endPeriod and a totalBalance as of currentDate.
     */
    public final SupportSQLiteQuery buildAccountBalanceQuery(Date startPeriod, Date endPeriod, Date currentDate, List<Long> accounts, List<Long> categories) {
        Intrinsics.checkNotNullParameter(startPeriod, "startPeriod");
        Intrinsics.checkNotNullParameter(endPeriod, "endPeriod");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        String accountFilter = "";
        // A null or empty accounts list leaves both filters empty. The outer filter uses alias a,
        // and its subquery copy uses aa.
        if (accounts != null && accounts.size() > 0) {
            String joinedIds = CollectionsKt.joinToString(accounts, ",", "", "", -1, "...", null);
            StringBuilder sb = new StringBuilder();
            sb.append("and a.id IN (");
            sb.append(joinedIds);
            sb.append(")");
            accountFilter = sb.toString();
        }
        // Subqueries alias the accounts table as "aa"
        String subQueryFilter = StringsKt.replace(accountFilter, "a.id", "aa.id", false);
        // Categories filter only the subqueries. With no accounts the fragment is " and
        // tt.categoryId IN (...)", which still joins onto the preceding date condition.
        if (categories != null && categories.size() > 0) {
            subQueryFilter = subQueryFilter + " and ";
            StringBuilder sb2 = new StringBuilder();
            sb2.append(subQueryFilter);
            sb2.append("tt.categoryId IN (");
            sb2.append(CollectionsKt.joinToString(categories, ",", "", "", -1, "...", null));
            sb2.append(")");
            subQueryFilter = sb2.toString();
        }
        // Income is type 0 and expenses are type 1 within the period, matched to the row by
        // currency code. totalBalance is sum(a.balance), plus type 0 and minus type 1 up to
        // currentDate, plus type 2 rows whose accountIdTransfer is in the currency, minus type 2
        // rows whose accountId is. These subqueries count only non-archived accounts with
        // includeInTotalBalance = 1. Example: balance 100, type 0 50, type 1 30, transfers in 20
        // and out 10 give 130. The two transfer terms carry no subQueryFilter.
        return new SimpleSQLiteQuery("select  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 0 and cc.code = c.code and tt.transactionDate >= " + startPeriod.getTime() + " and tt.transactionDate <= " + endPeriod.getTime() + " " + subQueryFilter + "), 0) as income,   ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where tt.type = 1 and cc.code = c.code and tt.transactionDate >= " + startPeriod.getTime() + " and tt.transactionDate <= " + endPeriod.getTime() + " " + subQueryFilter + "), 0) as expenses, sum(a.balance) + ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 0 and cc.code = c.code and tt.transactionDate <= " + currentDate.getTime() + " " + subQueryFilter + "), 0) +  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountIdTransfer = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= " + currentDate.getTime() + " ), 0) -  ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 1 and cc.code = c.code and tt.transactionDate <= " + currentDate.getTime() + " " + subQueryFilter + "), 0) - ifnull( (select sum(tt.value) from transactions as tt left join accounts as aa on tt.accountId = aa.id left join currency  as cc on aa.currencyId = cc.id where aa.archived = 0 and aa.includeInTotalBalance = 1 and tt.type = 2 and cc.code = c.code and tt.transactionDate <= " + currentDate.getTime() + " ), 0) as totalBalance, c.code as currencyCode from accounts as a left join currency as c on a.currencyId = c.id where a.archived = 0 " + accountFilter + " group by c.code");
    }

    /**
     * Lists transactions with their account, category and transfer-account names and the account
     * currency, newest transactionDate first. A null data gives no WHERE, so all transactions are
     * returned.
     */
    public final SimpleSQLiteQuery buildTransactionQuery(FilterData data) {
        String transactionQuery;
        String periodQuery;
        String str;
        if (data != null) {
            List<Long> accountIds = data.getAccountIds();
            if (accountIds != null) {
                if (accountIds.size() > 0) {
                    String joinedIds = CollectionsKt.joinToString(accountIds, ",", "", "", -1, "...", null);
                    StringBuilder sb = new StringBuilder();
                    sb.append("a.id IN (");
                    sb.append(joinedIds);
                    sb.append(")");
                    transactionQuery = sb.toString();
                } else {
                    transactionQuery = "";
                }
            } else {
                transactionQuery = "";
            }
            // transactionType is the select-list alias of t.type. Example: accountIds [2] and
            // typeOperations 1 yield "a.id IN (2) and transactionType IN (1)".
            Number typeOperations = data.getTypeOperations();
            if (typeOperations != null) {
                int intValue = typeOperations.intValue();
                if (StringsKt.trim(transactionQuery).toString().length() > 0) {
                    transactionQuery = transactionQuery + " and ";
                }
                transactionQuery = transactionQuery + "transactionType IN (" + intValue + ")";
            }
            List<Long> categoryIds = data.getCategoryIds();
            if (categoryIds != null && categoryIds.size() > 0) {
                if (StringsKt.trim(transactionQuery).toString().length() > 0) {
                    transactionQuery = transactionQuery + " and ";
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(transactionQuery);
                sb2.append("c.id IN (");
                sb2.append(CollectionsKt.joinToString(categoryIds, ",", "", "", -1, "...", null));
                sb2.append(")");
                transactionQuery = sb2.toString();
            }
            // The accumulated filter carries on as periodQuery, so the date bounds append to it
            // with the same blank-check joining.
            periodQuery = transactionQuery;
            Date startPeriod = data.getStartPeriod();
            // Both bounds are inclusive epoch milliseconds, and either may be null on its own,
            // which leaves that side open.
            if (startPeriod != null) {
                if (StringsKt.trim(periodQuery).toString().length() > 0) {
                    periodQuery = periodQuery + " and ";
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append(periodQuery);
                sb3.append("t.transactionDate >= ");
                sb3.append(startPeriod.getTime());
                periodQuery = sb3.toString();
            }
            Date endPeriod = data.getEndPeriod();
            if (endPeriod != null) {
                if (StringsKt.trim(periodQuery).toString().length() > 0) {
                    periodQuery = periodQuery + " and ";
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append(periodQuery);
                sb4.append("t.transactionDate <= ");
                sb4.append(endPeriod.getTime());
                periodQuery = sb4.toString();
            }
        } else {
            periodQuery = "";
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append("select t.gId, t.title, a.name as accountTitle, t.accountId, t.categoryId, ");
        sb5.append("t.accountIdTransfer, t.type as transactionType, t.transactionDate, t.createdDate, ");
        sb5.append("t.updatedDate, c.name as categoryTitle, c.iconId, c.iconName, c.iconColor, ");
        sb5.append("t.id as id, t.value, t.comment, ");
        // accountNameTransfer is null when no account matches the transaction's accountIdTransfer.
        sb5.append("(select aa.name from accounts as aa where aa.id == t.accountIdTransfer) as accountNameTransfer, ");
        sb5.append("(select currency.code from currency where currency.id == a.currencyId) as accountCurrencyCode ");
        sb5.append("from transactions as t left join categories as c on t.categoryId == c.id left join accounts as a on t.accountId == a.id ");
        // WHERE is added only when at least one filter produced text.
        if (periodQuery.length() > 0) {
            str = "where " + periodQuery;
        } else {
            str = "";
        }
        sb5.append(str);
        sb5.append(" order by t.transactionDate desc");
        return new SimpleSQLiteQuery(sb5.toString());
    }
}
