// Stand-in for the mediation SDK, the host of the adapter.
package com.cleversolutions.ads.mediation

import com.cleversolutions.ads.AdSize

/**
 * Imitates the mediation host: adapters reach shared settings and context through singletons,
 * agent callbacks only append event strings to a list, and onInitialized keeps the error, ignoring
 * success.
 */
object MediationSettings {
    var debugMode = false
    var taggedAudience = 0
    var userConsent = 0
    var ccpaStatus = 0
}

object ContextService {
    val context = Any()
}

class MediationInfo(val isDemo: Boolean, private val values: Map<String, String>) {
    fun getString(key: String, demo: String, default: String?) = if (isDemo) demo else values[key] ?: default ?: ""
}

abstract class MediationAdapter(net: String) {
    val settings = MediationSettings
    val contextService = ContextService
    var appID = ""
    var initError: String? = null

    abstract val adapterVersion: String
    abstract val requiredVersion: String
    abstract val versionAndVerify: String
    abstract val verifyError: String
    abstract fun prepareSettings(info: MediationInfo)
    abstract fun initMain()
    abstract fun initBanner(info: MediationInfo, size: AdSize): MediationBannerAgent
    abstract fun initInterstitial(info: MediationInfo): MediationAgent
    abstract fun initRewarded(info: MediationInfo): MediationAgent

    fun onInitialized(success: Boolean, error: String) { initError = error }

    fun onInitializeDelayed() = onInitialized(true, "")
}

abstract class MediationAgent {
    val contextService = ContextService
    val events = mutableListOf<String>()

    abstract fun requestAd()

    // A banner is shown through its view.
    open fun showAd() {}

    fun onAdLoaded() { events.add("loaded") }
    fun onAdFailedToLoad(error: String) { events.add(error) }
    fun onAdShown() { events.add("shown") }
    fun onAdCompleted() { events.add("completed") }
    fun onAdClosed() { events.add("closed") }
}

abstract class MediationBannerAgent : MediationAgent() {
    var view: Any? = null
}
