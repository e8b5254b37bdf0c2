// Stand-in for the Pangle SDK, an ad service: it reaches no ad network.
package com.bytedance.sdk.openadsdk

object TTAdSdk {
    val sdkVersion = "3.9.0.5"

    fun getAdManager() = this

    fun createAdNative(context: Any) = this

    /**
     * Here init always calls success and ignores the config; the Pangle SDK can also report
     * failure through fail.
     */
    fun init(context: Any, config: TTAdConfig, callback: InitCallback) = callback.success()

    fun loadAd(codeId: String, onError: (String) -> Unit, onLoad: (TTAd) -> Unit) {
        if (codeId.isEmpty()) onError("code id is empty") else onLoad(TTAd())
    }

    interface InitCallback {
        fun success()
        fun fail(code: Int, message: String?)
    }
}

class TTAdConfig {
    class Builder {
        fun appId(appId: String) = this
        fun debug(debug: Boolean) = this
        fun useTextureView(use: Boolean) = this
        fun supportMultiProcess(support: Boolean) = this
        fun coppa(coppa: Int) = this
        fun setGDPR(gdpr: Int) = this
        fun setCCPA(ccpa: Int) = this
        fun build() = TTAdConfig()
    }
}

class TTAd {
    fun show(onShow: () -> Unit, onReward: () -> Unit, onClose: () -> Unit) {
        onShow()
        onReward()
        onClose()
    }
}
