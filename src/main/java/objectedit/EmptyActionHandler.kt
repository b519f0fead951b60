/*
 * Provides a parameterless action handler that does nothing when called.
 */
package objectedit

object EmptyActionHandler { fun handleAction() {} }
