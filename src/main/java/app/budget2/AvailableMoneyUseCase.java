/*
 * Computes the money left to assign for a month, in the requested currency, by combining five
 * figures from the shared-transaction and budget repositories. execute calls each private loader
 * in turn and then adds and subtracts their amounts. Each loader builds its own Calendar for the
 * requested month, shifted one month forward or back as it needs. Only the three injected
 * repositories are shared between calls, so every execute reruns all five queries.
 */
package app.budget2;

import app.budget.Money;
import app.domain.category.BudgetRepository;
import app.domain.category.SharedTransactionRepository;
import app.time.DateExtensionsKt;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import net.pelrelin.vp.db.AppDatabase;

public final class AvailableMoneyUseCase implements AvailableMoneyQuery {
    private final AppDatabase repo;
    private final SharedTransactionRepository sharedRepo;
    private final BudgetRepository budgetRepo;

    public AvailableMoneyUseCase(AppDatabase appDatabase, SharedTransactionRepository sharedTransactionRepository, BudgetRepository budgetRepo) {
        Intrinsics.checkNotNullParameter(appDatabase, "repo");
        Intrinsics.checkNotNullParameter(sharedTransactionRepository, "sharedRepo");
        Intrinsics.checkNotNullParameter(budgetRepo, "budgetRepo");
        this.repo = appDatabase;
        this.sharedRepo = sharedTransactionRepository;
        this.budgetRepo = budgetRepo;
    }

    /**
     * Asks the budget repository for the ratio over a range: it starts at the month after the
     * requested one and ends at the current month. The current time is pushed to its maximum time
     * of day before its month and year are read.
     */
    private final Money loadCurrentMonthBudget(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        Calendar calendar1MonthPlus = nextMonthCalendar(monthYearParams);
        int month = DateExtensionsKt.getMonth(calendar1MonthPlus);
        int year = DateExtensionsKt.getYear(calendar1MonthPlus);
        Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNull(now);
        DateExtensionsKt.setMaxTime(now);
        return new Money(this.budgetRepo.rangeRatio(month, year, DateExtensionsKt.getMonth(now), DateExtensionsKt.getYear(now)), monthYearParams.getCurrencyCode());
    }

    /**
     * The ratio for the requested month itself, wrapped as Money in the requested currency.
     */
    private final Money loadPreviousBudget(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        return new Money(this.budgetRepo.ratio(monthYearParams.getMonthOrYear(), monthYearParams.getYear()), monthYearParams.getCurrencyCode());
    }

    private final Money loadSharedBudget(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        return this.sharedRepo.getSharedGoal(monthYearParams.getMonthOrYear(), monthYearParams.getYear(), monthYearParams.getCurrencyCode());
    }

    /**
     * Reads the shared limit of the month before the requested one. Month and year both come from
     * the shifted calendar rather than from the params.
     */
    private final Money loadNextMonthBudget(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        Calendar calendar1MonthMinus = previousMonthCalendar(monthYearParams);
        return this.sharedRepo.getSharedLimit(DateExtensionsKt.getMonth(calendar1MonthMinus), DateExtensionsKt.getYear(calendar1MonthMinus), monthYearParams.getCurrencyCode());
    }

    /**
     * Builds a calendar at the start of the requested month and moves it one month ahead. Because
     * the calendar is cleared, the shift starts from day 1 rather than today's day.
     */
    private final Calendar nextMonthCalendar(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first drops the time of day.
        calendar.set(Calendar.YEAR, monthYearParams.getYear());
        // The params' month is stored as a Calendar.MONTH value, which is zero-based, so the
        // params must use the same numbering.
        calendar.set(Calendar.MONTH, monthYearParams.getMonthOrYear());
        Intrinsics.checkNotNull(calendar);
        DateExtensionsKt.plusMonthInPlace(calendar);
        return calendar;
    }

    /**
     * Built the same way as nextMonthCalendar but shifted one month back. Used by both
     * loadNextMonthBudget and loadMonthBudget.
     */
    private final Calendar previousMonthCalendar(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, monthYearParams.getYear());
        calendar.set(Calendar.MONTH, monthYearParams.getMonthOrYear());
        Intrinsics.checkNotNull(calendar);
        DateExtensionsKt.minusMonthInPlace(calendar);
        return calendar;
    }

    /**
     * The shared budget of the month before the requested one, in the requested currency.
     */
    private final Money loadMonthBudget(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        Calendar calendar1MonthMinus = previousMonthCalendar(monthYearParams);
        return this.sharedRepo.getSharedBudget(DateExtensionsKt.getMonth(calendar1MonthMinus), DateExtensionsKt.getYear(calendar1MonthMinus), monthYearParams.getCurrencyCode());
    }

    @Override
    public AvailableMoneyQuery.AvailableMoneyResult execute(AvailableMoneyQuery.MonthYearParams monthYearParams) {
        Intrinsics.checkNotNullParameter(monthYearParams, "params");
        // available = goal + (previous month's budget − previous month's limit) − this month's
        // ratio − ratio from next month up to now. For example, 500 + (300 − 100) − 150 − 50 =
        // 500. All the arithmetic is done in double.
        double amount = loadSharedBudget(monthYearParams).getAmount() + (loadMonthBudget(monthYearParams).getAmount() - loadNextMonthBudget(monthYearParams).getAmount()) - loadPreviousBudget(monthYearParams).getAmount() - loadCurrentMonthBudget(monthYearParams).getAmount();
        return new AvailableMoneyQuery.AvailableMoneyResult(new Money(amount, monthYearParams.getCurrencyCode()));
    }
}
