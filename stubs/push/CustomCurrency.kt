// Stands in for Firebase Messaging's reporting MessagingClientEvent (not served), the event a push.Envelope carries; holds no fields since no caller reads one.
package push

class CustomCurrency
