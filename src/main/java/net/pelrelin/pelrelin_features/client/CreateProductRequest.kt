package net.pelrelin.pelrelin_features.client

// Модель для создания продукта
data class CreateProductRequest(
    val gId: String,
    val name: String,
    val description: String,
    val shortDescription: String? = null,
    val price: Double,
    val imageUrls: List<String>? = null,
    val imageStorageName: String? = null,
    val typeResource: String? = null,
    val resourceLink: String? = null,
    val viewsCount: Int? = null,
    val downloadsCount: Int? = null
)
