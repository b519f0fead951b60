package models

/** A row of the catalogs list (CatalogsViewModel.items); the list and its swipe handler know a row by its id. */
data class ContactData(val id: Int)
