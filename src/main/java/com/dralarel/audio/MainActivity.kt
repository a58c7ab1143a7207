/*
 * Main screen activity. It gets its PlayerViewModel through a lazy delegate fed by
 * ViewModelFactory, registers three permission launchers whose results go to
 * PermissionResultHandler, and sets MainContentLambda as its Compose content.
 */
package com.dralarel.audio

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.activity.MainContentLambda
import app.activity.PermissionResultHandler
import app.activity.ViewModelFactory
import app.player.PlayerViewModel

class MainActivity : ComponentActivity() {
    /** The view model factory, made on first use by [ViewModelFactory] kind 0. */
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * ViewModelLazy builds the view model on first read, asking ViewModelFactory kinds 1, 0 and 2
     * for the store, factory and creation extras.
     */
    val viewModel: PlayerViewModel by ViewModelLazy(
        PlayerViewModel::class,
        { ViewModelFactory(this, 1)() as ViewModelStore },
        { ViewModelFactory(this, 0)() as ViewModelProvider.Factory },
        { ViewModelFactory(this, 2)() as CreationExtras }
    )

    /**
     * Launchers are registered as fields during construction, since the result API requires
     * registration before the activity starts; kinds 0 to 2 route each result.
     */
    val visualizerPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission(), PermissionResultHandler(this, 0))
    val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission(), PermissionResultHandler(this, 1))
    val mediaPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission(), PermissionResultHandler(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainContentLambda(this, 1)() }
    }
}
