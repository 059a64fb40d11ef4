// Stand-in for Play services' Clock (renamed time.ElapsedClock, not served): the clock interface its DefaultClock implements; hands on to nothing.
package time

interface ElapsedClock {
    fun now(): Long
}
