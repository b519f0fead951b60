/*
 * Empty package-private root type that ArrayComparer extends; it declares no members.
 */
package arrays;

class ArrayEqualityBase {
}
