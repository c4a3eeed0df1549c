/*
 * Turns a Retrofit Call into a suspending function that returns a Result instead of throwing. The
 * call is enqueued asynchronously. A transport failure becomes Exception. A 2xx response with a
 * body becomes Ok, while a 2xx response with a null body becomes Exception. A non-2xx response
 * becomes Error carrying an HttpException and the raw response. Cancelling the coroutine cancels
 * the underlying call.
 */
package com.evmeto.tv.tvideo.extension

import com.evmeto.tv.tvideo.net.Result
import kotlinx.coroutines.experimental.CancellableContinuation
import kotlinx.coroutines.experimental.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T : Any> Call<T>.awaitResult(): Result<T> = suspendCancellableCoroutine { cont ->
    this.enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            // Dont bother with resuming the continuation if it is already cancelled.
            if (cont.isCancelled) return

            cont.resume(Result.Exception(t))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val resR: Result<T>
            if (response.isSuccessful) {
                val body = response.body()
                // isSuccessful only means a 2xx code; responses such as 204 have no body, so they
                // are reported as an Exception rather than as Ok.
                if (body == null) {
                    resR = Result.Exception(NullPointerException("Response body is null"))
                } else {
                    resR = Result.Ok(body, response.raw())
                }
            } else {
                resR = Result.Error(HttpException(response), response.raw())
            }

            cont.resume(resR)
        }
    })
    // Registered right after enqueue so that cancelling the waiting coroutine also cancels the
    // in-flight request.
    this.attachCancel(cont)
}

fun <T> Call<T>.attachCancel(cont: CancellableContinuation<*>) {
    cancelCallOnCancel(this, cont);
}

private fun cancelCallOnCancel(call: Call<*>, cont: CancellableContinuation<*>) {
    cont.invokeOnCancellation {
        if (cont.isCancelled) {
            try {
                call.cancel()
            } catch (t: Throwable) {
                // Failures while cancelling are ignored
            }
        }
    }
}
