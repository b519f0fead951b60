/*
 * Two sizing choices: fill the parent or wrap the content.
 */
package app.dialog2;

public enum LayoutSize {
  MATCH_PARENT,
  WRAP_CONTENT
}
