/*
 * Holds the app's text in two languages, and wraps the CompositionLocal that hands the chosen set
 * down the composition tree.
 */
package i18n

import androidx.compose.runtime.ProvidedValue
import app.strings.AppStrings
import app.strings.LocalAppStrings

/**
 * Both sets fill the same AppStrings fields. A key names the text's slot, not its content: email
 * holds a feedback heading, for example, and confirm holds a feedback button label.
 */
object StringSets {
    /** Chinese, the app's default language. */
    val defaultStrings = AppStrings(
        downloadsTitle = "下载管理",
        downloadingLabel = "下载中",
        completedLabel = "已完成",
        failedLabel = "失败",
        noDownloadsTitle = "暂无下载",
        completedHint = "保存在 Music 文件夹",
        email = "意见反馈",
        generalLabel = "一般反馈",
        bugLabel = "错误报告",
        featureLabel = "功能建议",
        caption = "请描述你遇到的问题或建议",
        secondaryCaption = "联系方式（选填）",
        emphasizedButtonText = "提交反馈",
        actionLabel = "关闭",
        settingsTitle = "设置",
        firstItemLabel = "主题",
        secondItemLabel = "清除已完成",
        thirdItemLabel = "账号",
        footnote = "设置会自动保存",
        outlinedButtonLabel = "恢复默认",
        filledButtonLabel = "保存",
        secondaryTextButtonLabel = "关于",
        versionTitle = "版本信息",
        currentVersionLabel = "当前版本",
        updateLabel = "应用更新",
        checkUpdate = "检查更新",
        noticeTitle = "问题与建议",
        noticeText = "使用中遇到问题或有好的想法，欢迎告诉我们。",
        confirm = "去反馈",
        activeLabel = "下载中…",
        idleLabel = "立即更新",
        buttonText = "忽略",
        selectionLabel = "删除所选",
        defaultLabel = "编辑",
        textButtonLabel = "取消",
    )

    /** White Hmong, chosen by the language setting "hmn". */
    val hmongStrings = AppStrings(
        downloadsTitle = "Tswj cov rub tawm",
        downloadingLabel = "Tab tom rub",
        completedLabel = "Tiav lawm",
        failedLabel = "Ua tsis tau",
        noDownloadsTitle = "Tsis muaj cov rub tawm",
        completedHint = "Khaws cia hauv Music",
        email = "Lus tawm tswv yim",
        generalLabel = "Dav dav",
        bugLabel = "Qhov yuam kev",
        featureLabel = "Nta tshiab",
        caption = "Piav koj qhov teeb meem los yog tswv yim",
        secondaryCaption = "Xov tooj los yog email (tsis sau kuj tau)",
        emphasizedButtonText = "Xa tswv yim",
        actionLabel = "Kaw",
        settingsTitle = "Chaw teeb tsa",
        firstItemLabel = "Qauv xim",
        secondItemLabel = "Tshem cov tiav lawm",
        thirdItemLabel = "Koj tus account",
        footnote = "Kev teeb tsa khaws cia nws tus kheej",
        outlinedButtonLabel = "Rov qab li qub",
        filledButtonLabel = "Khaws cia",
        secondaryTextButtonLabel = "Txog app",
        versionTitle = "Txog version",
        currentVersionLabel = "Version tam sim no",
        updateLabel = "Hloov tshiab app",
        checkUpdate = "Kuaj hloov tshiab",
        noticeTitle = "Teeb meem thiab tswv yim",
        noticeText = "Yog koj ntsib teeb meem los yog muaj tswv yim zoo, thov qhia rau peb paub.",
        confirm = "Qhia peb",
        activeLabel = "Tab tom rub…",
        idleLabel = "Hloov tshiab",
        buttonText = "Tsis quav ntsej",
        selectionLabel = "Tshem cov uas xaiv",
        defaultLabel = "Kho",
        textButtonLabel = "Tso tseg",
    )
}

/**
 * Nests LocalStrings inside an object, so callers reach it as LocalStringsKt.LocalStrings.
 */
object LocalStringsKt {
    /** [LocalAppStrings], with `a(value)` = `LocalAppStrings provides value`. */
    object LocalStrings {
        /**
         * Returns the CompositionLocal itself; callers read its `.current` inside composition to
         * get the active set.
         */
        val local get() = LocalAppStrings
        /**
         * For example, CompositionLocalProvider(LocalStrings.a(StringSets.hmongStrings)) makes
         * every composable below it read the Hmong strings.
         */
        fun a(value: AppStrings): ProvidedValue<AppStrings> = LocalAppStrings provides value
    }
}
