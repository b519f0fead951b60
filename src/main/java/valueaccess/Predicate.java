package valueaccess;

/**
 * The parent type of Matcher, which brings its own matches(Object); no members are called on it.
 */
public interface Predicate {
}
