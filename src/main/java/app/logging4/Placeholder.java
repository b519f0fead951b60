/*
 * Declares an empty public class with no members or behavior.
 */
package app.logging4;

public class Placeholder {}
