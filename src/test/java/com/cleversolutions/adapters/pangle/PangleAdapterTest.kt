/*
 * Checks the adapter against the stubs. Without prepared settings, initMain must record an empty
 * app id error. With settings, the banner only logs the stub's load error, and only the rewarded
 * agent adds completed between shown and closed.
 */
package com.cleversolutions.adapters.pangle

import com.cleversolutions.ads.mediation.MediationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import showAds

class PangleAdapterTest {

    @Test
    fun initMainWithoutAppIdFails() {
        val adapter = PangleAdapter()
        adapter.initMain()
        assertEquals("App Id is empty", adapter.initError)
    }

    @Test
    fun showAdsLoadsAndShowsEachAgent() {
        val adapter = PangleAdapter()
        val events = showAds(adapter, MediationInfo(false, mapOf("appId" to "7", "inter_Id" to "2", "reward_Id" to "3")))
        assertEquals("", adapter.initError)
        assertEquals("[[code id is empty], [loaded, shown, closed], [loaded, shown, completed, closed]]", "$events")
    }
}
