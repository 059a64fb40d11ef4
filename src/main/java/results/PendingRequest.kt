package results

/** A request made by a RequestSource that has not completed. */
interface PendingRequest
