package app.i18n


typealias Strings = app.strings.AppStrings
