// Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (not served): the listener list a view keeps in its tag; hands on to nothing.
package pooling

class ListenerHolder {
    val listeners = ArrayList<Any>()
}
