package agreement


typealias AgreementInfo = app.strings.AppStrings

object AgreementTokens {
    val LocalAgreementInfo get() = app.strings.LocalAppStrings
}
