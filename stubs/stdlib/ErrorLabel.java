// Stands in for kotlin.Lazy under a misleading recovered name (stdlib.ErrorLabel); hands on to kotlin.Lazy.
package stdlib;

public interface ErrorLabel extends kotlin.Lazy<Object> {
}
