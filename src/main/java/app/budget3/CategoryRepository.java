package app.budget3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.db.AppDatabase;

import app.finance2.CategoryEntity;
import app.finance2.TargetCategoryEntity;

import app.budget.Category;

import app.mapper.ItemMapperKt;
import app.mapper.SummaryMapperKt;

/**
 * Saves a category together with its target row in the app database.
 */
// The interface named under a package nobody holds is app.domain.category.CategoryRepository, which the Koin factories bind it as.
public final class CategoryRepository implements app.domain.category.CategoryRepository {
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
    public Category get(Long obj) {
        return getById(((Number) obj).longValue());
    }

    // Repository asks for findByFilter, which the class never wrote: the categories of the type the
    // filter gives (every category when it is null), newest first as the DAO reads them.
    @Override
    public List<Category> findByFilter(Long type) {
        List<Category> result = new ArrayList<>();
        for (CategoryEntity entity : this.database.categoryDao().getAll()) {
            if (type == null || entity.getType() == type) {
                result.add(ItemMapperKt.toModel(entity));
            }
        }
        return result;
    }

    // The sync contract (Scorer) calls this save update.
    @Override
    public int update(Category item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CategoryEntity categoryEntity = ItemMapperKt.toEntity(CategoryEntity.Companion, item);
        TargetCategoryEntity targetCategoryEntity = SummaryMapperKt.toSummaryEntity(TargetCategoryEntity.Companion, item);
        // The category row is written before the target row.
        int saved = this.database.categoryDao().update(categoryEntity); // the DAO's save is its update
        // An existing target row is updated, a new one inserted.
        if (targetCategoryEntity.getId() > 0L) {
            this.database.targetCategoryDao().insertVarargs(targetCategoryEntity); // the DAO's update is insertVarargs
        } else {
            this.database.targetCategoryDao().insert(targetCategoryEntity);
        }
        // Returns only the category DAO's result; the result of the target write is not passed
        // back.
        return saved;
    }
}
