/*
 * Robolectric test of the account flow against the test host's server. Registering yields a token,
 * and a wrong password is refused with the server's message. A real login's token written to
 * DataStore becomes the view model's token and user. A favourite call made after that records the
 * listed file.
 */
package com.dralarel.audio

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.localmusic.DataStoreProvider
import app.localmusic.TokenPrefWriter
import app.player.ApiCallLambda
import com.dralarel.audio.data.api.LoginRequest
import host.Host
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun aLoginAfterRegisteringGivesTheTokenTheNextCallsCarry() {
        val server = Host.startServer()
        val vm = Host.launch().get().viewModel
        vm.register("ana", "secret1", "ana@example.org")
        Host.settle()
        assertTrue(vm.serverSettings.token.value.isNotEmpty())

        val wrong = runBlocking { ApiClient.api.login(LoginRequest("ana", "nope")) }
        assertFalse(wrong.success)
        assertEquals("用户名或密码错误", wrong.detail)
        // Logged in as the login dialog does it: the server's token is kept with TokenPrefWriter.
        val token = runBlocking { ApiClient.api.login(LoginRequest("ana", "secret1")) }.token!!
        // Written straight to DataStore rather than through the view model; the settle that
        // follows lets the view model pick up the new preference before the checks.
        runBlocking { DataStoreProvider.dataStore(vm.repository.context).edit(TokenPrefWriter(token, null)) }
        Host.settle()
        assertEquals(token, vm.serverSettings.token.value)
        assertEquals("ana", vm.userInfo.value?.username)

        val song = runBlocking { ApiClient.api.listFiles("files", "", "") }.files.first()
        // The launched ApiCallLambda with kind 1 on the first listed song must leave exactly that
        // song's filename|folder id in favoriteIds.
        vm.viewModelScope.launch(block = ApiCallLambda(vm, song.filename, song.folder, null, 1))
        Host.settle()
        assertEquals(setOf("${song.filename}|${song.folder}"), vm.favoriteIds.value)
    }
}
