/*
 * Checks that settings chosen in the settings screen are applied at once and are still in force
 * after a restart. Each test seeds the DataStore before the first launch, changes a setting
 * through the UI and checks its effect. It then destroys the first activity, launches again and
 * checks that the saved value came back. The theme is judged by the status bar appearance, and the
 * equalizer by the band level read back from the view model's equalizer.
 */
package com.dralarel.audio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.SaveEqBandsLambda
import app.localmusic.SaveEqEnabledLambda
import app.localmusic.SaveLanguageLambda
import app.localmusic.StringPrefWriter
import host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsWidgetTest {
    private fun openSettings(activity: Activity) {
        Host.tap(activity, "菜单")
        Host.tap(activity, "设置")
    }

    /**
     * Light status bars go with the light theme that "frost" starts with, and the night theme
     * turns them off.
     */
    private fun lightStatusBars(activity: Activity) =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars

    /** Drags the [index]th slider on the screen to [value], as a user would. */
    private fun slide(activity: Activity, index: Int, value: Float) {
        // Sliders are the nodes that have a SetProgress action, taken in semantics order. Invoking
        // the action sets the value directly, without a touch gesture.
        val sliders = Host.semantics(activity).filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        sliders[index].config[SemanticsActions.SetProgress].action!!.invoke(value)
        Host.settle()
    }

    @Test
    fun aThemeAndALanguageChosenSurviveARestart() {
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { StringPrefWriter("frost")(it); SaveLanguageLambda("zh")(it) } }
        val first = Host.launch()
        val activity = first.get()
        assertTrue(lightStatusBars(activity))
        openSettings(activity)
        Host.tap(activity, "夜")
        Host.tap(activity, "Hmoob")
        assertTrue(Host.screenText(activity).any { it.contains("Chaw teeb tsa") })
        assertFalse(lightStatusBars(activity))

        // The first activity is taken through pause, stop and destroy, so the second launch has to
        // rebuild everything from the saved settings.
        first.pause().stop().destroy()
        val again = Host.launch().get()
        Host.tap(again, "菜单")
        assertTrue("Kaw" in Host.screenText(again))
        assertFalse(lightStatusBars(again))
    }

    @Test
    fun anEqualizerBandLevelIsAppliedAndRestoredAfterARestart() {
        // The equalizer starts disabled with all ten bands at 0, so both the level of 600 and the
        // enabled state must come from the slide.
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { SaveEqEnabledLambda(false, null)(it); SaveEqBandsLambda(List(10) { 0 })(it) } }
        val first = Host.launch()
        val activity = first.get()
        openSettings(activity)
        Host.tap(activity, "均衡器")
        slide(activity, 0, 600f)
        val eq = activity.viewModel.equalizer!!
        // Moving a band turns the equalizer on as well as setting the band's level.
        assertTrue(eq.enabled)
        assertEquals(600, eq.getBandLevel(0).toInt())

        first.pause().stop().destroy()
        val vm = Host.launch().get().viewModel
        assertEquals(600, vm.bandLevels.value[0])
        assertTrue(vm.equalizer!!.enabled)
        assertEquals(600, vm.equalizer!!.getBandLevel(0).toInt())
    }
}
