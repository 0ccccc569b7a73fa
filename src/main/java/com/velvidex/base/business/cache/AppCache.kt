package com.velvidex.base.business.cache

/**
 * In-memory cache that the server's answers fill.
 */
object AppCache {

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock() = lockOne || lockTwo
    }

    object Group {
        var data = GroupData()
    }

    object User {
        var token: String? = null

        fun isLogin() = !token.isNullOrEmpty()
    }

    /**
     * hotTime is in ms; the ad shows once the app was opened more than isShowAd times.
     */
    class GroupData(var hotTime: Long = 0, var isShowAd: Int = 0, var customerId: String = "")
}
