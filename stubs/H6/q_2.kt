// Stands in for Firebase Sessions' ProcessDetails (compiled name q_2; not served): one running process of the app.
package H6

class q_2(
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val processName: String?,
    @JvmField val isDefaultProcess: Boolean,
)
