// Stands for accompanist navigation-material (not served here): its opt-in marker.
package com.google.accompanist.navigation.material

@RequiresOptIn("This API is experimental and is likely to change in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialNavigationApi
