/*
 * Video details, holding only the play_addr address.
 */
package com.yf.tools.bean.douyin

data class Video(var play_addr: PlayAddr)
