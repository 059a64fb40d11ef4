// Stands in for a one-value holder that the image loader's lambdas read (renamed; Coil's options holder): the value is the application context.
package holder

class ContextHolder(@JvmField val value: Any?)
