package com.dralarel.audio.data.model

/** 服务端返回的协议信息 */
data class AgreementResponse(
    val success: Boolean,
    val agreement: UserAgreement? = null,
)
