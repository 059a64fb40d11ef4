package app.context

/**
 * Something that can hand out an Android Context; AndroidContextProvider2 wraps one.
 */
interface ContextSource
