package com.dralarel.audio

import androidx.lifecycle.ViewModelProvider
import app.player.PlayerViewModel
import host.Host
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsWithItsViewModel() {
        Host.bindPlaybackService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertSame(ViewModelProvider(activity)[PlayerViewModel::class.java], activity.viewModel)
    }
}
