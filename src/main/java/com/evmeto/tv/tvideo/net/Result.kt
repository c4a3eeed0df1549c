package com.evmeto.tv.tvideo.net

import retrofit2.HttpException

/**
 * Outcome of an awaited Retrofit call: Ok with the body, Error for a non-2xx reply, Exception for
 * a transport failure or a missing body.
 */
sealed class Result<out T> {

    class Ok<out T>(val value: T, val raw: okhttp3.Response) : Result<T>()

    class Error(val exception: HttpException, val raw: okhttp3.Response) : Result<Nothing>()

    class Exception(val exception: Throwable) : Result<Nothing>()
}
