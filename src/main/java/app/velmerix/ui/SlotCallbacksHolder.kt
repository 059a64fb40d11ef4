/*
 * Plain, non-data wrapper holding a single SlotCallbacks instance with no behaviour.
 */
package app.velmerix.ui

class SlotCallbacksHolder(val callbacks: SlotCallbacks)
