package com.brinorix.wordcheck

/**
 * The word-check server's answer: ret 200 carries data.
 */
data class Response<T>(var ret: Int, var data: T)

/**
 * err_code 1 means sensitiveWord lists the banned words found.
 */
data class Data(var err_code: Int, var sensitiveWord: ArrayList<String>)
