package app.work;

/**
 * Base of the states that work constraints report; ConstraintsNotMetState carries the reason.
 */
public abstract class Address2 {
}
