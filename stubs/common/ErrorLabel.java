// Stands in for kotlin.Lazy under a misleading recovered name (common.ErrorLabel); hands on to kotlin.Lazy.
package common;

public interface ErrorLabel extends kotlin.Lazy<Object> {
}
