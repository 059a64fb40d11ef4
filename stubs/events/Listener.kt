// Stand-in for a Play services listener interface (renamed events.Listener, not served): one flush() call; hands on to nothing.
package events

interface Listener<T> {
    fun flush()
}
