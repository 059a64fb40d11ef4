// Stands in for androidx.webkit's WebViewClientCompat (compiled name u4.b_2; androidx.webkit is not served): hands on to android.webkit.WebViewClient.
package u4

open class b_2 : android.webkit.WebViewClient()
