package api

/**
 * Api.ApiResult is retrofit2's Response, what net.pelrelin.sprecord.ApiHelper.sendRequest returns
 * (CloudRecordSync.kt joins it the same way).
 */
typealias ApiResult<T> = retrofit2.Response<T>
