// Java-callable front for Compose runtime members whose JVM names carry inline-class mangling
// (Updater.constructor-impl, Updater.set-impl), for the Java files written against Compose.
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object UpdaterJava {
    /** Updater(composer): the value class holds the composer itself, so Java keeps the composer. */
    @JvmStatic
    fun updater(composer: Composer): Composer = composer

    /** Updater(composer).set(value, block). */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
