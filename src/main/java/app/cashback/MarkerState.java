/*
 * Empty interface: implementing it adds a type but no members or behavior.
 */
package app.cashback;

public interface MarkerState {}
