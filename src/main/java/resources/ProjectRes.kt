package resources

import app.R

/**
 * The object editor's texts that depend on the project the hub serves. The files know one
 * project, the ceilings CRM (Program 1), so each asks for its ceilings text.
 */
object ProjectRes {
    const val CEILINGS = 0
    val currentProject = CEILINGS

    fun measurementsCount(project: Int): Int = R.string.measurementsFormat
    fun objectTitle(project: Int): Int = R.string.objectTitle
    fun noMeasurements(project: Int): Int = R.string.noMeasurements
    fun priceFlagTitle(project: Int): Int = R.string.priceFlagTitle
    fun writeFlagTitle(project: Int): Int = R.string.writeFlagTitle
}
