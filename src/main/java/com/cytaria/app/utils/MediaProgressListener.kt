/*
 * Reports upload progress for a message identified by messageUuid; the byte count and uploading
 * flag may be omitted.
 */
package com.cytaria.app.utils

interface MediaProgressListener {
    fun mediaUploadStatus(
        messageUuid: String,
        uploadedBytes: Long? = null,
        uploading: Boolean? = null
    )
}
