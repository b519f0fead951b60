package store

/** Handed to CanvasDomainRepository by MeasurementFragment; nothing calls a member of it. */
class CallbackHelper
