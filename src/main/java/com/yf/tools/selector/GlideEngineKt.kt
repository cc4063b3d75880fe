package com.yf.tools.selector

/**
 * A single shared GlideEngine, created on first access under a lock.
 */
val mGlideEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    GlideEngine()
}
