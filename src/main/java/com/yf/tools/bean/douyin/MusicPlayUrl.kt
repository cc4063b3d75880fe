package com.yf.tools.bean.douyin

/**
 * uri is empty when the item has no music.
 */
data class MusicPlayUrl(var uri: String)
