package jp

/** Common base of the server records (notes, tasks, people, orders) and the Compose list items. */
abstract class BaseRecord
