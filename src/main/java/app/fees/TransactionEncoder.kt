/*
 * Wraps a FeeDataSource exposed as encoder, and adds no behavior of its own.
 */
package app.fees

class TransactionEncoder(val encoder: FeeDataSource)
