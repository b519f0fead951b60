/*
 * Loads a category by id, applies the non-null edit fields to it and writes it back. It reports
 * true only when the repository's update returns a positive count.
 */
package app.budget2;

import app.budget.Category;
import app.domain.category.CategoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEditUseCase implements ParamsFilter {
    private final CategoryRepository categoryRepo;

    public CategoryEditUseCase(CategoryRepository categoryRepo) {
        Intrinsics.checkNotNullParameter(categoryRepo, "categoryRepo");
        this.categoryRepo = categoryRepo;
    }

    @Override
    public Boolean execute(CategoryEditParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Category budgetItem = categoryRepo.get(params.getCategoryId());
        CategoryEditMapper.applyCategoryEdit(budgetItem, params);
        // A count of zero or less becomes false.
        return categoryRepo.update(budgetItem) > 0;
    }
}
