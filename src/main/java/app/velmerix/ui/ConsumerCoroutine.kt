/*
 * Runs the session controller's session when run is called, suspending until runSession returns.
 */
package app.velmerix.ui

import app.session.SessionController

class ConsumerCoroutine(val source: SessionController) {
	suspend fun run() {
		source.runSession()
	}
}
