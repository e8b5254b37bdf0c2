/*
 * Connects the Pangle SDK to the mediation layer. prepareSettings fills appID, then initMain
 * builds the SDK config from it and the privacy settings and starts init with this adapter as the
 * callback, so success or fail reports the outcome. The init methods create banner, interstitial
 * and rewarded agents from placement IDs read out of MediationInfo.
 */
package com.cleversolutions.adapters.pangle

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.mediation.MediationAdapter
import com.cleversolutions.ads.mediation.MediationAgent
import com.cleversolutions.ads.mediation.MediationBannerAgent
import com.cleversolutions.ads.mediation.MediationInfo

class PangleAdapter : MediationAdapter("Pangle"), TTAdSdk.InitCallback {

    override val adapterVersion: String
        get() = "3.9.0.5"

    override val requiredVersion: String
        get() = ""

    override val versionAndVerify: String
        get() = TTAdSdk.getAdManager().sdkVersion

    override val verifyError: String
        get() = if (appID.isEmpty()) "App Id is empty" else ""

    override fun prepareSettings(info: MediationInfo) {
        // Only fills appID while it is empty, so an ID set earlier is kept.
        if (appID.isEmpty()) appID = info.getString("appId", "5205882", "")
    }

    override fun initMain() {
        // Without an app ID, initMain reports failure and never starts the SDK.
        if (appID.isEmpty()) {
            onInitialized(false, "App Id is empty")
            return
        }
        val config: TTAdConfig.Builder = TTAdConfig.Builder()
            .appId(appID)
            .debug(settings.debugMode)
            .useTextureView(false)
            .supportMultiProcess(false)
            .coppa(if (settings.taggedAudience == 1) 1 else 0)
        // GDPR设置
        when (settings.userConsent) {
            // A userConsent of 1 sets GDPR to 1 and 2 sets it to 0; any other value leaves GDPR
            // unset.
            1 -> config.setGDPR(1)
            2 -> config.setGDPR(0)
        }
        // CCPA设置
        when (settings.ccpaStatus) {
            // Maps ccpaStatus the same way as the GDPR block above.
            1 -> config.setCCPA(1)
            2 -> config.setCCPA(0)
        }
        TTAdSdk.init(contextService.context, config.build(), this)
    }

    override fun success() {
        // Reports success through the delayed path instead of calling onInitialized directly.
        onInitializeDelayed()
    }

    override fun fail(code: Int, message: String?) {
        // A null message becomes an empty string.
        onInitialized(false, message ?: "")
    }

    override fun initBanner(info: MediationInfo, size: AdSize): MediationBannerAgent {
        // MREC
        return if (size == AdSize.MEDIUM_RECTANGLE) {
            // Medium rectangle banners are not supported in demo mode and throw.
            if (info.isDemo) throw NotImplementedError()
            PangleBannerAgent(info.getString("banner_IdMREC", "", null))
        } else PangleBannerAgent(info.getString("banner_Id", "946615143", null))
    }

    override fun initInterstitial(info: MediationInfo): MediationAgent {
        return PangleInterstitialAgent(info.getString("inter_Id", "946538539", null))
    }

    override fun initRewarded(info: MediationInfo): MediationAgent {
        return PangleRewardedAgent(info.getString("reward_Id", "946615144", null))
    }
}
