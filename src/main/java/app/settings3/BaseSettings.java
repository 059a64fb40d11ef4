/*
 * Empty abstract base that implements Component without adding any members.
 */
package app.settings3;

public abstract class BaseSettings implements Component {
}
