package net.pelrelin.vp.drawing_engine.domain.models

import android.graphics.Path
import java.io.Serializable

/**
 * Written from its callers (BaseDrawer draws its outlines into these, MyParcelable saves them with
 * writeSerializable): an android Path that may be written to a Parcel. Only the object is saved,
 * not its points, as android Path has no serializable state.
 */
class MyPath : Path(), Serializable
