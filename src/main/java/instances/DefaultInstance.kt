package instances

/** The object that DrawableResourceSupplier gives for index 26; no caller reads a member of it. */
class DefaultInstance
