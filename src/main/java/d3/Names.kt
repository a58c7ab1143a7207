package d3

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

// androidx.core's WindowInsetsControllerCompat under its obfuscated names. The lowered code picks
// the implementation by API level (Impl30, Impl26, Impl23); the public constructor makes the same
// choice, so each name gives the controller of the window and its decor view.

/** WindowInsetsControllerCompat.Impl30 (API 30 and up) */
fun k1_2(window: Window) = WindowInsetsControllerCompat(window, window.decorView)

/** WindowInsetsControllerCompat.Impl26 (API 26 to 29) */
fun j1_2(window: Window) = WindowInsetsControllerCompat(window, window.decorView)

/** WindowInsetsControllerCompat.Impl23 (below API 26) */
fun i1_2(window: Window) = WindowInsetsControllerCompat(window, window.decorView)

/** setAppearanceLightStatusBars */
fun WindowInsetsControllerCompat.W(light: Boolean) = setAppearanceLightStatusBars(light)

/** setAppearanceLightNavigationBars */
fun WindowInsetsControllerCompat.V(light: Boolean) = setAppearanceLightNavigationBars(light)
