package sessionconfig

import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Java cannot call kotlin.time.Duration's box-impl, which ManifestSessionConfig.getRestartTimeout uses to turn the
// manifest's whole seconds into the Duration that SessionConfigSource returns; this boxes it on the Kotlin side.
object DurationBox {
    @JvmStatic
    fun ofSeconds(seconds: Int): Any = seconds.toDuration(DurationUnit.SECONDS)
}
