/*
 * Use case that takes CategoryEditParams and returns a Boolean.
 */
package app.budget2;

import app.usecase.UseCase;

public interface ParamsFilter extends UseCase<CategoryEditParams, Boolean> {
}
