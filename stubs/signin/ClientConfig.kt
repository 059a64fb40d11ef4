// Stands in for Play services auth's sign-in client configuration (renamed; not served): the session id, none for a new client.
package signin

class ClientConfig(val sessionId: String?)
