/*
 * Holds a profile's name, description, categories, phone, email and address, all of them nullable.
 */
package net.pelrelin.pelrelin_features.client

/**
 * Only id is read-only, and categories and userId default to null, so callers may omit them.
 */
data class ProfileApi(val id: String?,
                      var name: String?,
                      var description: String?,
                      var categories: List<CategoryApi>? = null,
                      var phoneNumber: String?,
                      var eMail: String?,
                      var addressDto: AddressApi?,
                      var userId: String? = null)
