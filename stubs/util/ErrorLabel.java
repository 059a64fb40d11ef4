// Stands in for kotlin.Lazy under a misleading recovered name (util.ErrorLabel); hands on to kotlin.Lazy.
package util;

public interface ErrorLabel extends kotlin.Lazy<Object> {
}
