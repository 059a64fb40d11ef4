package app.fees

class TransactionEncoder(private val encoder: FeeDataSource)
