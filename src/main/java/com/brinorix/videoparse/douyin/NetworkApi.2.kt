package com.brinorix.videoparse.douyin

/**
 * Created on first access and then reused for every later call.
 */
val apiService: DouyinApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(DouyinApiService::class.java, "https://www.iesdouyin.com/")
}
