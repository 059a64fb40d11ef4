// Stands in for Play services' SafeParcelReader.ParseException (not served): the parse error of a safe-parcel read, naming the parcel position and size.
package Y4

import android.os.Parcel

class b_2(message: String, parcel: Parcel) :
    RuntimeException(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize())
