package app.ixvovex

import R6.Result

/** 把解码结果的文本连同 [CaptureControl] 转交给 [onText]。 */
internal fun decodeCallback(
    onText: (String, CaptureControl) -> Unit,
): (Result, CaptureControl) -> Unit = { result, control ->
    onText(result.text, control)
}
