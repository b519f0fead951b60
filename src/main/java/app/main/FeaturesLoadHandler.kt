/*
 * Turns each FeatureApi result into a Feature, with null text fields set to empty strings and the
 * icon found by name. It then calls clearFeaturesCache, finds the first feature whose gId equals
 * the view model's userName, and drops it when isFeatureVisible rejects it. The remaining features
 * are appended to viewModel.features.
 */
package app.main

import app.navigation.StatusResources
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi

class FeaturesLoadHandler(private val viewModel: MainViewModel) :
    (BaseResult<FeatureApi>) -> Unit {
    override fun invoke(list: BaseResult<FeatureApi>) {
        val featuresList: MutableList<Feature> = ArrayList()
        for (featureApi in list.items) {
            val feature = Feature()
            feature.gId = featureApi.guid ?: ""
            feature.title = featureApi.title ?: ""
            feature.description = featureApi.description ?: ""
            feature.iconName = featureApi.iconName ?: ""
            feature.icon = StatusResources.iconForName(featureApi.iconName)
            // Only an activeStatus of exactly 1 counts as enabled; 0, 2 or any other value gives
            // false.
            feature.enabled = featureApi.activeStatus == 1
            featuresList.add(feature)
        }
        // The cache is cleared before addAll, so the new features are appended after the clear and
        // not before it.
        viewModel.clearFeaturesCache()
        var localFeature: Feature? = null
        for (feature in featuresList) {
            if (feature.gId == viewModel.userName) {
                localFeature = feature
                break
            }
        }
        // If no gId matches, localFeature stays null, and remove(null) removes nothing because the
        // list holds only built Features.
        if (!viewModel.isFeatureVisible(localFeature)) {
            featuresList.remove(localFeature)
        }
        viewModel.features.addAll(featuresList)
    }
}
