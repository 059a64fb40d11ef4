package app.fees

/** A hex quantity (no zero padding) under the name its serializer and the payloads use. */
typealias BigInt = HexQuantity
