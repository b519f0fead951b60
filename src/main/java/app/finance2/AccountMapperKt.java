/*
 * Converts account display data into a stored account entity.
 */
package app.finance2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMapperKt {

    public static final AccountEntity toAccountEntity(AccountDetails2 accountDetails) {
        Intrinsics.checkNotNullParameter(accountDetails, "<this>");
        // Mask 6152 (0x1808) sets bits 0x8, 0x800 and 0x1000, so the 0s passed for type, iconId
        // and iconColor become Default's ordinal 0, -1 and -1; startBalance becomes balance.
        return new AccountEntity(accountDetails.getId(), accountDetails.getGId(), accountDetails.getName(), 0,
                accountDetails.getCurrencyId(), accountDetails.getDescription(), accountDetails.getIncludeInTotalBalance(),
                accountDetails.getArchived(), accountDetails.getFavorite(), accountDetails.getCreatedDate(),
                accountDetails.getUpdatedDate(), 0, 0, accountDetails.getStartBalance(), 6152, null);
    }
}
