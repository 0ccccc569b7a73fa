package com.velvidex.base.library.tool

object MStoreHelper {

    /**
     * Whether B was entered before; null when the flag was never stored.
     */
    fun isEnterGameBefore(): Boolean? =
        if (MStore.sp.contains("key_enter_game_before")) MStore.sp.getBoolean("key_enter_game_before", false) else null
}
