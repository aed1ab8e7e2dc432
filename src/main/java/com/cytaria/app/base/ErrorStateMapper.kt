/*
 * Declares the mapper contract from any response result to Resource.Error.
 */
package com.cytaria.app.base

interface ErrorStateMapper : BaseMapper<ResponseResult<*>, Resource.Error>
