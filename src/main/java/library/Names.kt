package library


typealias AgreementInfo = app.strings.AppStrings
