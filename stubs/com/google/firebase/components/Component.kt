// Stands in for Firebase's component model (Component, ComponentFactory, ComponentContainer, ComponentRegistrar; not served): holds a name and a factory.
package com.google.firebase.components

interface ComponentContainer

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

class Component<T>(val name: String?, val factory: ComponentFactory<T>) {
    fun withFactory(factory: ComponentFactory<T>): Component<T> = Component(name, factory)
}

interface ComponentRegistrar {
    val components: List<Component<*>>
}
