package app.budget3;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.db.AppDatabase;

import app.finance2.CategoryEntity;
import app.finance2.TargetCategoryEntity;

import app.budget.Category;

import app.mapper.ItemMapperKt;
import app.mapper.SummaryMapperKt;

/**
 * Saves a category together with its target row in the app database.
 */
public final class CategoryRepository implements net.pelrelin.features.budget.domain.category.CategoryRepository {
    private final AppDatabase database;

    public CategoryRepository(AppDatabase source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.database = source;
    }

    /**
     * Maps the row the DAO returns to a model. The shown code does not decide what happens when no
     * row has this id.
     */
    public Category getById(long id) {
        return ItemMapperKt.toModel(this.database.categoryDao().getById(id));
    }

    @Override
    public Object get(Object obj) {
        return getById(((Number) obj).longValue());
    }

    @Override
    public int save(Category item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CategoryEntity categoryEntity = ItemMapperKt.toEntity(CategoryEntity.Companion, item);
        TargetCategoryEntity targetCategoryEntity = SummaryMapperKt.toSummaryEntity(TargetCategoryEntity.Companion, item);
        // The category row is written before the target row.
        int saved = this.database.categoryDao().save(categoryEntity);
        // An existing target row is updated, a new one inserted.
        if (targetCategoryEntity.getId() > 0L) {
            this.database.targetCategoryDao().update(targetCategoryEntity);
        } else {
            this.database.targetCategoryDao().insert(targetCategoryEntity);
        }
        // Returns only the category DAO's result; the result of the target write is not passed
        // back.
        return saved;
    }
}
