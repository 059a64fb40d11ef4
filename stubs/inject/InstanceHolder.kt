// Stands in for Dagger's InstanceFactory (not served): holds the one instance it provides.
package inject

class InstanceHolder(val instance: Any?)
