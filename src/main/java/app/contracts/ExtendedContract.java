/*
 * Extends Contract and nests Base, a second interface that also extends Contract.
 */
package app.contracts;

public interface ExtendedContract extends Contract {

    public interface Base extends Contract {
    }
}
