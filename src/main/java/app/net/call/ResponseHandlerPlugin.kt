/*
 * Installs a handler on a client by adding a ResponseInterceptor at the pipeline's
 * ResponseHooks.receive phase.
 */
package app.net.call

import core.HttpClient
import handlers.ComposableFunction3
import interceptors.ResponseInterceptor
import plugins.HttpClientPlugin
import responses.ResponseHooks

object ResponseHandlerPlugin : HttpClientPlugin<ComposableFunction3> {
  override fun install(client: HttpClient, handler: ComposableFunction3) {
    client.pipeline.intercept(ResponseHooks.receive, ResponseInterceptor(handler, null, 7))
  }
}
