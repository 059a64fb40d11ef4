// Stand-in for Firebase encoders (com.google.firebase.encoders.proto.ProtoEnum), not served: the wire number of a proto enum constant.
package com.google.firebase.encoders.proto

interface ProtoEnum {
    fun getNumber(): Int
}
