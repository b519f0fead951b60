package net.pelrelin.pelrelin_features.notes.data.local.entities

/**
 * Связь: папка (folder) с родительской папкой (parent) и дочерними папками (children).
 */
data class FolderAndParent(
    val folder: FolderEntity,
    val parent: FolderEntity,
    val children: List<FolderEntity>
)
