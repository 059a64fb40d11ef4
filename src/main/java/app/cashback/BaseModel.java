/*
 * Empty abstract base type; DeferredContent's mode 0 passes a value cast to it.
 */
package app.cashback;

public abstract class BaseModel {
}
