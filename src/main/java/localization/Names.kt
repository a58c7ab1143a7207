package localization


typealias AgreementInfo = app.strings.AppStrings
