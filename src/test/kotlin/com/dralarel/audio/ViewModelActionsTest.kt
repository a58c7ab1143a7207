package com.dralarel.audio

import androidx.lifecycle.viewModelScope
import app.ui.membership.AccountActionLambda
import app.ui.membership.AppActionLambda
import app.ui.membership.PlayerActionLambda
import host.Host
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelActionsTest {
    @Test
    fun theAuthDialogOpensLogsInAndCloses() {
        val server = Host.startServer()
        try {
            val vm = Host.launch().get().viewModel
            vm.register("ana", "secret1", "")
            Host.settle()
            AccountActionLambda(vm, 1)()
            assertEquals("login", vm.authDialogMode.value)
            PlayerActionLambda(vm, 1)()
            assertNull(vm.authDialogMode.value)

            AccountActionLambda(vm, 1)()
            vm.viewModelScope.launch(block = AppActionLambda(vm, "ana", "wrong", null, 2))
            Host.settle()
            assertEquals("用户名或密码错误", vm.authStatus.value)
            vm.viewModelScope.launch(block = AppActionLambda(vm, "ana", "secret1", null, 2))
            Host.settle()
            assertEquals("ana", vm.userInfo.value?.username)
            assertNull(vm.authDialogMode.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aNewerVersionRaisesTheUpdatePrompt() {
        val server = Host.startServer()
        try {
            val vm = Host.launch().get().viewModel
            vm.pendingUpdateFlow.value = null
            vm.checkForUpdate()
            Host.settle()
            assertNull(vm.pendingUpdate.value)
            assertEquals("已是最新版本", vm.toast.value)

            server.setLatestVersion(7, "1.3.0", "修复问题")
            vm.checkForUpdate()
            Host.settle()
            assertTrue(vm.pendingUpdate.value!!.endsWith("app-1.3.0.apk"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theRepeatModeCyclesAndIsSaved() {
        val vm = Host.launch().get().viewModel
        PlayerActionLambda(vm, 18)()
        Host.settle()
        assertEquals(1, vm.repeatMode.value)
        assertEquals(1, runBlocking { vm.repository.playMode.first() })
    }
}
