/*
 * Bundles optional query, filter, sort and paging values; each defaults to null.
 */
package net.pelrelin.pelrelin_features.client

data class PeopleRequest(
    var query: String? = null,
    var currentFilter: String? = null,
    var sort: String? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null
)
