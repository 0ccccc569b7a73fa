package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {

    /**
     * The OAID that the device's id service reported; that service is a device part, not here,
     * so this reads what the store keeps.
     */
    fun getOaid() = MStore.getString("key_oaid")

    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
