// Stands in for the WhatsApp OTP SDK's handler (not served): the object that OTP requests are built under.
package otpsdk

class DispatcherSdk
