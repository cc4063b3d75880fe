/*
 * Music details, holding only a play_url value.
 */
package com.yf.tools.bean.douyin

data class Music(var play_url: MusicPlayUrl )
