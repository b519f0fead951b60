package app.usecase

/** Marker of the parameters a use case takes. */
interface UseCaseParams

/** A query run with its parameters. */
interface UseCase<P, R> {
    fun execute(params: P): R
}

/** A use case that runs in a coroutine. */
interface SuspendUseCase<P, R> {
    suspend operator fun invoke(param: P): R
}
