package valueaccess;

/**
 * The parent type of Matcher, which brings its own matches(Object); no members are called on it.
 * Written for the first commit's Matcher.
 */
public interface Predicate {
}
