/*
 * Mediation agents that load a Pangle ad for their id, report failure through onAdFailedToLoad,
 * and on success keep the result and call onAdLoaded. Banners keep it as their view; full-screen
 * agents forward its show, reward and close callbacks, and only the rewarded one turns the reward
 * into onAdCompleted.
 */
package com.cleversolutions.adapters.pangle

import com.bytedance.sdk.openadsdk.TTAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cleversolutions.ads.mediation.MediationAgent
import com.cleversolutions.ads.mediation.MediationBannerAgent

class PangleBannerAgent(private val id: String) : MediationBannerAgent() {

    override fun requestAd() {
        TTAdSdk.getAdManager().createAdNative(contextService.context).loadAd(id, ::onAdFailedToLoad) {
            view = it
            onAdLoaded()
        }
    }
}

open class PangleInterstitialAgent(private val id: String) : MediationAgent() {

    private var ad: TTAd? = null

    override fun requestAd() {
        TTAdSdk.getAdManager().createAdNative(contextService.context).loadAd(id, ::onAdFailedToLoad) {
            ad = it
            onAdLoaded()
        }
    }

    override fun showAd() {
        // Without a loaded ad this is a no-op, so it must follow a successful requestAd.
        ad?.show(::onAdShown, ::onReward, ::onAdClosed)
    }

    // An interstitial ignores the reward.
    open fun onReward() {}
}

class PangleRewardedAgent(id: String) : PangleInterstitialAgent(id) {

    override fun onReward() = onAdCompleted()
}
