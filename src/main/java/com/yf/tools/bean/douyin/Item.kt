/*
 * One item: its description text plus video and music details.
 */
package com.yf.tools.bean.douyin

data class Item(var desc: String,var video: Video,var music: Music)
