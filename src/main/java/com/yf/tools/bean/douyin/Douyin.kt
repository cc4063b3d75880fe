/*
 * Top-level response holding a status code and a list of items.
 */
package com.yf.tools.bean.douyin

data class Douyin(
        var status_code: Int,
        var item_list: ArrayList<Item>)
