package app.analytics

import io.ktor.client.HttpClient

/** Posts the UserData payloads to the stats server under [path] ("user_data"). */
class UserDataApi(path: String, client: HttpClient) : AbstractHttpRequester(path, client)
