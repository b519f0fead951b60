package app.main

import app.prefs.AppPreferences
import org.koin.java.KoinJavaComponent
import android.content.Context

// The object editor's three view flags (objectedit/ObjectEditScreen.kt's popup menu, items 7 to 9)
// as the stored preferences it flips; they sit in AppPreferences' own file ("net.pelrelin.vp.prefs"), off by default.
private fun store(): android.content.SharedPreferences {
    val context: Context = KoinJavaComponent.get(Context::class.java)
    return context.getSharedPreferences("net.pelrelin.vp.prefs", Context.MODE_PRIVATE)
}

/** Measurements get a tab of their own in the object editor. */
var AppPreferences.isFlag: Boolean
    get() = store().getBoolean("OBJECT_MEASUREMENTS_TAB", false)
    set(value) = store().edit().putBoolean("OBJECT_MEASUREMENTS_TAB", value).apply()

/** The object editor opens on its measurements tab. */
var AppPreferences.isWriteFlag: Boolean
    get() = store().getBoolean("OBJECT_MEASUREMENTS_FIRST", false)
    set(value) = store().edit().putBoolean("OBJECT_MEASUREMENTS_FIRST", value).apply()

/** The object's totals summary is shown. */
var AppPreferences.isSummaryVisible: Boolean
    get() = store().getBoolean("OBJECT_SUMMARY_VISIBLE", false)
    set(value) = store().edit().putBoolean("OBJECT_SUMMARY_VISIBLE", value).apply()
