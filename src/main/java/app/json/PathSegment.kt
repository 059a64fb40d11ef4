/*
 * Base class for one step of a path through JSON-like data: the root, an array element or an
 * object member. kind and index describe the step, and subclasses supply the key, hold the value,
 * take part in accept with a camera holder, parse context, items state and callback, and make
 * copies. Within this class, mode is read only by toString, where path mode prints the segment and
 * array mode prints the class name.
 */
package app.json

import callback.Callback
import camera.CameraHolder
import com.fasterxml.jackson.core.io.CharTypes
import state.LazyItemsState
import state.ParseContext

abstract class PathSegment {

	abstract fun getKey(): String?
	abstract fun getValue(): Any?

	/**
	 * Sets the value attached to this segment.
	 */
	abstract fun setValue (value: Any?)

	var mode = MODE_PATH

	var kind = 0

	var index = 0

	open fun isArray (): Boolean {
		return kind == KIND_ARRAY
	}

	open fun isObject (): Boolean {
		return kind == KIND_OBJECT
	}

	open fun isRoot (): Boolean {
		return kind == KIND_ROOT
	}

	open fun kindName (): String {
		return when (kind) {
			KIND_ROOT -> "root"
			KIND_ARRAY -> "Array"
			KIND_OBJECT -> "Object"
			else -> "?"
		}
	}

	constructor () {
		mode = MODE_PATH
	}

	/**
	 * Selects array mode; because Kotlin prefers overloads that need no default values, only a
	 * call passing both arguments reaches this constructor.
	 */
	constructor (kind: Int = 0, index: Int = 0) {
		mode = MODE_ARRAY
		this.kind = kind
		this.index = index
	}

	/**
	 * An index of -1 marks no position; toString prints such an array step as [0].
	 */
	constructor (kind: Int) {
		mode = MODE_PATH
		this.kind = kind
		this.index = -1
	}

	/**
	 * Copies kind and index, but always resets mode to path.
	 */
	constructor (other: PathSegment) {
		this.mode = MODE_PATH
		this.kind = other.kind
		this.index = other.index
	}

	abstract fun accept (
		holder: CameraHolder,
		context: ParseContext,
		items: LazyItemsState,
		callback: Callback
	)

	abstract fun copy(): PathSegment

	// Path mode prints the segment, every other mode prints the class name.
	final override fun toString(): String {
		when (mode) {
			MODE_PATH -> {
				val builder = StringBuilder(64)
				if (kind == KIND_ROOT) {
					builder.append("/")
				}
				else if (kind == KIND_ARRAY) {
					builder.append('[').append(if (index >= 0) index else 0).append(']')
				}
				else {
					builder.append('{')

					val key = getKey()
					if (key != null) {
						builder.append('"')
						// The key is escaped with Jackson's JSON quoting, so the key a"b prints as
						// {"a\"b"}.
						CharTypes.appendQuoted(builder, key)
						builder.append('"')
					} else {
						builder.append('?')
					}

					builder.append('}')
				}

				return builder.toString()
			}

			else -> {
				// Anonymous subclasses have no simple name and yield an empty string.
				return this::class.simpleName ?: ""
			}
		}
	}

	internal companion object {
		const val MODE_ARRAY        = 1
		const val MODE_PATH         = 0

		const val KIND_ROOT         = 0
		const val KIND_ARRAY        = 1
		const val KIND_OBJECT       = 2
	}
}
