// The example: it does the host's part.
import com.cleversolutions.adapters.pangle.PangleAdapter
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.mediation.MediationAdapter
import com.cleversolutions.ads.mediation.MediationInfo

/**
 * Settings must be prepared before initMain; then each agent, in banner, interstitial, rewarded
 * order, is requested, shown and reported through its recorded events.
 */
fun showAds(adapter: MediationAdapter, info: MediationInfo) = with(adapter) {
    prepareSettings(info)
    initMain()
    listOf(initBanner(info, AdSize.BANNER), initInterstitial(info), initRewarded(info)).map {
        it.requestAd()
        it.showAd()
        it.events
    }
}

fun main() = println(showAds(PangleAdapter(), MediationInfo(true, mapOf())))
