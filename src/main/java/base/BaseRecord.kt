package base

/**
 * Base of the list views built from stored rows.
 */
open class BaseRecord
