/*
 * A media address: a uri string plus a list of url strings.
 */
package com.yf.tools.bean.douyin

data class PlayAddr(var uri: String, var url_list: ArrayList<String>)
