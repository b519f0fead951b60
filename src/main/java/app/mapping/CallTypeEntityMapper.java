/*
 * Converts between payment items and transaction storage types in both directions through a shared
 * singleton. toEntity flattens a PaymentItem into a TransactionEntity and stores its kind and
 * status enums as ordinals. toModel fills a new PaymentItem through setters from a TransactionData
 * record and turns the stored transaction type int back into a TransactionType by array index.
 */
package app.mapping;

import app.finance2.TransactionData;
import app.finance2.TransactionEntity;
import app.finance2.TransactionType;
import app.items.PaymentItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CallTypeEntityMapper {
    public static final CallTypeEntityMapper INSTANCE = new CallTypeEntityMapper();
    /**
     * A second public name for the same singleton, so INSTANCE and instance refer to one object.
     */
    public static final CallTypeEntityMapper instance = INSTANCE;

    private CallTypeEntityMapper() {
    }

    public final TransactionEntity toEntity(PaymentItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The id is unboxed here, so an item whose id is null fails with a NullPointerException
        // before any entity is built.
        long id = type.getId().longValue();
        String gId = type.getGId();
        String name = type.getName();
        String code = type.getCode();
        long sortOrder = type.getSortOrder();
        Long accountId = type.getAccountId();
        Long parentId = type.getParentId();
        // Ordinals tie stored rows to the current declaration order of the enums, so reordering
        // constants changes what existing stored values mean.
        int kindOrdinal = type.getKind().ordinal();
        int statusOrdinal = type.getStatus().ordinal();
        Date dueDate = type.getDueDate();
        return new TransactionEntity(id, gId, name, code, sortOrder, accountId, parentId, kindOrdinal, statusOrdinal, dueDate, type.getCreatedDate(), type.getEndDate(), type.getTotal(), 0.0d, 0.0d, 24576, null);
    }

    public final PaymentItem toModel(TransactionData entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        PaymentItem paymentItem = new PaymentItem();
        paymentItem.setItemId(entity.getId());
        paymentItem.setGId(entity.getGId());
        paymentItem.setName(entity.getTitle());
        paymentItem.setCategory(entity.getCategoryTitle());
        paymentItem.setLabel(entity.getAccountTitle());
        paymentItem.setCode(entity.getComment());
        paymentItem.setSortOrder(entity.getAccountId());
        paymentItem.setAccountId(entity.getCategoryId());
        paymentItem.setParentId(entity.getAccountIdTransfer());
        String accountNameTransfer = entity.getAccountNameTransfer();
        // A missing transfer account name is stored as an empty memo rather than null.
        paymentItem.setMemo(accountNameTransfer == null ? "" : accountNameTransfer);
        // values() is indexed directly: type 0 gives the first constant, and a number below zero
        // or at least the constant count throws ArrayIndexOutOfBoundsException.
        paymentItem.setKind(TransactionType.values()[entity.getTransactionType()]);
        paymentItem.setDueDate(entity.getTransactionDate());
        paymentItem.setCreatedDate(entity.getCreatedDate());
        paymentItem.setEndDate(entity.getUpdatedDate());
        paymentItem.setTotal(entity.getValue());
        paymentItem.setNotes(entity.getAccountCurrencyCode());
        paymentItem.setStartOffset(entity.getIconId());
        paymentItem.setExternalId(entity.getIconName());
        paymentItem.setEndOffset(entity.getIconColor());
        return paymentItem;
    }
}
