// Stand-in for firebase-encoders' EncodingException (not served), a RuntimeException like the library's.
package encoding

class EncodingException(message: String) : RuntimeException(message)
