// Stands in for appcompat's TextView helper (not served): holds the TextView it works on.
package textview

import android.widget.TextView

class TextViewHelper(val view: TextView)
