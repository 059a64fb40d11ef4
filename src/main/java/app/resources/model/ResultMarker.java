package app.resources.model;

/**
 * An empty interface: it declares no members, so implementing it adds only a type.
 */
public interface ResultMarker {
}
