package app.ixvovex

/**
 * 正常状态：[qrCodeContent] 为二维码内容。
 */
data class Ok(
    val qrCodeContent: String,
    val phoneNumber: String,
) : ConnectionState
