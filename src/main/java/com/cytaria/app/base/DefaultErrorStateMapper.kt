/*
 * Turns failed network results into view-facing Resource.Error values. For a Failure, the message
 * is first read as JSON, then used as raw text, and finally replaced by a generic text.
 * NetworkError maps to a localized network message with code 503. Any other result, including
 * Success, makes error() throw IllegalStateException with a localized text.
 */
package com.cytaria.app.base

import com.cytaria.app.R
import com.cytaria.app.manager.StringResourceManager
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class DefaultErrorStateMapper @Inject constructor(
    private val stringResourceManager: StringResourceManager,
    private val gson: Gson,
) : ErrorStateMapper {

    override fun map(from: ResponseResult<*>): Resource.Error = when (from) {
        is ResponseResult.Failure -> Resource.Error(
            try {
                // First attempt: read the message as a JSON error body, and fall back to its
                // top-level "message" key if the model has no error text.
                val errorModel = gson.fromJson(
                    from.error.message,
                    Error::class.java,
                )
                ViewError(
                    errorModel?.error
                        ?: JSONObject(from.error.message.toString()).get("message")
                            .toString()
                        ?: "",
                    from.error.errorCode ?: -1,
                )
            } catch (exception: Exception) {
                // Any parse failure, such as non-JSON text or a missing "message" key, is logged
                // and falls through to the second attempt.
                Timber.e(exception)
                try {
                    // Second attempt: a non-null raw message is used as the view error text as it
                    // is.
                    ViewError(
                        from.error.message
                            ?: gson.fromJson(
                                from.error.message.toString(),
                                ErrorMessage::class.java,
                            ).message
                            ?: "",
                        from.error.errorCode ?: -1,
                    )
                } catch (exception: Exception) {
                    Timber.e(exception)
                    // Reached only when the second attempt also throws.
                    ViewError("Something Went Wrong.", -1)
                }
            },
        )

        is ResponseResult.NetworkError -> Resource.Error(
            ViewError(
                stringResourceManager.getString(R.string.network_error),
                503,
            ),
        )

        else -> error(stringResourceManager.getString(R.string.invalid_state))
    }
}
