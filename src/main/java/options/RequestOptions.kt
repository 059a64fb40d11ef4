package options

/** Options of a request made by a RequestSource. */
interface RequestOptions
