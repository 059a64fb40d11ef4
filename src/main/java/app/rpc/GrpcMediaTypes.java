/*
 * Holds the application/grpc content type as one shared constant with an empty parameter list.
 */
package app.rpc;

import io.ktor.http.ContentType;

import kotlin.collections.EmptyList;

public abstract class GrpcMediaTypes {
    public static final ContentType grpcContentType = new ContentType("application", "grpc", EmptyList.INSTANCE);
}
