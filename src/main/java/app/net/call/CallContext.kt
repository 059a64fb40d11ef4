/*
 * Holds a single ClientContext, exposed read-only through the context property.
 */
package app.net.call

import contexts.ClientContext

class CallContext(val context: ClientContext)
