package http

// The URL schemes a link can carry.
enum class UrlScheme { HTTP, HTTPS }
