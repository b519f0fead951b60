package com.PelvoVia.General.Service.deprecated

import api.ApiResult

// SyncSpRecordIService reads the SPRecord reply (retrofit2's Response) as value() and isSuccess: body() and isSuccessful.
internal fun <T> ApiResult<T>.value(): T? = body()

internal val <T> ApiResult<T>.isSuccess: Boolean get() = isSuccessful
