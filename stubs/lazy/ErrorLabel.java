// Stands in for kotlin.Lazy under a misleading recovered name (lazy.ErrorLabel); hands on to kotlin.Lazy.
package lazy;

public interface ErrorLabel extends kotlin.Lazy<Object> {
}
