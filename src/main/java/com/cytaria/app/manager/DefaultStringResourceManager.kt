package com.cytaria.app.manager

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DefaultStringResourceManager @Inject constructor(
    @ApplicationContext private val context: Context
) : StringResourceManager {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    override fun getArray(id: Int): Array<String> = context.resources.getStringArray(id)
}
