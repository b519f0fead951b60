/*
 * Builds the category-target row from a category model, copying its Target's id, type and amount
 * and linking it by the model's own id.
 */
package app.mapper;

import kotlin.jvm.internal.Intrinsics;

import app.budget.Category;

import app.finance2.TargetCategoryEntity;

public final class SummaryMapperKt {
    public static final TargetCategoryEntity toSummaryEntity(TargetCategoryEntity.Companion companion, Category model) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        return new TargetCategoryEntity(model.getTarget().getId(), model.getId(), model.getTarget().getType(), model.getTarget().getAmount());
    }
}
