/*
 * Unwraps a Result. Ok yields its value. Both failure variants either throw or become null or a
 * supplied default. When throwing, the replace throwable wins if one is given.
 */
@file:JvmName("ResultKt")

package com.evmeto.tv.tvideo.net

fun <T> Result<T>.getOrThrow(replace: Throwable? = null): T {
    return when (this) {
        is Result.Ok -> this.value
        is Result.Error -> throw (replace ?: this.exception)
        is Result.Exception -> throw (replace ?: this.exception)
    }
}

fun <T> Result<T>.getOrNull(): T? {
    return when (this) {
        is Result.Ok -> this.value
        else -> null
    }
}

fun <T : Any> Result<T>.getOrDefault(default: T): T {
    return getOrNull() ?: default
}
