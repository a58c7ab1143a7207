package app.ui.locale


typealias AppStrings = app.strings.AppStrings

typealias LocalAppStrings = i18n.LocalStringsKt.LocalStrings
