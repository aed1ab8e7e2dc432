package com.cytaria.app.base

import java.io.EOFException
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Executes the given suspendable block of code, returning a [ResponseResult] wrapping the result.
 *
 * @param call the suspendable request to run.
 *
 * @return [ResponseResult.Success] with data in case of success,
 *         [ResponseResult.Failure] with error message and code in case of failure,
 *         [ResponseResult.NetworkError] in case of network IO error.
 */
suspend fun <T : Any> execute(call: suspend () -> T): ResponseResult<T> = try {
    ResponseResult.Success(call())
} catch (throwable: Throwable) {
    // Order matters: EOFException and UnknownHostException are IOExceptions, so they must be
    // matched before the general IOException branch.
    when (throwable) {
        is EOFException -> getNoResultsFound()
        is HttpException -> getHttpError(throwable)
        is UnknownHostException -> getInternetError()
        is IOException -> ResponseResult.NetworkError
        else -> {
            // Any other Throwable, including CancellationException, becomes a Failure with code -1
            // instead of being rethrown.
            ResponseResult.Failure(createUnexpectedError(throwable))
        }
    }
}

fun createUnexpectedError(throwable: Throwable): ErrorResponse =
    ErrorResponse(
        -1,
        "Un Expected Error Occurred",
        throwable.message,
    )

/**
 * The HTTP status code and error body are kept for the mapper to parse.
 */
private fun getHttpError(throwable: HttpException): ResponseResult.Failure {
    val responseError = convertToErrorResponse(throwable)
    return ResponseResult.Failure(responseError)
}

private fun getInternetError(): ResponseResult.Failure {
    val responseError = ErrorResponse(
        -1,
        "",
        "Can't reach server. Either you have no internet connection or server is down.",
    )
    return ResponseResult.Failure(responseError)
}

private fun getNoResultsFound(): ResponseResult.Failure {
    val responseError = ErrorResponse(
        -1,
        "",
        "No Result Found",
    )
    return ResponseResult.Failure(responseError)
}

/**
 * Without a response, falls back to code -1; otherwise the body is read once, and a missing body
 * becomes the text "null".
 */
fun convertToErrorResponse(throwable: HttpException): ErrorResponse {
    val error = throwable.response() ?: return createUnexpectedError(throwable)
    return ErrorResponse(
        error.code(),
        "Something Went Wrong.",
        error.errorBody()?.string().toString(),
    )
}
