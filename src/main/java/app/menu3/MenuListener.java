/*
 * Adds no members of its own; only the CalculationListener contract applies.
 */
package app.menu3;

import app.menu2.CalculationListener;

public interface MenuListener extends CalculationListener {
}
