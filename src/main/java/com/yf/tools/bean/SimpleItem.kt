/*
 * One list row: a title and a string resource id for its icon.
 */
package com.yf.tools.bean

data class SimpleItem(var title: String, var img: Int)
