/*
 * Thin access to one private SharedPreferences file, "m_store"; sp is looked up on each access and
 * needs BaseApp.onCreate to have run.
 */
package com.velvidex.base.library.tool

import android.content.Context
import android.content.SharedPreferences

import com.velvidex.base.business.base.BaseApp

/**
 * The app's SharedPreferences.
 */
object MStore {
    val sp: SharedPreferences
        get() = BaseApp.app.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0) = sp.getInt(key, default)

    fun getString(key: String, default: String = "") = sp.getString(key, default) ?: default

    /**
     * apply writes to disk asynchronously.
     */
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
