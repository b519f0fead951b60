/*
 * Use case that takes any object and returns a Boolean.
 */
package app.budget2;

import app.usecase.UseCase;

public interface ObjectFilter extends UseCase<Object, Boolean> {
}
