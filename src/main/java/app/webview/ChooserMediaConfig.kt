package app.webview

/** What a chooser request opens: the system picker's intent with its capture files, or the photo picker's media. */
interface ChooserMediaConfig
