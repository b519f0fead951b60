package store

/** Handed to CanvasDomainRepository by MeasurementFragment; nothing in the first commit calls a member of it. */
class CallbackHelper
