package com.yf.network

import androidx.lifecycle.MutableLiveData

/**
 * Whether the network is usable.
 */
class NetState(val isSuccess: Boolean = true)

/**
 * Holds the latest network state for the screens to observe.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = MutableLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
