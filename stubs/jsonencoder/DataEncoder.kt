// Stand-in for firebase-encoders-json's built DataEncoder (not served): holds the JsonDataEncoderBuilder settings it was built from.
package jsonencoder

class DataEncoder(val config: JsonEncoderConfig)
