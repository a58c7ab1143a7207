package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.strings.AppStrings

// The app's strings under the names UiHelpers reads them by: what it passes on as `palette` goes
// into the strings slots of its content lambdas (MembershipContentLambda's sheet, FavoritesScreenLambda).

typealias AppPalette = app.strings.AppStrings

val LocalAppPalette: ProvidableCompositionLocal<AppStrings> get() = app.strings.LocalAppStrings
